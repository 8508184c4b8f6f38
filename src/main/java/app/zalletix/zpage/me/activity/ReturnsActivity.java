/*
 * Lists the member's return orders, one text row each with the return number and state, and opens
 * the return-goods edit screen for a tapped row. The list is fetched again on every resume, so
 * changes made in the edit screen show when the user comes back.
 */
package app.zalletix.zpage.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.base.BaseActivity;
import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BSuccessObserver;
import app.zalletix.model.javabean.order.OrderRefundsDetailRequest;
import app.zalletix.remote.NetFactory;

import java.util.ArrayList;
import java.util.List;

/** The member's returns (number and state); a tap opens the logistics of the return for editing. */
public class ReturnsActivity extends BaseActivity {
    /**
     * Carries this screen's requests; the list observer in onResume is created with it.
     */
    private final BaseNPresenter presenter = new BaseNPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_returns_list, R.layout.title_default);
        ((TextView) findViewById(R.id.tv_title)).setText("我的退货");
        presenters.add(presenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ListView lv = findViewById(R.id.lv_returns_list);
        // Each resume replaces the adapter and the click listener with ones built from the newly
        // fetched list.
        NetFactory.SERVICE_API.getOrderBackList().subscribe(new BSuccessObserver<List<OrderRefundsDetailRequest>>(presenter) {
            @Override
            public void onSuccess(List<OrderRefundsDetailRequest> list) {
                List<String> rows = new ArrayList<>();
                for (OrderRefundsDetailRequest item : list) {
                    rows.add("退货单号：" + item.getOrderBackNo() + "  " + item.getStateName());
                }
                lv.setAdapter(new ArrayAdapter<>(ReturnsActivity.this, android.R.layout.simple_list_item_1, rows));
                lv.setOnItemClickListener((parent, view, position, id) -> {
                    // The listener reads from the same list the rows were built from, so a
                    // position maps straight to its return.
                    OrderRefundsDetailRequest item = list.get(position);
                    // Passes the return number, the express and supplier info, and the returned
                    // goods. The goods go as a Parcelable array list extra.
                    startActivity(new Intent(ReturnsActivity.this, ApplyEditReturnedGoodsActivity.class)
                            .putExtra("orderBackNo", item.getOrderBackNo())
                            .putExtra("expressInfoBean", item.getExpressInfo())
                            .putExtra("supplierInfoBean", item.getSupplierInfo())
                            .putParcelableArrayListExtra("orderBackCommodity", item.getOrderBackCommodityList()));
                });
            }
        });
    }
}
