/*
 * Rows are inflated from item_refund_goods and bound straight from the list given to the
 * constructor. The list is held by reference and never copied here, so the row count always
 * follows its current size.
 */
package app.zalletix.zpage.me.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.model.javabean.order.OrderRefundsDetailRequest;

import java.util.List;

/** The goods of a return: name and quantity. */
public class RefundDetailsAdapter extends RecyclerView.Adapter<RefundDetailsAdapter.Holder> {
    private final List<OrderRefundsDetailRequest.OrderBackCommodity> list;

    public RefundDetailsAdapter(List<OrderRefundsDetailRequest.OrderBackCommodity> list) {
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        OrderRefundsDetailRequest.OrderBackCommodity item = list.get(position);
        holder.name.setText(item.getCommodityName());
        // The quantity gets an x prefix, e.g. num 3 shows "x3".
        holder.num.setText("x" + item.getNum());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the two text views once, when the row is created, so binding only sets text.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView num;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_goods_name);
            num = itemView.findViewById(R.id.tv_goods_num);
        }
    }
}
