/*
 * Shows goods in a white popup list, one text row per good, and sends an add-to-cart request for
 * the row that is tapped. setData builds the rows and the click handler from the same list, so a
 * row's position is also its index in goods. When a request succeeds, the cart count from the
 * answer goes to NumHelper and a centered toast confirms the add.
 */
package app.zalletix.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import app.zalletix.center.ToastCenter;
import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.entity.resulte.CategoryCommoditiesResult;
import app.zalletix.presenter.shopcart.AddShopCartModule;
import app.zalletix.zpage.decoration.help.NumHelper;

import java.util.ArrayList;
import java.util.List;

import static app.zalletix.remote.NetFactory.SERVICE_API;

/** Lists a page's goods; a tap adds one to the member's cart. */
public class ProdetailCommodityPop extends PopupWindow {
    /**
     * The popup's own content view, cast back so setData can give it an adapter and a click
     * handler.
     */
    private final ListView list;
    /**
     * A presenter of its own, used here only to issue the add-to-cart calls.
     */
    private final BaseNPresenter presenter = new BaseNPresenter();

    public ProdetailCommodityPop(Activity activity) {
        // Width fills the parent and height wraps the rows; the last argument makes the popup
        // focusable.
        super(new ListView(activity), ListView.LayoutParams.MATCH_PARENT, ListView.LayoutParams.WRAP_CONTENT, true);
        list = (ListView) getContentView();
        list.setBackgroundColor(Color.WHITE);
    }

    public void setData(List<CategoryCommoditiesResult.ListBean> goods) {
        List<String> rows = new ArrayList<>();
        for (CategoryCommoditiesResult.ListBean item : goods) {
            // Example: a good named Tea priced 12.5 becomes "Tea  ¥12.5" followed by the
            // add-to-cart label.
            rows.add(item.name + "  ¥" + item.price + "  加入购物车");
        }
        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, rows));
        // The handler captures goods, so goods and rows must keep the same length and order; each
        // tap adds a quantity of 1.
        list.setOnItemClickListener((parent, view, position, id) -> presenter.call(
                SERVICE_API.addCart(new AddShopCartModule(goods.get(position).goodsId, 1)), null, model -> {
                    NumHelper.getInstance().setShopNum(model.cartNum);
                    ToastCenter.init().showCenter("已加入购物车");
                }, null));
    }
}
