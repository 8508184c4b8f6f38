/*
 * A LinearLayout subclass that adds nothing beyond the constructor used for XML inflation.
 */
package app.zalletix.zpage.prodetails.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ProBottomLayout extends LinearLayout {

    public ProBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
