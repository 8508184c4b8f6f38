package app.zalletix.zpage.shopcart;

/** What the cart keeps on the device between logins; it keeps nothing, so a logout clears nothing. */
public class StatusHelper {
    private static final StatusHelper INSTANCE = new StatusHelper();

    public static StatusHelper getInstance() {
        return INSTANCE;
    }

    public void clear() {
    }
}
