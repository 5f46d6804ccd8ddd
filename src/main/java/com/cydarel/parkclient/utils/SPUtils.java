/*
 * Saves and reads string values in one private preferences file, so every caller passing the same
 * key shares one value.
 */
package com.cydarel.parkclient.utils;

import android.content.Context;

public class SPUtils {
    private static final String NAME = "parkclient";

    public static void setSharedStringData(Context context, String key, String value) {
        // apply writes in the background, so the value is readable at once but may reach disk
        // later.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getSharedStringData(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
