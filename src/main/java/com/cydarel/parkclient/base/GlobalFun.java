package com.cydarel.parkclient.base;

import com.cydarel.parkclient.ParkApplication;
import com.cydarel.parkclient.utils.SPUtils;

/**
 * The logged-in merchant's id, token and pay URL, as LoginPresenter and RecordPresenter saved them.
 */
public class GlobalFun {
    public static GlobalFun newInstance() {
        return new GlobalFun();
    }

    /**
     * Read from preferences on each call, so a new login takes effect at once.
     */
    public static String getUid() {
        return SPUtils.getSharedStringData(ParkApplication.context, "userId");
    }

    public static String getToken() {
        return SPUtils.getSharedStringData(ParkApplication.context, "token");
    }

    /**
     * All three values go through the context set in ParkApplication.onCreate.
     */
    public static String getPayUrl() {
        return SPUtils.getSharedStringData(ParkApplication.context, "payQr");
    }
}
