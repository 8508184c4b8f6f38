/*
 * Stand-in for MagicIndicator (not served by a registry): a row of tab titles with a line under
 * the selected one. onPageSelected selects a title and moves the line to it.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MagicIndicator extends FrameLayout {
    private final LinearLayout titles;
    private LinePagerIndicator indicator;
    private int selected;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        titles = new LinearLayout(context);
        addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Adds a title; in adjust mode the titles share the width equally. */
    public void addTitle(ColorTransitionPagerTitleView title, boolean adjustMode) {
        LinearLayout.LayoutParams params = adjustMode
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        titles.addView(title, params);
        title.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> onPageSelected(selected));
        onPageSelected(selected);
    }

    public void removeTitles() {
        titles.removeAllViews();
    }

    public void setIndicator(LinePagerIndicator pagerIndicator) {
        removeView(indicator);
        indicator = pagerIndicator;
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageSelected(int position) {
        selected = position;
        for (int i = 0; i < titles.getChildCount(); i++) {
            titles.getChildAt(i).setSelected(i == position);
        }
        if (indicator != null && position < titles.getChildCount()) {
            View title = titles.getChildAt(position);
            indicator.onPositionChanged(title.getLeft(), title.getRight());
        }
    }
}
