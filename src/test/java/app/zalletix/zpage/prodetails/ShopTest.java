/*
 * Walks the product detail page, the store home on MainActivity, a recipe decoration page, the
 * shopping cart and the cart count dialog against the test server. place sets fixed customer
 * coordinates and resets MainActivity's static tab before each test, because store choice and
 * distances come from the location held in App.getContext(). open builds any activity from an
 * intent whose target class it sets itself. child waits until a container has the requested child
 * before returning it. The dialog helper ok builds a cart item from JSON and returns the count
 * handed to its OK listener.
 */
package app.zalletix.zpage.prodetails;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.zalletix.AppTest;
import app.zalletix.MainActivity;
import app.zalletix.R;
import app.zalletix.common.App;
import app.zalletix.model.javabean.address.AddressBean;
import app.zalletix.model.javabean.order.ConfirmShopBean;
import app.zalletix.model.javabean.shopcart.ShoppingCartBean;
import app.zalletix.presenter.shopcart.AddShopCartModule;
import app.zalletix.view.controls.ChangeNumEditView;
import app.zalletix.zpage.address.BuildAddressActivity;
import app.zalletix.zpage.cartnew.ShopCartActivity;
import app.zalletix.zpage.cartnew.widget.CartNumDialog;
import app.zalletix.zpage.confirmorder.ConfirmOrderActivity;
import app.zalletix.zpage.decoration.Decoration;
import app.zalletix.zpage.decoration.DecorationSecondActivity;
import app.zalletix.zpage.decoration.help.NumHelper;

import com.google.gson.Gson;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static app.zalletix.remote.NetFactory.SERVICE_API;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ShopTest extends AppTest {

    /** The member is placed at the first store; the main screen opens on the home tab. */
    @Before
    public void place() {
        // lastTabCurrent is static and other tests set it, so it is reset to the home tab here.
        MainActivity.lastTabCurrent = 0;
        App.getContext().customerLat = 30.25;
        App.getContext().customerLng = 120.169;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass replaces any component on the passed intent, so callers give a bare Intent
        // carrying only extras.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static View child(Activity activity, int id, int index) {
        ViewGroup group = activity.findViewById(id);
        // Children appear only after data has arrived, so this blocks until index exists.
        await(() -> group.getChildCount() > index);
        return group.getChildAt(index);
    }

    @Test
    public void productPageAndItsFailures() throws Exception {
        loginAs("13800000000", "abc123");
        ProDetailsActivity activity = open(ProDetailsActivity.class, new Intent().putExtra("goodsId", "101"));
        // The info block joins price, name and sales with newlines. The group-buy tip arrives with
        // the same load.
        await(() -> text(activity, R.id.pro_info_layout).equals("¥12.8\n红富士苹果 1kg\n已售320") && text(activity, R.id.tip).equals("小红等1人正在拼团"));
        // The description is loaded as HTML data into mWebView.
        assertEquals("<p>产地直发，脆甜多汁。</p>", shadowOf(activity.mWebView).getLastLoadDataWithBaseURL().data);
        await(() -> text(activity, R.id.groupbuy_layout).equals("小红的团还差1人，去拼团\n"));
        assertEquals("砂糖橘 2kg  ¥19.9", text(child(activity, R.id.pro_people_layout, 1)));
        click(activity, R.id.btn_add_cart);
        await(() -> text(activity, R.id.tv_cart_num).equals("购物车 3"));
        click(activity, R.id.btn_buy_now);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Buy-now goes to ConfirmOrderActivity once its request returns.
        assertEquals(ConfirmOrderActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        View coupon = child(activity, R.id.active_view, 0);
        coupon.performClick();
        awaitToast("领取成功");
        coupon.performClick();
        // The first tap on a coupon claims it. A second tap is refused as already claimed.
        awaitToast("您已经领取过该优惠券");
        View store = child(activity, R.id.rv_stores, 1);
        assertEquals("0m", text(child(activity, R.id.rv_stores, 0).findViewById(R.id.tv_distance)));
        // The first store is where the customer stands, so it reads 0m. The second store is 5.1km
        // away.
        assertEquals("5.1km", text(store.findViewById(R.id.tv_distance)));
        store.performClick();
        // Choosing the other store reloads the product with that store's price and sales.
        await(() -> text(activity, R.id.pro_info_layout).equals("¥13.5\n红富士苹果 1kg\n已售40"));
        ProDetailsActivity soldOut = open(ProDetailsActivity.class, new Intent().putExtra("goodsId", "102"));
        // Goods 102 shows the sold-out overlay.
        await(() -> soldOut.saleout.isShown());
        ProDetailsActivity missing = open(ProDetailsActivity.class, new Intent().putExtra("goodsId", "999"));
        // An unknown goods id shows the network-error view.
        await(() -> missing.llNetError.isShown());
        // The toast count is taken before the click, so any toast that the retry causes is
        // detected.
        int toasts = ShadowToast.shownToastCount();
        click(missing, R.id.tvRefresh);
        await(() -> ShadowToast.shownToastCount() > toasts);
    }

    @Test
    @Config(qualifiers = "h720dp")
    public void storeHome() throws Exception {
        loginAs("13800000000", "abc123");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Waits until both the store name and the address suggestion are shown.
        await(() -> text(activity, R.id.storeName).equals("中山路店") && activity.findViewById(R.id.addressSuggest).isShown());
        assertEquals("送到 小明 文三路100号？", text(activity, R.id.tv_suggest));
        assertEquals("今日18点前下单，当日送达", text(activity, R.id.tvRemind));
        assertEquals("一周菜谱", text(((ViewGroup) child(activity, R.id.magic_indicator, 0)).getChildAt(1)));
        child(activity, R.id.eatWhatRecyclerView, 0);
        click(activity, R.id.tv_switch_address);
        await(() -> text(activity, R.id.storeName).equals("文三路店") && !activity.findViewById(R.id.addressSuggest).isShown());
        assertEquals("文三路100号", text(activity, R.id.tv_main_fragment_location));
        // Switching to the suggested address moves to 文三路店, hides the suggestion, and that store's
        // indicator has no tabs.
        assertEquals(0, ((ViewGroup) child(activity, R.id.magic_indicator, 0)).getChildCount());
        click(activity, R.id.iv_qr);
        assertEquals(CaptureActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.tv_main_fragment_location);
        // The location label starts BuildAddressActivity for a result.
        assertEquals(BuildAddressActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        App.getContext().addressId = null;
        App.getContext().customerLat = 30.28;
        // Clears the address and moves the customer, so a new MainActivity picks 文三路店 and shows
        // its empty-decoration view.
        App.getContext().customerLng = 120.13;
        MainActivity other = Robolectric.setupActivity(MainActivity.class);
        await(() -> text(other, R.id.storeName).equals("文三路店") && other.findViewById(R.id.ll_empty_decorate).isShown());
        // This store has no delivery reminder, so the bar is gone.
        assertEquals(View.GONE, other.findViewById(R.id.rlRemind).getVisibility());
        await(() -> other.findViewById(R.id.addressSuggest).isShown());
        click(other, R.id.tv_address_pick);
        // Choosing pickup labels the location with the store's name and "到店自提".
        await(() -> text(other, R.id.tv_main_fragment_location).equals("文三路店 到店自提"));
        click(other, R.id.modifyAddress);
        Intent form = shadowOf(other).getNextStartedActivityForResult().intent;
        assertEquals(BuildAddressActivity.class.getName(), form.getComponent().getClassName());
        AddressBean saved = new AddressBean();
        saved.addressId = "9";
        saved.detail = "文二路5号";
        // Hands back a saved address as the form's RESULT_OK result. The home then switches back
        // to 中山路店 and stores addressId "9" in App.getContext().
        shadowOf(other).receiveResult(form, Activity.RESULT_OK, new Intent().putExtra(BuildAddressActivity.ADDRESS, saved));
        await(() -> text(other, R.id.storeName).equals("中山路店") && !other.findViewById(R.id.ll_empty_decorate).isShown());
        assertEquals("文二路5号", text(other, R.id.tv_main_fragment_location));
        assertEquals("9", App.getContext().addressId);
    }

    @Test
    @Config(qualifiers = "h320dp")
    public void recipePageAndItsCartBadge() throws Exception {
        loginAs("13800000000", "abc123");
        // The count starts at "0" so the badge begins hidden.
        NumHelper.getInstance().setShopNum("0");
        DecorationSecondActivity activity = open(DecorationSecondActivity.class, new Intent().putExtra("pageId", 1));
        RecyclerView list = activity.findViewById(R.id.eatWhatRecyclerView);
        await(() -> text(activity, R.id.tv_title).equals("今天吃什么") && list.getChildCount() > 1);
        assertEquals("【时令水果】", text(list.getChildAt(0)));
        assertEquals("红富士苹果 1kg  ¥12.8", text(list.getChildAt(1)));
        assertEquals(View.GONE, activity.findViewById(R.id.shopNum).getVisibility());
        View anchors = activity.findViewById(R.id.anchorLayout);
        assertEquals(View.GONE, anchors.getVisibility());
        list.scrollBy(0, 60);
        // Scrolling the list 60 pixels reveals the anchor bar.
        await(anchors::isShown);
        child(activity, R.id.anchorTitleView, 1).performClick();
        View section = ((LinearLayoutManager) list.getLayoutManager()).findViewByPosition(4);
        // Tapping the second anchor brings the section at list position 4 to
        // Decoration.getDistance(R.dimen.dp_46) from the top.
        await(() -> section.getTop() == Decoration.getDistance(R.dimen.dp_46));
        click(activity, R.id.goodsButton);
        ListView goods = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The goods button opens a popup list of the page's five goods.
        assertEquals(5, goods.getAdapter().getCount());
        shadowOf(goods).performItemClick(0);
        // Picking one adds it to the cart, and the badge shows 3.
        await(() -> text(activity, R.id.shopNum).equals("3"));
        // A page whose view is made again shows its list again.
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.fl_decoration);
        // Detach and attach destroy and recreate the fragment's view while keeping the same
        // fragment.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        RecyclerView again = activity.findViewById(R.id.eatWhatRecyclerView);
        await(() -> again.getChildCount() > 1);
        click(activity, R.id.shop);
        assertEquals(ShopCartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        NumHelper.getInstance().setShopNum("120");
        DecorationSecondActivity empty = open(DecorationSecondActivity.class, new Intent().putExtra("pageId", 3));
        // Read straight after open, before any await: a stored count of 120 shows as 99+.
        assertEquals("99+", text(empty, R.id.shopNum));
        await(() -> text(empty, R.id.tv_title).equals("节日活动"));
        click(empty, R.id.goodsButton);
        // Page 3 has no goods, so the goods button only toasts.
        awaitToast("暂无可添加的商品");
    }

    @Test
    public void cartCount() throws Exception {
        loginAs("13800000000", "abc123");
        boolean[] added = {false};
        SERVICE_API.addCart(new AddShopCartModule("101", 2)).subscribe(answer -> added[0] = true);
        // Adds two of goods 101 through the API. The array lets the lambda flag completion for
        // await.
        await(() -> added[0]);
        // Another address is chosen on the store home before the cart is opened.
        Map<String, Object> address = new HashMap<>();
        address.put("name", "小红");
        address.put("phone", "13900000000");
        address.put("detail", "文二路5号");
        SERVICE_API.saveAddress(address).subscribe(chosen -> App.getContext().addressId = chosen.addressId);
        // Saves another address and makes it the current one before the cart opens.
        await(() -> App.getContext().addressId != null);
        ShopCartActivity activity = Robolectric.setupActivity(ShopCartActivity.class);
        ListView rows = activity.findViewById(R.id.lv_cart);
        await(() -> rows.getChildCount() == 3);
        assertEquals("红富士苹果 1kg  × 2", text(rows.getChildAt(2)));
        shadowOf(rows).performItemClick(2);
        ((ChangeNumEditView) ShadowDialog.getLatestDialog().findViewById(R.id.et_change_num)).setText("9");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        awaitToast("限购5件");
        // Typing 9 against a limit of 5 toasts, sets the row to 5 and brings NumHelper's total to
        // 7.
        await(() -> text(rows.getChildAt(2)).endsWith("× 5") && NumHelper.getInstance().getShopNum().equals("7"));
        click(activity, R.id.btn_settle);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        List<ConfirmShopBean> shops = (List<ConfirmShopBean>) shadowOf(activity).getNextStartedActivity().getSerializableExtra(ConfirmOrderActivity.SHOPS);
        // The order confirmation carries the address chosen above.
        assertEquals("文二路5号", shops.get(0).address.detail);
    }

    /** The count the cart dialog's OK hands on for the typed text. */
    private static int ok(String item, String typed) {
        CartNumDialog dialog = CartNumDialog.newInstance(Robolectric.setupActivity(Activity.class),
                new Gson().fromJson(item, ShoppingCartBean.ValidPartitionBean.CartItemsBean.class), 1);
        // Stays -1 if OK never calls the listener.
        int[] result = {-1};
        dialog.setOnOKClickListener(count -> result[0] = count);
        ((ChangeNumEditView) dialog.findViewById(R.id.et_change_num)).setText(typed);
        dialog.findViewById(R.id.btn_sure).performClick();
        return result[0];
    }

    @Test
    public void cartCountMinimumThenLimitThenStock() {
        // Template fields, in order: a minimum of 2, the stock, and one promotion with type 5, a
        // given status, a limit of 5 and whether buying over the limit is allowed.
        String item = "{initPurchasesNum:'2',maxStock:%d,promotionInfos:[{promotionType:5,status:%d,limitBuyNum:5,overLimitAvailable:%b}]}";
        // 1 is below the minimum, so the count becomes 2 and a toast says so.
        assertEquals(2, ok(String.format(item, 3, 2, false), "1"));
        awaitToast("最少购买2件哦");
        // With stock 9 and no buying over the limit, 8 is cut to the limit of 5.
        assertEquals(5, ok(String.format(item, 9, 2, false), "8"));
        // With stock 3, below the limit, 8 is cut to 3 and the stock toast is shown.
        assertEquals(3, ok(String.format(item, 3, 2, false), "8"));
        awaitToast("超出库存");
        // When buying over the limit is allowed, 8 is kept and the toast warns that the extra is
        // charged at the original price.
        assertEquals(8, ok(String.format(item, 9, 2, true), "8"));
        awaitToast("已超过限购数量\n超出部分将按原价计算");
        // Stock still caps the count at 3 even when buying over the limit is allowed.
        assertEquals(3, ok(String.format(item, 3, 2, true), "8"));
        awaitToast("超出库存");
        // With status 1 the result is still the stock of 3.
        assertEquals(3, ok(String.format(item, 3, 1, false), "8"));
        // 0 rises to the minimum of 2.
        assertEquals(2, ok(String.format(item, 3, 2, false), "0"));
    }
}
