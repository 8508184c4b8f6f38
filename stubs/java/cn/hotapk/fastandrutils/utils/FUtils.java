/*
 * Stand-in for FastAndrUtils' FUtils (not served by a registry): keeps the application context
 * that its toast helper shows with.
 */
package cn.hotapk.fastandrutils.utils;

import android.content.Context;

public class FUtils {
    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getAppContext() {
        return context;
    }
}
