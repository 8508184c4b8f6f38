/*
 * A RelativeLayout subclass that adds nothing beyond the constructor used for XML inflation.
 */
package app.zalletix.zpage.prodetails.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TitleBar_Trans extends RelativeLayout {

    public TitleBar_Trans(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
