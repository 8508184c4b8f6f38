/*
 * Shows each primary category's name in a simple list row. The row at currentItem is drawn in the
 * main colour on white, and the rest in tv_color_222 on transparent.
 */
package app.zalletix.zpage.classify.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.model.javabean.classifybean.PlatformPrimaryClassificationBean;

import java.util.List;

/** The primary categories; the current one is highlighted. */
public class PlatformPrimaryClassificationAdapter extends ArrayAdapter<PlatformPrimaryClassificationBean> {
    /**
     * Starts at 0, so the first row is highlighted until this is set.
     */
    private int currentItem;

    public PlatformPrimaryClassificationAdapter(List<PlatformPrimaryClassificationBean> list, Context context) {
        super(context, android.R.layout.simple_list_item_1, list);
    }

    public void setCurrentItem(int currentItem) {
        // Takes effect only when rows are next drawn, such as after notifyDataSetChanged.
        this.currentItem = currentItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        // Both branches set the colour and the background, so a recycled row never keeps an old
        // highlight.
        view.setTextColor(getContext().getResources().getColor(position == currentItem ? R.color.main_color : R.color.tv_color_222));
        view.setBackgroundResource(position == currentItem ? R.color.white : android.R.color.transparent);
        return view;
    }
}
