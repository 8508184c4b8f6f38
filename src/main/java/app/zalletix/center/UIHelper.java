/*
 * Static helpers that build intents for the app's main screens and start them from the given
 * context; one starts for a result and one reads the cached login flag.
 */
package app.zalletix.center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.zalletix.MainActivity;
import app.zalletix.common.Constants;
import app.zalletix.model.javabean.order.ConfirmShopBean;
import app.zalletix.presenter.confirmorder.BuyShopNowModule;
import app.zalletix.zpage.address.BuildAddressActivity;
import app.zalletix.zpage.cartnew.ShopCartActivity;
import app.zalletix.zpage.confirmorder.ConfirmOrderActivity;
import app.zalletix.zpage.prodetails.ProDetailsActivity;
import app.zalletix.zpage.search.NewSearchActivity;

import java.util.ArrayList;
import java.util.List;

/** Opens the app's main places. */
public class UIHelper {

    /** The member centre: the main screen's tab 2. */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(MainActivity.TAB, 2);
        // CLEAR_TOP with SINGLE_TOP reuses a running main screen and closes the screens above it.
        // The intent then reaches its onNewIntent, which checks tab 2.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /** Online service is for members. */
    public static boolean isShowService(Context context) {
        // The cached login flag; false until a login caches true, and false again after logout.
        return Constants.getLoginStatus();
    }

    public static void startProDetails(Context context, String goodsId) {
        // The goods id travels under ProDetailsActivity.GOODS_ID.
        context.startActivity(new Intent(context, ProDetailsActivity.class).putExtra(ProDetailsActivity.GOODS_ID, goodsId));
    }

    /** The cart. */
    public static void startShopSecondPage(Context context) {
        context.startActivity(new Intent(context, ShopCartActivity.class));
    }

    public static void startConfirmOrder(Context context, BuyShopNowModule module, List<ConfirmShopBean> shops) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra(ConfirmOrderActivity.MODULE, module);
        // Copied into an ArrayList so the extra is serializable whatever List is passed.
        intent.putExtra(ConfirmOrderActivity.SHOPS, new ArrayList<>(shops));
        context.startActivity(intent);
    }

    /** The new-address form; the address comes back to onActivityResult. */
    public static void startBuildAddress(Activity activity) {
        // The request code BuildAddressActivity.REQUEST_CODE lets the caller tell this result
        // apart.
        activity.startActivityForResult(new Intent(activity, BuildAddressActivity.class), BuildAddressActivity.REQUEST_CODE);
    }

    public static void startSearch(Context context) {
        // Passes FORM_CONTEXT as 0 for the search screen to read.
        context.startActivity(new Intent(context, NewSearchActivity.class).putExtra("FORM_CONTEXT", 0));
    }
}
