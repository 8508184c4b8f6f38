/*
 * An AppCompatTextView subclass with no behaviour of its own beyond the XML inflation constructor.
 */
package app.zalletix.zpage.prodetails.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class SaleOutLayout extends AppCompatTextView {

    public SaleOutLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
