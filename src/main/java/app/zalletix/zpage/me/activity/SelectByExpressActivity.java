/*
 * Fetches the courier list from the server when the base class runs initData, shows one name per
 * row, and on a tap sets RESULT_OK with the chosen bean before closing with finishAnimation().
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
import app.zalletix.model.javabean.order.ExpressBean;
import app.zalletix.remote.NetFactory;

import java.util.ArrayList;
import java.util.List;

/** Lists the couriers; a tap hands the chosen one back as the "expressBean" extra. */
public class SelectByExpressActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_returns_list, R.layout.title_default);
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择快递公司");
        ListView lv = findViewById(R.id.lv_returns_list);
        // The same presenter goes into the inherited presenters list and to the request's
        // observer.
        BaseNPresenter presenter = new BaseNPresenter();
        presenters.add(presenter);
        NetFactory.SERVICE_API.getExpressList().subscribe(new BSuccessObserver<List<ExpressBean>>(presenter) {
            @Override
            public void onSuccess(List<ExpressBean> list) {
                List<String> names = new ArrayList<>();
                for (ExpressBean bean : list) {
                    names.add(bean.getName());
                }
                // Names are copied in list order, so a row's position is also the index of its
                // bean in list. The click handler relies on that to return the right courier.
                lv.setAdapter(new ArrayAdapter<>(SelectByExpressActivity.this, android.R.layout.simple_list_item_1, names));
                lv.setOnItemClickListener((parent, view, position, id) -> {
                    setResult(RESULT_OK, new Intent().putExtra("expressBean", list.get(position)));
                    finishAnimation();
                });
            }
        });
    }
}
