/*
 * Runs once per process before any screen. It stores the application context statically for
 * GlobalFun and ApiRetrofit, starts LitePal, and gives the update checker the shared client and
 * update path.
 */
package com.cydarel.parkclient;

import android.app.Application;
import android.content.Context;

import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.cydarel.parkclient.http.Api;
import com.cydarel.parkclient.http.ApiRetrofit;

import org.litepal.LitePal;

public class ParkApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        LitePal.initialize(this);
        AppUpdateUtils.init(this, ApiRetrofit.client, Api.BASE_URLS + Api.GETUPDATA);
    }
}
