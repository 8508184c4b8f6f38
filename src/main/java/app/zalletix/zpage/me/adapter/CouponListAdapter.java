/*
 * Holds coupons that callers append page by page, plus two optional text rows built from a plain
 * TextView: a placeholder when the list is empty and a closing footer. Row count, view type and
 * binding all split on the same boundary, data.size(). Positions below it are coupons and the one
 * at it is the text row. isPast and mark are read only at bind time, and their setters do not
 * notify, so new values show on the next bind.
 */
package app.zalletix.zpage.me.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.entity.resulte.CouponResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupons, one row each with its state: "已过期" unless isPast, then "已使用" for mark 1. An empty
 * list shows a placeholder row when asked to; addFooter ends the list with a "no more" row.
 */
public class CouponListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<CouponResult.ListBean> data = new ArrayList<>();
    private boolean isPast;
    private int mark;
    private boolean showEmpty;
    private boolean footer;

    public void setIsPast(boolean isPast) {
        this.isPast = isPast;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public void showEmptyView(boolean show) {
        showEmpty = show;
        notifyDataSetChanged();
    }

    public void addList(List<? extends CouponResult.ListBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void addFooter() {
        footer = true;
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        footer = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list with showEmpty gives one row; otherwise the count is coupons plus footer,
        // e.g. 5 coupons with the footer gives 6. An empty list with the footer but without
        // showEmpty also gives one row, and it binds as the placeholder text.
        return data.isEmpty() && showEmpty ? 1 : data.size() + (footer ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < data.size() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false);
        } else {
            TextView text = new TextView(parent.getContext());
            text.setGravity(Gravity.CENTER);
            // Padding is in pixels: 40 above and below the text.
            text.setPadding(0, 40, 0, 40);
            view = text;
        }
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made, and rows
        // are bound through itemView directly.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (position >= data.size()) {
            ((TextView) view).setText(data.isEmpty() ? "暂无优惠券" : "没有更多了");
            return;
        }
        CouponResult.ListBean bean = data.get(position);
        ((TextView) view.findViewById(R.id.tv_coupon_money)).setText("¥" + bean.getMoney());
        ((TextView) view.findViewById(R.id.tv_coupon_name)).setText(bean.getCouponName() + "\n有效期至 " + bean.getEndTime());
        ((TextView) view.findViewById(R.id.tv_coupon_state)).setText(!isPast ? "已过期" : mark == 1 ? "已使用" : "");
    }
}
