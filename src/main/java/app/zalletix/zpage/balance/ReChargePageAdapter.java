/*
 * Pages a list of views, where each page is the view itself: it is added to the pager when shown
 * and removed when destroyed.
 */
package app.zalletix.zpage.balance;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ReChargePageAdapter extends PagerAdapter {
    private List<View> views = new ArrayList<>();

    public void setData(List<View> views) {
        // The list reference is replaced, not copied, and notifyDataSetChanged makes the pager ask
        // for the new count.
        this.views = views;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the view itself as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
