/*
 * Checks the order confirmation screen built from a real checkout. open runs
 * ConfirmOrderPresenter.checkout on a module, collects the shops it answers, then lets
 * UIHelper.startConfirmOrder build the intent from a blank caller activity and launches that
 * intent. pick chooses a row in the latest list dialog and is reused by other tests for any list
 * dialog.
 */
package app.zalletix.zpage.confirmorder;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import app.zalletix.AppTest;
import app.zalletix.R;
import app.zalletix.center.UIHelper;
import app.zalletix.h5.WebPageActivity;
import app.zalletix.model.javabean.order.ConfirmShopBean;
import app.zalletix.presenter.confirmorder.BuyShopNowModule;
import app.zalletix.presenter.confirmorder.ConfirmOrderPresenter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConfirmOrderActivityTest extends AppTest {

    public static void pick(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
    }

    /** The order screen with the presenter's checkout of the module. */
    public static ConfirmOrderActivity open(BuyShopNowModule module) {
        List<ConfirmShopBean> shops = new ArrayList<>();
        new ConfirmOrderPresenter(new ConfirmOrderPresenter.View() {
            public void onCheckoutSuccess(List<ConfirmShopBean> answer) {
                shops.addAll(answer);
            }

            public void onSubmitSuccess(String orderNo) {
            }
        }).checkout(module);
        // The presenter answers asynchronously, so the list is only filled once the main looper
        // has run. Starting the screen before that would pass an empty shop list.
        await(() -> !shops.isEmpty());
        Activity caller = Robolectric.setupActivity(Activity.class);
        UIHelper.startConfirmOrder(caller, module, shops);
        return Robolectric.buildActivity(ConfirmOrderActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private static void awaitTotal(ConfirmOrderActivity activity, String total) {
        await(() -> text(activity, R.id.tv_confirm_order_activity_total).equals(total));
    }

    @Test
    public void cartCheckoutWithCouponPointsAndPickUpIsCommitted() throws Exception {
        loginAs("13800000000", "abc123");
        ConfirmOrderActivity activity = open(new BuyShopNowModule(null, 0, "1"));
        // The default address and one valid shop plus one unavailable shop come from the checkout
        // answer.
        assertEquals("小明  13800000000\n杭州西湖区文三路100号", text(activity, R.id.tv_confirm_order_activity_address));
        assertEquals(1, activity.rvShop.getAdapter().getItemCount());
        assertEquals(1, activity.rvInvalidShop.getAdapter().getItemCount());
        assertEquals("优惠 -¥5.00", text(activity, R.id.tv_confirm_order_activity_discount));
        assertEquals("优惠券 1张可用", text(activity, R.id.tv_confirm_order_activity_couponNum));
        // Each step lowers the total, as traced: 39 at first, 38 after picking the first coupon
        // (−1), 18 with points switched on (−20), and 13 with store pick-up (−5).
        awaitTotal(activity, "¥39.00");
        click(activity, R.id.ll_confirm_order_activity_coupon);
        pick(0);
        awaitTotal(activity, "¥38.00");
        activity.btnSwitch.setChecked(true);
        awaitTotal(activity, "¥18.00");
        click(activity, R.id.storePick);
        awaitTotal(activity, "¥13.00");
        assertEquals("中山路店", text(activity, R.id.pick_name));
        click(activity, R.id.tvCheck);
        // The agreement link opens the web page on the shop agreement, and checking the box lets
        // the commit through.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra(WebPageActivity.URL).endsWith("h5/shop_agreement"));
        activity.checkBox.setChecked(true);
        click(activity, R.id.tv_confirm_order_activity_commit);
        await(activity::isFinishing);
        // A successful commit finishes the screen and toasts the order number, which must be 13
        // digits.
        assertTrue(ShadowToast.getTextOfLatestToast().matches("下单成功，订单号：\\d{13}"));
    }
}
