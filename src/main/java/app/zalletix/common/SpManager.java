/*
 * Writes and reads values from the server's general config in a private "config" preferences file,
 * apart from Constants' file. The singleton keeps no state; each call opens the preferences
 * through App.
 */
package app.zalletix.common;

import android.content.Context;
import android.content.SharedPreferences;

/** Settings from the server's general config. */
public class SpManager {
    private static final SpManager INSTANCE = new SpManager();

    public static SpManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return App.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public void keepisSelfPickOrderCancelDays(boolean cancel) {
        sp().edit().putBoolean("isSelfPickOrderCancelDays", cancel).apply();
    }

    public void keepPriceExplain(String url) {
        sp().edit().putString("priceExplain", url).apply();
    }

    public String getPriceExplain() {
        // Empty string until keepPriceExplain has stored a value.
        return sp().getString("priceExplain", "");
    }
}
