/*
 * Shows one goods item as three text lines: the price after a yuan sign, then the name, then the
 * sold count after a fixed label.
 */
package app.zalletix.zpage.prodetails.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import app.zalletix.entity.resulte.CategoryCommoditiesResult;

public class ProInfoLayout extends AppCompatTextView {

    public ProInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(CategoryCommoditiesResult.ListBean goods) {
        setText("¥" + goods.price + "\n" + goods.name + "\n已售" + goods.sales);
    }
}
