/*
 * Keeps two parallel lists in the same order: items holds the fetched beans and the adapter holds
 * one display string per bean, so a tapped position indexes straight into items. newInstance
 * stores the tab type in the fragment arguments, and isApply reads it whenever it is needed. Any
 * value other than 0 is treated as the records tab. The load requests are tied to calls, which is
 * detached when the view is destroyed.
 */
package app.zalletix.zpage.invoice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.base.BaseLazyFragment;
import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BSuccessObserver;
import app.zalletix.model.javabean.InvoiceBean;
import app.zalletix.remote.NetFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A tab of the invoice centre: 0 the orders that can still be invoiced (a tap opens the new
 * invoice title), 1 the invoices applied for. Loaded on each resume, so a saved invoice shows.
 */
public class InvoiceFragment extends BaseLazyFragment {
    /**
     * Argument key for the tab type. Create the fragment through newInstance so getArguments is
     * set when isApply reads it.
     */
    private static final String TYPE = "type";
    private final BaseNPresenter calls = new BaseNPresenter();
    private final List<InvoiceBean> items = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static InvoiceFragment newInstance(int type) {
        InvoiceFragment fragment = new InvoiceFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isApply() {
        return getArguments().getInt(TYPE) == 0;
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invoice, container, false);
    }

    @Override
    protected void initPrepare(View mRootView) {
        ListView lvInvoice = mRootView.findViewById(R.id.lv_invoice);
        TextView tvEmpty = mRootView.findViewById(R.id.tv_empty);
        tvEmpty.setText(isApply() ? "暂无可开票的订单" : "暂无开票记录");
        // When the adapter has no rows, the list shows this tab's own empty message instead.
        lvInvoice.setEmptyView(tvEmpty);
        adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1);
        lvInvoice.setAdapter(adapter);
        // Only the orders tab reacts to taps; the records tab is display only.
        if (isApply()) {
            lvInvoice.setOnItemClickListener((parent, view, position, id) ->
                    BuildInvoiceActivity.start(mContext, items.get(position).getOrderNo()));
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        (isApply() ? NetFactory.SERVICE_API.getInvoiceOrders() : NetFactory.SERVICE_API.getInvoiceRecords())
                .subscribe(new BSuccessObserver<List<InvoiceBean>>(calls) {
                    @Override
                    public void onSuccess(List<InvoiceBean> model) {
                        // items is replaced before the adapter is refilled, so positions match the
                        // rows that are about to be added.
                        items.clear();
                        items.addAll(model);
                        adapter.clear();
                        for (InvoiceBean bean : model) {
                            // Each row has two lines. The first is the order number and the amount
                            // to two decimals, so 12.5 shows as ¥12.50. The second is the order
                            // time and a tap hint, or the invoice head and the application time.
                            adapter.add(String.format(Locale.CHINA, "订单号 %s   ¥%.2f\n", bean.getOrderNo(), bean.getAmount())
                                    + (isApply() ? "下单时间 " + bean.getCreateTime() + "   点击申请开票"
                                    : "抬头 " + bean.getHead() + "   申请时间 " + bean.getCreateTime()));
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the presenter that the load requests were tied to, since the views they fill are
        // gone.
        calls.detachView();
    }
}
