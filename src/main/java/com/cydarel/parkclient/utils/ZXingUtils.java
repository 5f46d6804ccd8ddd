package com.cydarel.parkclient.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

public class ZXingUtils {
    /**
     * Draws text as a width x height QR code, its modules blue when color is set and black when
     * not; null when it cannot be encoded.
     */
    public static Bitmap createQRImage(String text, int width, int height, boolean color) {
        try {
            // Empty text or a negative size throws IllegalArgumentException, and that is caught
            // below, so the caller gets null.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "utf-8"));
            // One int per pixel, row by row. For example, 700 x 700 gives 490,000 entries, the
            // layout createBitmap reads.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = !matrix.get(x, y) ? Color.WHITE : color ? Color.BLUE : Color.BLACK;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
