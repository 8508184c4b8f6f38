/*
 * A bare View that adds nothing and is built only from layout XML.
 */
package app.zalletix.view.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
