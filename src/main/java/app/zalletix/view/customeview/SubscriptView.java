/*
 * An AppCompatTextView with no added behaviour, built only from layout XML.
 */
package app.zalletix.view.customeview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class SubscriptView extends AppCompatTextView {

    public SubscriptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
