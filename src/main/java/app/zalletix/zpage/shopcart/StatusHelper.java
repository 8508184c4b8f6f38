package app.zalletix.zpage.shopcart;

import java.util.HashSet;
import java.util.Set;

/** The ids of the goods ticked in the cart. */
public class StatusHelper {
    private static final StatusHelper INSTANCE = new StatusHelper();
    private final Set<String> checkedIds = new HashSet<>();

    public static StatusHelper getInstance() {
        return INSTANCE;
    }

    public void clear() {
        checkedIds.clear();
    }
}
