/*
 * Builds the home tab from two requests made through a bare BaseNPresenter. The first is the store
 * home, fetched for the channel and the customer coordinates held in App. The second is the
 * member's address list. The store reply fills the location label, store name, banner and
 * reminder, and adds one tab with an EatWhatDetailsFragment per decoration page. Choosing an
 * address, from the suggestion or from BuildAddressActivity, writes it into App and fetches the
 * store again, so App's fields decide which store appears. Each store load also refreshes the cart
 * count kept by NumHelper.
 */
package app.zalletix.zpage.store.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.center.UIHelper;
import app.zalletix.common.App;
import app.zalletix.common.base.BaseLazyFragment;
import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.model.javabean.address.AddressBean;
import app.zalletix.model.javabean.store.StoreHomeVo;
import app.zalletix.proxy.TabProxy;
import app.zalletix.view.controls.StatusBarView;
import app.zalletix.view.customeview.CustomerLinePagerIndicator;
import app.zalletix.view.customeview.PlaceholderView;
import app.zalletix.zpage.address.BuildAddressActivity;
import app.zalletix.zpage.decoration.help.NumHelper;
import app.zalletix.zpage.me.view.ViewPagerSlide;
import app.zalletix.zpage.order.adapter.OrderFragmentAdapter;
import app.zalletix.zpage.prodetails.eat.EatWhatDetailsFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import static app.zalletix.remote.NetFactory.SERVICE_API;

/** The home tab: the nearest store's banner, reminder and decoration pages, and an address suggestion. */
public class StoreHomeFragment extends BaseLazyFragment {
    @BindView(R.id.tv_main_fragment_location)
    TextView tvCityName;
    @BindView(R.id.placeholderView)
    PlaceholderView mPlaceholderView;
    @BindView(R.id.view_pager_store)
    ViewPagerSlide view_pager_store;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.banner_title)
    Banner banner;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_store_activity_background)
    ConstraintLayout mLayoutBack;
    @BindView(R.id.ll_send)
    ConstraintLayout mSend;
    @BindView(R.id.sb_status)
    StatusBarView mStatus;
    @BindView(R.id.iv_qr)
    ImageView iv_qr;
    @BindView(R.id.addressSuggest)
    ConstraintLayout addressSuggest;
    @BindView(R.id.ll_empty_decorate)
    LinearLayout llEmptyDecorate;
    @BindView(R.id.decorateIcon)
    ImageView decorateIcon;
    @BindView(R.id.decorateHint)
    TextView decorateHint;
    @BindView(R.id.storeLayout)
    ConstraintLayout storeLayout;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.rlRemind)
    RelativeLayout rlRemind;
    @BindView(R.id.tvRemind)
    TextView tvRemind;
    @BindView(R.id.tvHot)
    TextView tvHot;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.rl_found_location)
    RelativeLayout location;

    private Unbinder unbinder;
    /**
     * A plain BaseNPresenter, used only for its call helper; it is built with no view.
     */
    private final BaseNPresenter presenter = new BaseNPresenter();
    /**
     * The latest store reply; it stays null until one arrives, and the pick-up case in OnClick
     * reads it.
     */
    private StoreHomeVo home;
    /**
     * The address offered in the suggestion bar, or null when the list is empty.
     */
    private AddressBean suggest;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_store_home, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Binding already happens in initView, so nothing is left to prepare here.
     */
    @Override
    protected void initPrepare(View mRootView) {
    }

    @Override
    protected void initData() {
        // Tapping the failure placeholder retries only the store request, not the address list.
        mPlaceholderView.setOnClickListener(v -> loadStore());
        loadStore();
        loadAddresses();
    }

    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_qr:
                startActivity(new Intent(mContext, CaptureActivity.class));
                break;
            case R.id.rlRemind:
                // Hides the reminder only until the next store reply sets its visibility again.
                rlRemind.setVisibility(View.GONE);
                break;
            case R.id.ll_search:
                UIHelper.startSearch(mContext);
                break;
            case R.id.tv_switch_address:
                useAddress(suggest);
                break;
            case R.id.tv_main_fragment_location:
            case R.id.modifyAddress:
                // The address chosen there comes back through onActivityResult under REQUEST_CODE.
                startActivityForResult(new Intent(mContext, BuildAddressActivity.class), BuildAddressActivity.REQUEST_CODE);
                break;
            case R.id.tv_address_pick:
                // Pick-up replaces only App's address text with the store's. addressId and the
                // coordinates stay as they were, so the next store request still uses the same
                // location.
                App.getContext().address = home.storeAddress;
                tvCityName.setText(home.storeName + " 到店自提");
                addressSuggest.setVisibility(View.GONE);
                break;
        }
    }

    /** Delivers to the address from now on. */
    private void useAddress(AddressBean address) {
        // The id, text and coordinates go into the shared App before loadStore runs, because
        // loadStore reads those coordinates for the store request.
        App app = App.getContext();
        app.addressId = address.addressId;
        app.address = address.detail;
        app.customerLat = address.lat;
        app.customerLng = address.lng;
        tvCityName.setText(address.detail);
        addressSuggest.setVisibility(View.GONE);
        loadStore();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results that are not OK are ignored; an OK result carries the
        // new AddressBean as a serializable extra.
        if (requestCode == BuildAddressActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            useAddress((AddressBean) data.getSerializableExtra(BuildAddressActivity.ADDRESS));
        }
    }

    private void loadStore() {
        App app = App.getContext();
        // A failed store load shows the placeholder, and tapping the placeholder calls loadStore
        // again.
        presenter.call(SERVICE_API.getStoreHome(app.channelId, app.customerLat, app.customerLng), null, this::onStoreHome, msg -> {
            mPlaceholderView.setVisibility(View.VISIBLE);
            return false;
        });
        // The cart count goes to NumHelper rather than to a view of this fragment.
        presenter.call(SERVICE_API.getCartNumber(), null, NumHelper.getInstance()::setShopNum, msg -> true);
    }

    /** Without a member there is nothing to suggest. */
    private void loadAddresses() {
        presenter.call(SERVICE_API.getAddressList(), null, this::onAddressList, msg -> true);
    }

    private void onStoreHome(StoreHomeVo home) {
        this.home = home;
        mPlaceholderView.setVisibility(View.GONE);
        App app = App.getContext();
        // Until an address is chosen, the label shows the store's city; after that, it shows the
        // chosen address text. App.cityName is updated from every reply either way.
        tvCityName.setText(app.addressId == null ? home.cityName : app.address);
        app.cityName = home.cityName;
        storeName.setText(home.storeName);
        banner.setBannerTitles(home.banners).start();
        // A null reminder hides the bar, and a non-null one shows it again even if the user closed
        // it earlier.
        rlRemind.setVisibility(home.reminder == null ? View.GONE : View.VISIBLE);
        tvRemind.setText(home.reminder);
        // With no pages, the empty-decoration view is shown, and the pager still gets an adapter
        // with zero pages.
        llEmptyDecorate.setVisibility(home.pages.isEmpty() ? View.VISIBLE : View.GONE);
        List<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[home.pages.size()];
        // Titles and fragments are filled in the same order, so tab i shows page i.
        for (int i = 0; i < titles.length; i++) {
            titles[i] = home.pages.get(i).title;
            fragments.add(EatWhatDetailsFragment.newInstance(home.pages.get(i).pageId));
        }
        ColorTransitionPagerTitleView titleStyle = new ColorTransitionPagerTitleView(mContext);
        titleStyle.setNormalColor(Color.GRAY);
        titleStyle.setSelectedColor(Color.RED);
        TabProxy tabProxy = new TabProxy.Builder().addContext(mContext).addIsAdjustMode(true).addMagicIndicator(magic_indicator)
                .addIPagerTitleView(titleStyle).addIPagerIndicator(new CustomerLinePagerIndicator(mContext)).addViewPager(view_pager_store).build();
        // A new adapter is set on every reply, so reloading the store replaces the previous pages.
        view_pager_store.setAdapter(new OrderFragmentAdapter(getChildFragmentManager(), fragments, titles));
        tabProxy.setTitleList(titles);
    }

    /** Suggests the default address (else the first) unless it is the one in use. */
    private void onAddressList(List<AddressBean> list) {
        // With addresses A, B (default) and C, suggest becomes A on the first pass, B when the
        // default is met, and stays B. With no default it stays A, and with several defaults the
        // last one wins.
        suggest = null;
        for (AddressBean address : list) {
            if (suggest == null || address.isDefault) {
                suggest = address;
            }
        }
        // Hidden when there is no address or when the suggestion's id equals App's addressId.
        // equals is called on the suggestion's id, so a null App id simply counts as different.
        boolean show = suggest != null && !suggest.addressId.equals(App.getContext().addressId);
        addressSuggest.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            ((TextView) addressSuggest.findViewById(R.id.tv_suggest)).setText("送到 " + suggest.name + " " + suggest.detail + "？");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter and releases the bindings made in initView when the fragment's
        // view goes away.
        presenter.detachView();
        unbinder.unbind();
    }
}
