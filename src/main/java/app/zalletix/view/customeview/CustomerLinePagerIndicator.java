/*
 * A LinePagerIndicator with nothing added; ReChargePresenter.tabProxy sets its colour and line
 * height.
 */
package app.zalletix.view.customeview;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/** The app's tab line. */
public class CustomerLinePagerIndicator extends LinePagerIndicator {

    public CustomerLinePagerIndicator(Context context) {
        super(context);
    }
}
