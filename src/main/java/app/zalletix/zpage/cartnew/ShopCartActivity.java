/*
 * Loads the cart when data is initialised and flattens every valid partition's items into one text
 * list, keeping the items in the same order. Tapping a row opens a count dialog; confirming sends
 * the new count, stores the returned cart count in NumHelper and reloads the cart. The settle
 * button sends a checkout request and opens order confirmation with the returned shops.
 */
package app.zalletix.zpage.cartnew;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.center.UIHelper;
import app.zalletix.common.base.BaseActivity;
import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.model.javabean.shopcart.ShoppingCartBean;
import app.zalletix.presenter.confirmorder.BuyShopNowModule;
import app.zalletix.presenter.shopcart.AddShopCartModule;
import app.zalletix.zpage.cartnew.widget.CartNumDialog;
import app.zalletix.zpage.decoration.help.NumHelper;

import java.util.ArrayList;
import java.util.List;

import static app.zalletix.remote.NetFactory.SERVICE_API;

/** The member's cart: a row's tap opens the count dialog whose count is sent, settle checks the cart out. */
public class ShopCartActivity extends BaseActivity {
    private final BaseNPresenter presenter = new BaseNPresenter();
    /**
     * Kept parallel to the list rows, so a row's position indexes its item here.
     */
    private final List<ShoppingCartBean.ValidPartitionBean.CartItemsBean> items = new ArrayList<>();
    private ListView lvCart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_shop_cart, R.layout.title_default);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("购物车");
        lvCart = findViewById(R.id.lv_cart);
        lvCart.setOnItemClickListener((parent, view, position, id) -> {
            ShoppingCartBean.ValidPartitionBean.CartItemsBean item = items.get(position);
            // The dialog starts at the item's current count.
            CartNumDialog dialog = CartNumDialog.newInstance(this, item, item.getNum());
            dialog.setOnOKClickListener(count -> presenter.call(SERVICE_API.changeCartNum(new AddShopCartModule(item.getGoodsId(), count)), null, model -> {
                // The cart reloads after the change so the row shows the new count.
                NumHelper.getInstance().setShopNum(model.cartNum);
                loadCart();
            }, null));
            dialog.show();
        });
    }

    @Override
    public void initData() {
        presenters.add(presenter);
        loadCart();
    }

    private void loadCart() {
        presenter.call(SERVICE_API.getCart(), null, this::showCart, null);
    }

    @Override
    public void setEvent() {
        // Created once and reused by every settle tap, for both the checkout call and the
        // confirm-order screen.
        BuyShopNowModule module = new BuyShopNowModule(null, 0, null);
        findViewById(R.id.btn_settle).setOnClickListener(v -> presenter.call(SERVICE_API.checkout(module), this,
                shops -> UIHelper.startConfirmOrder(this, module, shops), null));
    }

    private void showCart(ShoppingCartBean cart) {
        // Cleared before refilling so positions stay aligned with the new rows, each of which
        // reads like "name  × 2".
        items.clear();
        List<String> rows = new ArrayList<>();
        for (ShoppingCartBean.ValidPartitionBean partition : cart.getValidPartition()) {
            for (ShoppingCartBean.ValidPartitionBean.CartItemsBean item : partition.getCartItems()) {
                items.add(item);
                rows.add(item.getGoodsName() + "  × " + item.getNum());
            }
        }
        lvCart.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
