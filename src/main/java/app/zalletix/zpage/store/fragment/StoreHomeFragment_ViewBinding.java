/*
 * Binds views from a fragment's layout into fields of the target fragment and sends clicks from
 * eight views to the target's OnClick. The constructor finds each view by resource id inside
 * source and casts it to the field's type. It sets a debouncing listener on each clickable view
 * and keeps that view in a private field. unbind nulls the target fields, detaches those listeners
 * and drops the target, so a second call throws IllegalStateException.
 */
package app.zalletix.zpage.store.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.view.controls.StatusBarView;
import app.zalletix.view.customeview.PlaceholderView;
import app.zalletix.zpage.me.view.ViewPagerSlide;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The target's bound fields and OnClick must not be private, because this class assigns and calls
 * them directly.
 */
public class StoreHomeFragment_ViewBinding<T extends StoreHomeFragment> implements Unbinder {
    /**
     * Set by the constructor and nulled at the end of unbind. A null value marks an already
     * cleared binding.
     */
    protected T target;

    /**
     * Views that received a click listener, kept so unbind can remove it. The last three have no
     * target field at all.
     */
    private View tvMainFragmentLocationView;
    private View ivQrView;
    private View addressSuggestView;
    private View rlRemindView;
    private View llSearchView;
    private View tvSwitchAddressView;
    private View modifyAddressView;
    private View tvAddressPickView;

    @UiThread
    public StoreHomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // The id and the field name differ, so the description names tvCityName for error reports.
        // The same view is also made clickable.
        View view = Utils.findRequiredView(source, R.id.tv_main_fragment_location, "field 'tvCityName' and method 'OnClick'");
        target.tvCityName = Utils.castView(view, R.id.tv_main_fragment_location, "field 'tvCityName'", TextView.class);
        tvMainFragmentLocationView = view;
        // The debouncing listener swallows clicks until a re-enable posted to the main thread
        // runs, so rapid taps invoke OnClick once. All eight listeners call the same OnClick with
        // the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.mPlaceholderView = Utils.findRequiredViewAsType(source, R.id.placeholderView, "field 'mPlaceholderView'", PlaceholderView.class);
        target.view_pager_store = Utils.findRequiredViewAsType(source, R.id.view_pager_store, "field 'view_pager_store'", ViewPagerSlide.class);

        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
        // The field is named banner but bound to banner_title. Changing the id in the layout
        // requires changing it here too.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'banner'", Banner.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);

        // The cast decides the required view class, not the id prefix. The layout must place a
        // ConstraintLayout under this id, or castView throws.
        target.mLayoutBack = Utils.findRequiredViewAsType(source, R.id.ll_store_activity_background, "field 'mLayoutBack'", ConstraintLayout.class);
        target.mSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'mSend'", ConstraintLayout.class);

        target.mStatus = Utils.findRequiredViewAsType(source, R.id.sb_status, "field 'mStatus'", StatusBarView.class);

        view = Utils.findRequiredView(source, R.id.iv_qr, "field 'iv_qr' and method 'OnClick'");
        target.iv_qr = Utils.castView(view, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
        ivQrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // A whole ConstraintLayout is made clickable. Its click reaches OnClick with this
        // container as the view argument.
        view = Utils.findRequiredView(source, R.id.addressSuggest, "field 'addressSuggest' and method 'OnClick'");
        target.addressSuggest = Utils.castView(view, R.id.addressSuggest, "field 'addressSuggest'", ConstraintLayout.class);
        addressSuggestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.llEmptyDecorate = Utils.findRequiredViewAsType(source, R.id.ll_empty_decorate, "field 'llEmptyDecorate'", LinearLayout.class);
        target.decorateIcon = Utils.findRequiredViewAsType(source, R.id.decorateIcon, "field 'decorateIcon'", ImageView.class);
        target.decorateHint = Utils.findRequiredViewAsType(source, R.id.decorateHint, "field 'decorateHint'", TextView.class);

        target.storeLayout = Utils.findRequiredViewAsType(source, R.id.storeLayout, "field 'storeLayout'", ConstraintLayout.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlRemind, "field 'rlRemind' and method 'OnClick'");
        target.rlRemind = Utils.castView(view, R.id.rlRemind, "field 'rlRemind'", RelativeLayout.class);
        rlRemindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tvRemind, "field 'tvRemind'", TextView.class);
        target.tvHot = Utils.findRequiredViewAsType(source, R.id.tvHot, "field 'tvHot'", TextView.class);
        // The earlier value of view is already saved in rlRemindView, so reusing the local is
        // harmless.
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'OnClick'");
        target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        llSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.location = Utils.findRequiredViewAsType(source, R.id.rl_found_location, "field 'location'", RelativeLayout.class);
        // Bound for its click only, with no target field. tvSwitchAddressView is the only
        // reference unbind can use to detach it.
        view = Utils.findRequiredView(source, R.id.tv_switch_address, "method 'OnClick'");
        tvSwitchAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Like tv_switch_address, this view exists here only to route its click to OnClick.
        view = Utils.findRequiredView(source, R.id.modifyAddress, "method 'OnClick'");
        modifyAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address_pick, "method 'OnClick'");
        tvAddressPickView = view;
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
        // A repeated unbind finds target already null and throws, rather than calling
        // setOnClickListener on nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling these lets the fragment drop references to the layout's views once the binding
        // is released.
        target.tvCityName = null;
        target.mPlaceholderView = null;
        target.view_pager_store = null;
        target.magic_indicator = null;
        target.banner = null;
        target.ll_empty = null;
        target.mLayoutBack = null;
        target.mSend = null;
        target.mStatus = null;
        target.iv_qr = null;
        target.addressSuggest = null;
        target.llEmptyDecorate = null;
        target.decorateIcon = null;
        target.decorateHint = null;

        target.storeLayout = null;
        target.storeName = null;
        target.rlRemind = null;
        target.tvRemind = null;
        target.tvHot = null;
        target.ll_search = null;
        target.location = null;
        // Each anonymous listener captures target. Removing it stops the view from keeping the
        // fragment reachable.
        tvMainFragmentLocationView.setOnClickListener(null);
        tvMainFragmentLocationView = null;
        ivQrView.setOnClickListener(null);
        ivQrView = null;
        addressSuggestView.setOnClickListener(null);
        addressSuggestView = null;
        rlRemindView.setOnClickListener(null);
        rlRemindView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        tvSwitchAddressView.setOnClickListener(null);
        tvSwitchAddressView = null;
        modifyAddressView.setOnClickListener(null);
        modifyAddressView = null;
        tvAddressPickView.setOnClickListener(null);
        tvAddressPickView = null;

        // Done last, so the guard at the top only reports a cleared binding after every field and
        // listener is released.
        this.target = null;
    }
}
