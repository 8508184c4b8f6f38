/*
 * Binds each secondary category to a row that shows its name above a grid of its third-level
 * categories. Tapping a third-level cell opens NewSearchActivity with that cell's category code
 * and the classify value under FORM_CONTEXT. setDataList swaps in a new list and redraws.
 */
package app.zalletix.zpage.classify.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.model.javabean.classifybean.PlatformSecondaryClassificationBean;
import app.zalletix.model.javabean.classifybean.PlatformThirdClassificationBean;
import app.zalletix.zpage.search.NewSearchActivity;

import java.util.List;

public class PlatformSecondaryClassificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Inflated for every row; it must contain tv_secondary_name and gl_secondary_items.
     */
    private int layoutId;
    private List<PlatformSecondaryClassificationBean> list;
    private Context context;
    /** Sent as NewSearchActivity's FORM_CONTEXT. */
    private int classify;

    public PlatformSecondaryClassificationAdapter(int layoutId, List<PlatformSecondaryClassificationBean> list, Context context) {
        this.layoutId = layoutId;
        this.list = list;
        this.context = context;
    }

    public void setClassify(int classify) {
        this.classify = classify;
    }

    public void setDataList(List<PlatformSecondaryClassificationBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.tv_secondary_name)).setText(list.get(position).getName());
        GridLayout grid = holder.itemView.findViewById(R.id.gl_secondary_items);
        // Holders are reused, so old cells are cleared before this row's cells are added.
        grid.removeAllViews();
        for (PlatformThirdClassificationBean item : list.get(position).getList()) {
            // Inflating with the grid as parent but unattached gives each cell layout params
            // suited to the GridLayout.
            TextView view = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, grid, false);
            view.setText(item.getName());
            // classify is read at tap time, so a later setClassify also applies to rows already
            // shown.
            view.setOnClickListener(v -> context.startActivity(new Intent(context, NewSearchActivity.class)
                    .putExtra("FORM_CONTEXT", classify).putExtra(NewSearchActivity.CATEGORY_CODE, item.getCategoryCode())));
            grid.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
