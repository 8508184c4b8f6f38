/*
 * Binds views from a fragment's layout into fields of the target fragment, and sends clicks from
 * eight of those views to the target's single OnClick method. The constructor looks up every view
 * by resource id inside the given source view and casts it to the field's type. For each clickable
 * view it also sets a debouncing listener and keeps its own reference to that view. unbind undoes
 * all of this: it nulls the target's fields, detaches the stored listeners and drops the target. A
 * second call to unbind therefore throws IllegalStateException.
 */
package app.zalletix.zpage.store.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.view.controls.round.RCRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * The type parameter lets a subclass of StoreClassifyFragment reuse this binding. The target's
 * bound fields and OnClick must not be private, because they are reached directly from this class.
 */
public class StoreClassifyFragment_ViewBinding<T extends StoreClassifyFragment> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind. unbind uses its null state to
     * detect a repeated call.
     */
    protected T target;

    /**
     * Each of these keeps a clickable view whose listener the constructor set, so unbind can
     * detach it. The last three have no matching target field, so these fields are the only
     * references to those views.
     */
    private View rbComprehensiveView;
    private View tvPlaceholderRefreshNetworkView;
    private View tvSalesView;
    private View tvPriceView;
    private View ivStickView;
    private View llSearchView;
    private View btShopClassifyEmptyHomeView;
    private View btResetView;

    @UiThread
    public StoreClassifyFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.ibt_back = Utils.findRequiredViewAsType(source, R.id.ibt_back, "field 'ibt_back'", ImageButton.class);
        target.exlPrimary = Utils.findRequiredViewAsType(source, R.id.exl_store_classify_fragment_primary, "field 'exlPrimary'", ExpandableListView.class);
        // A clickable view is fetched as a plain View first because the same object is then used
        // three times: cast into the field, saved for unbind, and given a listener. The
        // description string names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.rb_screening_controls_comprehensive, "field 'rbComprehensive' and method 'OnClick'");
        // castView throws IllegalStateException if the view under this id is not a
        // CheckedTextView.
        target.rbComprehensive = Utils.castView(view, R.id.rb_screening_controls_comprehensive, "field 'rbComprehensive'", CheckedTextView.class);
        rbComprehensiveView = view;
        // DebouncingOnClickListener drops clicks on every debouncing listener until a re-enable
        // posted to the main thread runs. A fast double tap therefore reaches OnClick once. The
        // clicked view is passed through, so OnClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.rvShopList = Utils.findRequiredViewAsType(source, R.id.rv_store_classify_fragment_shopList, "field 'rvShopList'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sm_store_classify_fragment_SmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // The field name and the resource id differ here. The description string carries the field
        // name, which is what an error message will show.
        target.thirdClassEgv = Utils.findRequiredViewAsType(source, R.id.gv_take_away_popup, "field 'thirdClassEgv'", RecyclerView.class);
        target.mTAbRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mTAbRecyclerView'", RecyclerView.class);
        target.rlThird = Utils.findRequiredViewAsType(source, R.id.rl_take_away_third, "field 'rlThird'", RelativeLayout.class);
        // Bound as a plain View, so no type check is made on this id.
        target.viewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'viewShadow'");
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
        target.rl_tab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.ll_reset = Utils.findRequiredViewAsType(source, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.shop_empty, "field 'mEmptyView'", LinearLayout.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);

        // view is reused for each clickable lookup. Its earlier value is already saved in
        // rbComprehensiveView, so overwriting it loses nothing.
        view = Utils.findRequiredView(source, R.id.tv_placeholder_refresh_network, "field 'tv_placeholder_refresh_network' and method 'OnClick'");
        target.tv_placeholder_refresh_network = Utils.castView(view, R.id.tv_placeholder_refresh_network, "field 'tv_placeholder_refresh_network'", TextView.class);
        tvPlaceholderRefreshNetworkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvHot = Utils.findRequiredViewAsType(source, R.id.tvHot, "field 'tvHot'", TextView.class);
        target.rl_sale = Utils.findRequiredViewAsType(source, R.id.rl_sale, "field 'rl_sale'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_sales, "field 'tv_sales' and method 'OnClick'");
        target.tv_sales = Utils.castView(view, R.id.tv_sales, "field 'tv_sales'", TextView.class);
        tvSalesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'OnClick'");
        target.tv_price = Utils.castView(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        tvPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_stick, "field 'iv_stick' and method 'OnClick'");
        target.iv_stick = Utils.castView(view, R.id.iv_stick, "field 'iv_stick'", ImageView.class);
        ivStickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Same lookup for a FrameLayout. A different container class under this id would make
        // castView throw.
        target.fl_fragment = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'fl_fragment'", FrameLayout.class);

        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", RCRelativeLayout.class);
        target.constraint = Utils.findRequiredViewAsType(source, R.id.constraint, "field 'constraint'", ConstraintLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
        target.llNetWork = Utils.findRequiredViewAsType(source, R.id.llNetError, "field 'llNetWork'", LinearLayout.class);
        target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
        // Bound only for its click, with no target field assigned. llSearchView is therefore the
        // only handle unbind has for removing this listener.
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'OnClick'");
        llSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Like ll_search, this view is held only here, and its clicks go to the shared OnClick.
        view = Utils.findRequiredView(source, R.id.bt_shop_classify_empty_home, "method 'OnClick'");
        btShopClassifyEmptyHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_reset, "method 'OnClick'");
        btResetView = view;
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
        // This check makes unbind usable once per binding. A repeated call fails loudly rather
        // than reaching the listener-removal calls below with null view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the fragment outlive its layout without holding the old view
        // tree through these references.
        target.ibt_back = null;
        target.exlPrimary = null;
        target.rbComprehensive = null;
        target.rvShopList = null;
        target.banner = null;
        target.mSmartRefreshLayout = null;
        target.thirdClassEgv = null;
        target.mTAbRecyclerView = null;
        target.rlThird = null;
        target.viewShadow = null;
        target.llLoading = null;
        target.rl_tab = null;
        target.ll_empty = null;
        target.ll_reset = null;
        target.mEmptyView = null;
        target.tv_empty = null;
        target.iv_empty = null;
        target.tv_placeholder_refresh_network = null;
        target.tvHot = null;
        target.rl_sale = null;
        target.tv_sales = null;
        target.tv_price = null;
        target.iv_stick = null;
        target.fl_fragment = null;

        target.bannerLayout = null;
        target.constraint = null;
        target.rlContent = null;
        target.llNetWork = null;
        target.tvRefresh = null;
        // Each listener is an anonymous class that captures target. Detaching it keeps the view
        // from holding the fragment reachable.
        rbComprehensiveView.setOnClickListener(null);
        rbComprehensiveView = null;
        tvPlaceholderRefreshNetworkView.setOnClickListener(null);
        tvPlaceholderRefreshNetworkView = null;
        tvSalesView.setOnClickListener(null);
        tvSalesView = null;
        tvPriceView.setOnClickListener(null);
        tvPriceView = null;
        ivStickView.setOnClickListener(null);
        ivStickView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        btShopClassifyEmptyHomeView.setOnClickListener(null);
        btShopClassifyEmptyHomeView = null;
        btResetView.setOnClickListener(null);
        btResetView = null;

        // Cleared last, so the check at the top only trips after every field and listener has been
        // cleared.
        this.target = null;
    }
}
