/*
 * Binds RiseCardActivity's back button, tab indicator and pager onto its fields, and routes clicks
 * on the back button and the activate text to the activity's one OnClick handler, which must tell
 * them apart by view id. The constructor needs the inflated layout and runs on the UI thread.
 * unbind undoes every field assignment and listener, and works only once.
 */
package app.zalletix.zpage.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import app.zalletix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RiseCardActivity_ViewBinding<T extends RiseCardActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach its click listener; the activate text view has no matching
     * field on the activity.
     */
    private View ibtBackView;
    private View tvActivitRiseCardActivateView;

    @UiThread
    public RiseCardActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ibt_back, "field 'ivBack' and method 'OnClick'");
        target.ivBack = Utils.castView(view, R.id.ibt_back, "field 'ivBack'", ImageButton.class);
        ibtBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The indicator and pager get no listeners here, so unbind only nulls them.
        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_rise_indicator, "field 'magic_indicator'", MagicIndicator.class);
        target.vp_rise_details = Utils.findRequiredViewAsType(source, R.id.vp_rise_details, "field 'vp_rise_details'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_activity_rise_card_activate, "method 'OnClick'");
        tvActivitRiseCardActivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.ivBack = null;
        target.magic_indicator = null;
        target.vp_rise_details = null;

        ibtBackView.setOnClickListener(null);
        ibtBackView = null;
        tvActivitRiseCardActivateView.setOnClickListener(null);
        tvActivitRiseCardActivateView = null;

        this.target = null;
    }
}
