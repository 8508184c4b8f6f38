/*
 * A plain ScrollView with no added behaviour, made only through the layout-inflation constructor.
 */
package app.zalletix.view.controls.prodetails;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class IdeaScrollView extends ScrollView {

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
