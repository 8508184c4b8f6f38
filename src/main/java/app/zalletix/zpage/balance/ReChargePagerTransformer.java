/*
 * Scales each page by its offset: 1 at the centre, 0.9 at 0.5, and never below 0.8.
 */
package app.zalletix.zpage.balance;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Shrinks the pages beside the current one. */
public class ReChargePagerTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(0.8f, 1 - Math.abs(position) * 0.2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
