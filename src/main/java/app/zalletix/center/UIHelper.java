package app.zalletix.center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.zalletix.MainActivity;
import app.zalletix.model.javabean.order.ConfirmShopBean;
import app.zalletix.presenter.confirmorder.BuyShopNowModule;
import app.zalletix.zpage.cartnew.ShopCartActivity;
import app.zalletix.zpage.prodetails.ProDetailsActivity;

import java.util.List;

/** Opens the app's main places. */
public class UIHelper {

    /** The member centre: the main screen's tab 2. */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(MainActivity.TAB, 2);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void startProDetails(Context context, String goodsId) {
        context.startActivity(new Intent(context, ProDetailsActivity.class).putExtra(ProDetailsActivity.GOODS_ID, goodsId));
    }

    public static void startShopSecondPage(Context context) {
        context.startActivity(new Intent(context, ShopCartActivity.class));
    }

    /** Joined to the confirm-order screen when it lands. */
    public static void startConfirmOrder(Context context, BuyShopNowModule module, List<ConfirmShopBean> shops) {
    }

    /** Joined to the new-address screen when it lands. */
    public static void startBuildAddress(Activity activity) {
    }

    /** Joined to the search screen when it lands. */
    public static void startSearch(Context context) {
    }
}
