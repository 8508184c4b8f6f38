/*
 * Keeps the session values in the private "constants" preferences file through static methods.
 * apply updates memory at once, so later reads in the process see the value while the disk write
 * finishes in the background. The server page addresses are built once, when the class loads.
 */
package app.zalletix.common;

import android.content.Context;
import android.content.SharedPreferences;

import app.zalletix.R;

/** The cached session values and the addresses of the server's pages. */
public class Constants {
    private static final String TOKEN = "token";
    private static final String INFO = "info";
    private static final String ACCOUNT_PHONE = "accountPhone";
    private static final String LOGIN_STATUS = "loginStatus";
    private static final String TEMPLATE_ID = "platFormTemplateId";

    /**
     * Reads App.getContext() at class load, so this class must first be used after App.onCreate.
     * Paths are appended with no separator, so server_url must end in a slash.
     */
    public static final String SERVER = App.getContext().getString(R.string.server_url);
    public static final String USER_DETAIL = SERVER + "h5/user_detail";
    public static final String USER_DETAIL_INTIMATE = SERVER + "h5/user_detail_intimate";
    public static final String INVOICE_RULE = SERVER + "h5/invoice_rule";

    private static SharedPreferences sp() {
        return App.getContext().getSharedPreferences("constants", Context.MODE_PRIVATE);
    }

    public static void cacheToken(String token) {
        sp().edit().putString(TOKEN, token).apply();
    }

    public static String getToken() {
        // Empty string when nothing is cached.
        return sp().getString(TOKEN, "");
    }

    public static void cacheInfo(String infoJson) {
        sp().edit().putString(INFO, infoJson).apply();
    }

    public static String getInfo() {
        return sp().getString(INFO, "");
    }

    public static void cacheAccountPhone(String phone) {
        sp().edit().putString(ACCOUNT_PHONE, phone).apply();
    }

    public static void cacheLoginStatus(boolean login) {
        sp().edit().putBoolean(LOGIN_STATUS, login).apply();
    }

    public static boolean getLoginStatus() {
        // False until a login caches true.
        return sp().getBoolean(LOGIN_STATUS, false);
    }

    public static void cachePlatFormTemplatedId(String templateId) {
        sp().edit().putString(TEMPLATE_ID, templateId).apply();
    }

    public static String getPlatFormTemplatedId() {
        return sp().getString(TEMPLATE_ID, "");
    }

    public static String getChannelId() {
        // Comes from App's resource read, not from preferences.
        return App.getContext().channelId;
    }
}
