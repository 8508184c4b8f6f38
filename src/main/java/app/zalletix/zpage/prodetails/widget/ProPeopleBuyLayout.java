/*
 * Rebuilds itself from a goods list as a title row followed by one text row per item. Each row
 * shows the name and price, and a tap opens that item's product page through UIHelper.
 */
package app.zalletix.zpage.prodetails.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.zalletix.center.UIHelper;
import app.zalletix.entity.resulte.CategoryCommoditiesResult;

import java.util.List;

public class ProPeopleBuyLayout extends LinearLayout {

    public ProPeopleBuyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<CategoryCommoditiesResult.ListBean> list) {
        // Old rows are dropped first, so calling setData again replaces the list instead of
        // appending to it.
        removeAllViews();
        // An empty list hides the whole layout, though the title row is still added.
        setVisibility(list.isEmpty() ? GONE : VISIBLE);
        TextView title = new TextView(getContext());
        title.setText("大家都在买");
        addView(title);
        for (CategoryCommoditiesResult.ListBean goods : list) {
            TextView row = new TextView(getContext());
            row.setText(goods.name + "  ¥" + goods.price);
            row.setOnClickListener(v -> UIHelper.startProDetails(getContext(), goods.goodsId));
            addView(row);
        }
    }
}
