package app.zalletix.zpage.confirmorder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scrolling body of the order screen. */
public class SpringScrollView extends ScrollView {
    public SpringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
