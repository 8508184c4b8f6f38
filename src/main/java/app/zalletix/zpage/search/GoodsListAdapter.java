/*
 * Binds a goods list to rows built from the platform two-line item layout. The adapter keeps the
 * caller's list itself, so its owner changes that list in place and then calls
 * notifyDataSetChanged.
 */
package app.zalletix.zpage.search;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.zalletix.center.UIHelper;
import app.zalletix.model.javabean.classifybean.ClassifyGoodsBean;

import java.util.List;

/** Goods rows: the name over price and sales; a tap opens the product. */
public class GoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the owning screen and not copied; its current size is the item count.
     */
    private List<ClassifyGoodsBean> list;

    public GoodsListAdapter(List<ClassifyGoodsBean> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous ViewHolder is enough, because each bind looks up text1 and text2 by
        // id.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClassifyGoodsBean goods = list.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(goods.getName());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText("¥" + goods.getPrice() + "  已售" + goods.getSales());
        // The listener is set again on every bind, so a recycled row opens the goods that now sit
        // at its position.
        holder.itemView.setOnClickListener(v -> UIHelper.startProDetails(v.getContext(), goods.getGoodsId()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
