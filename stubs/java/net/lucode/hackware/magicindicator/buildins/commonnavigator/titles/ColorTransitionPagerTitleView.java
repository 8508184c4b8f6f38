/* Stand-in for MagicIndicator (not served by a registry): a tab title in its normal or selected colour. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;

public class ColorTransitionPagerTitleView extends AppCompatTextView {
    private int normalColor;
    private int selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(isSelected() ? selectedColor : normalColor);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        setTextColor(isSelected() ? selectedColor : normalColor);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The colour switches at once on selection, whereas MagicIndicator's title blends the two
        // colours as the page scrolls, through onEnter and onLeave.
        setTextColor(selected ? selectedColor : normalColor);
    }
}
