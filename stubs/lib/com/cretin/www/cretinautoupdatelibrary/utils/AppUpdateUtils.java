/*
 * Stand-in for the update library's AppUpdateUtils (com.cretin.www.cretinautoupdatelibrary), which
 * no registry serves: the version check only. checkUpdate asks the server's newest version and
 * tells the listeners, on the main thread, whether the installed versionCode is the newest; it
 * downloads and installs nothing.
 */
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cretin.www.cretinautoupdatelibrary.interfaces.AppUpdateInfoListener;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppUpdateUtils {
    private static AppUpdateUtils instance;
    private final Context context;
    private final OkHttpClient client;
    private final String url;
    private final UpdateConfig updateConfig = new UpdateConfig();
    private final List<AppUpdateInfoListener> listeners = new ArrayList<>();

    private AppUpdateUtils(Context context, OkHttpClient client, String url) {
        this.context = context;
        this.client = client;
        this.url = url;
    }

    /**
     * url answers {"obj": {"versionCode": int}}, asked through client.
     */
    public static void init(Context context, OkHttpClient client, String url) {
        instance = new AppUpdateUtils(context, client, url);
    }

    public static AppUpdateUtils getInstance() {
        return instance;
    }

    public UpdateConfig getUpdateConfig() {
        return updateConfig;
    }

    public AppUpdateUtils addAppUpdateInfoListener(AppUpdateInfoListener listener) {
        listeners.add(listener);
        return this;
    }

    /**
     * Answers the listeners added before it, each once.
     */
    public void checkUpdate() {
        final List<AppUpdateInfoListener> asked = new ArrayList<>(listeners);
        listeners.clear();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    int newest = new JSONObject(response.body().string()).getJSONObject("obj").getInt("versionCode");
                    final boolean isLatest = newest <= context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), 0).versionCode;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            for (AppUpdateInfoListener listener : asked) {
                                listener.isLatestVersion(isLatest);
                            }
                        }
                    });
                } catch (Exception e) {
                    // An answer without a version tells the listeners nothing.
                }
            }
        });
    }
}
