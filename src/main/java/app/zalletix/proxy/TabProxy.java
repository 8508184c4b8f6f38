/*
 * A TabProxy is made only through Builder. build() wires the page listener and the line indicator
 * at once, and the titles come later through setTitleList, which may be called again to replace
 * them. TabProxy keeps the Builder itself and reads its fields on use. So an add call made on that
 * Builder after build() changes what a later setTitleList uses.
 */
package app.zalletix.proxy;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Joins a MagicIndicator to a ViewPager: one title a page, styled like the given title view; a
 * title tap turns to its page and a page turn selects its title.
 */
public class TabProxy {
    private final Builder builder;

    /**
     * viewPager and magicIndicator are used right here, so both must be added before build().
     * context and pagerTitleView are read only in setTitleList.
     */
    private TabProxy(Builder builder) {
        this.builder = builder;
        // This listener is registered once, so every page turn, whether by swipe or by a title
        // tap, reaches the indicator.
        builder.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                builder.magicIndicator.onPageSelected(position);
            }
        });
        builder.magicIndicator.setIndicator(builder.pagerIndicator);
    }

    /**
     * Each title copies its look from the template pagerTitleView instead of reusing that view.
     * For example, {"All","Paid"} gives two title views, and a tap on the second sets page 1.
     */
    public void setTitleList(String[] titles) {
        ColorTransitionPagerTitleView style = builder.pagerTitleView;
        // Existing titles are cleared first, so a second call replaces the titles rather than
        // appending to them.
        builder.magicIndicator.removeTitles();
        for (int i = 0; i < titles.length; i++) {
            ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(builder.context);
            title.setText(titles[i]);
            title.setNormalColor(style.getNormalColor());
            title.setSelectedColor(style.getSelectedColor());
            // getTextSize returns pixels, so the size is set back with COMPLEX_UNIT_PX to keep it
            // equal. The default unit, sp, would scale it a second time.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTextSize());
            title.setPadding(style.getPaddingLeft(), style.getPaddingTop(), style.getPaddingRight(), style.getPaddingBottom());
            // This is a copy of i for the lambda, which may capture only an effectively final
            // local.
            int page = i;
            title.setOnClickListener(v -> builder.viewPager.setCurrentItem(page));
            builder.magicIndicator.addTitle(title, builder.adjustMode);
        }
        // Selects the pager's current page against the new titles. For example, if the pager
        // already stands on page 2, title 2 is selected.
        builder.magicIndicator.onPageSelected(builder.viewPager.getCurrentItem());
    }

    /**
     * Each add method sets one field and returns this for chaining. build() checks nothing and
     * only passes the Builder to the constructor.
     */
    public static class Builder {
        private Context context;
        /**
         * Passed unchanged to addTitle for every title.
         */
        private boolean adjustMode;
        private MagicIndicator magicIndicator;
        private ColorTransitionPagerTitleView pagerTitleView;
        private LinePagerIndicator pagerIndicator;
        private ViewPager viewPager;

        public Builder addContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder addIsAdjustMode(boolean adjustMode) {
            this.adjustMode = adjustMode;
            return this;
        }

        public Builder addMagicIndicator(MagicIndicator magicIndicator) {
            this.magicIndicator = magicIndicator;
            return this;
        }

        public Builder addIPagerTitleView(ColorTransitionPagerTitleView pagerTitleView) {
            this.pagerTitleView = pagerTitleView;
            return this;
        }

        public Builder addIPagerIndicator(LinePagerIndicator pagerIndicator) {
            this.pagerIndicator = pagerIndicator;
            return this;
        }

        public Builder addViewPager(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public TabProxy build() {
            return new TabProxy(this);
        }
    }
}
