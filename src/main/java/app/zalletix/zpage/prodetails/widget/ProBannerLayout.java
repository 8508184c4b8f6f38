/*
 * A Banner subclass that adds nothing beyond the constructor used for XML inflation.
 */
package app.zalletix.zpage.prodetails.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

public class ProBannerLayout extends Banner {

    public ProBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
