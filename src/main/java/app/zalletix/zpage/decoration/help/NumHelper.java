/*
 * Holds the cart count as text in one shared instance and pushes each new value to every
 * registered listener, together with a default maximum.
 */
package app.zalletix.zpage.decoration.help;

import java.util.ArrayList;
import java.util.List;

/** Keeps the cart's count and tells its listeners when it changes. */
public class NumHelper {
    private static final NumHelper INSTANCE = new NumHelper();
    private final List<OnShopNumChangeListener> listeners = new ArrayList<>();
    /**
     * Starts at "0" until the first setShopNum.
     */
    private String shopNum = "0";

    public static NumHelper getInstance() {
        return INSTANCE;
    }

    public String getShopNum() {
        return shopNum;
    }

    public void setShopNum(String num) {
        shopNum = num;
        for (OnShopNumChangeListener listener : listeners) {
            // Every listener gets the same fixed default maximum of "99" with the new count.
            listener.onResult(num, "99");
        }
    }

    /** A count over the maximum shows as the maximum and "+". */
    public String getMaxShopNum(String num, String max) {
        // Both strings must parse as integers. For example, "120" with max "99" gives "99+", while
        // "99" or "5" come back unchanged.
        return Integer.parseInt(num) > Integer.parseInt(max) ? max + "+" : num;
    }

    public void registShopNumChangeListener(OnShopNumChangeListener listener) {
        listeners.add(listener);
    }

    public void unregistShopNumChangeListener(OnShopNumChangeListener listener) {
        listeners.remove(listener);
    }

    public interface OnShopNumChangeListener {
        void onResult(String num, String defaultMax);
    }
}
