/*
 * Reads the record tab's QR code back with ZXing and compares it with the pay URL saved in
 * GlobalFun, checks that a pull down replaces both, and checks that a password changed directly on
 * the server sends the user back to login.
 */
package com.cydarel.parkclient.navmenu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.Screens;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.login.ui.LoginActivity;
import com.cydarel.parkclient.navmenu.ui.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

import java.util.Collections;

public class RecordFragmentTest extends Screens {
    @Test
    public void qrCodeDecodesToTheSavedPayUrlAndPullDownMakesANewOne() throws Exception {
        MainActivity main = main();
        click(main, R.id.tab_record);
        ImageView qr = main.findViewById(R.id.iv_qr);
        // The image is set only after the pay URL arrives, so the test waits until the ImageView
        // holds a bitmap.
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        String first = GlobalFun.getPayUrl();
        // The URL is built on the server's own address and merchant id 1, followed by a code that
        // a refresh replaces.
        assertTrue(first, first.startsWith("http://127.0.0.1:" + server.port() + "/pay/merch/pay?mid=1&code="));
        assertEquals(first, decode(qr.getDrawable()));

        drag(main.findViewById(R.id.record_refresh), 50, 350);
        // A refresh saves the new URL before the image is redrawn, so the decode is waited for
        // separately instead of being checked once.
        waitFor(() -> !GlobalFun.getPayUrl().equals(first));
        waitFor(() -> decode(qr.getDrawable()).equals(GlobalFun.getPayUrl()));
    }

    @Test
    public void passwordChangedOnTheServerReturnsToLogin() throws Exception {
        MainActivity main = main();
        // After the password is changed directly on the server, opening the record tab must finish
        // MainActivity, start LoginActivity and clear the token.
        call("/pay/merch/modifypwd?token=" + GlobalFun.getToken() + "&id=1&oldpwd=123456&password=654321");
        click(main, R.id.tab_record);
        waitFor(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", GlobalFun.getToken());
    }

    /**
     * Decodes the 700x700 bitmap as a pure QR image. PURE_BARCODE fits an image that was drawn,
     * not photographed, and any decode failure becomes a test failure.
     */
    private static String decode(Drawable drawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // The pixel buffer below assumes this width, so a QR drawn at another size fails here
        // first.
        assertEquals(700, bitmap.getWidth());
        int[] pixels = new int[700 * 700];
        bitmap.getPixels(pixels, 0, 700, 0, 0, 700, 700);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(700, 700, pixels))),
                    Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
