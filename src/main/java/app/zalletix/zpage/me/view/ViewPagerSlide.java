/*
 * Adds nothing to ViewPager beyond the constructor that layout inflation calls.
 */
package app.zalletix.zpage.me.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class ViewPagerSlide extends ViewPager {

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
