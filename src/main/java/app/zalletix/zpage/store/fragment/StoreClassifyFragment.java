/*
 * Shows the store's categories as an expandable list and loads the goods of the chosen category,
 * sorted and paged, into a shared GoodsListAdapter. The first category reply expands and chooses
 * the first group, and that starts the first goods request. Choosing a category, changing the sort
 * or refreshing resets to page 1. Load-more advances pageIndex before requesting. getGoodsList
 * replaces the list on page 1 and appends on later pages. A network error shows a retry panel. Its
 * retry repeats the initial loads when no category has been chosen, and otherwise refetches page
 * 1.
 */
package app.zalletix.zpage.store.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.App;
import app.zalletix.common.base.BaseLazyFragment;
import app.zalletix.entity.resulte.PlatformClassifyResult;
import app.zalletix.model.javabean.classifybean.ClassifyGoodsBean;
import app.zalletix.presenter.calssify.ClassifyPresenter;
import app.zalletix.presenter.calssify.ClassifyView;
import app.zalletix.view.controls.round.RCRelativeLayout;
import app.zalletix.zpage.search.GoodsListAdapter;
import app.zalletix.zpage.search.NewSearchActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The category tab: the store's categories, the chosen one's goods sorted and paged, its banners. */
public class StoreClassifyFragment extends BaseLazyFragment implements ClassifyView, OnRefreshLoadMoreListener {
    @BindView(R.id.ibt_back)
    ImageButton ibt_back;
    @BindView(R.id.exl_store_classify_fragment_primary)
    ExpandableListView exlPrimary;
    @BindView(R.id.rb_screening_controls_comprehensive)
    CheckedTextView rbComprehensive;
    @BindView(R.id.rv_store_classify_fragment_shopList)
    RecyclerView rvShopList;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.sm_store_classify_fragment_SmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.gv_take_away_popup)
    RecyclerView thirdClassEgv;
    @BindView(R.id.rv_tab)
    RecyclerView mTAbRecyclerView;
    @BindView(R.id.rl_take_away_third)
    RelativeLayout rlThird;
    @BindView(R.id.view_shadow)
    View viewShadow;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.rl_tab)
    RelativeLayout rl_tab;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_reset)
    LinearLayout ll_reset;
    @BindView(R.id.shop_empty)
    LinearLayout mEmptyView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.tv_placeholder_refresh_network)
    TextView tv_placeholder_refresh_network;
    @BindView(R.id.tvHot)
    TextView tvHot;
    @BindView(R.id.rl_sale)
    RelativeLayout rl_sale;
    @BindView(R.id.tv_sales)
    TextView tv_sales;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_stick)
    ImageView iv_stick;
    @BindView(R.id.fl_fragment)
    FrameLayout fl_fragment;
    @BindView(R.id.bannerLayout)
    RCRelativeLayout bannerLayout;
    @BindView(R.id.constraint)
    ConstraintLayout constraint;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.llNetError)
    LinearLayout llNetWork;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;

    private Unbinder unbinder;
    private ClassifyPresenter mPresenter;
    private GoodsListAdapter mGoodsAdapter;
    /**
     * Kept in the same order as the adapter's groups, so a clicked group or child position indexes
     * straight into it.
     */
    private final List<PlatformClassifyResult> mCategoryList = new ArrayList<>();
    private final List<ClassifyGoodsBean> mGoodsList = new ArrayList<>();
    /**
     * Null until a category is chosen; the retry case in OnClick uses null to decide whether to
     * repeat the initial loads.
     */
    private String categoryCode;
    /** 0 comprehensive, 1 sales, 2 price low to high, 3 price high to low. */
    private int sortType;
    /**
     * One-based page of the latest request; onRefresh sets it to 1 and onLoadMore advances it
     * before requesting.
     */
    private int pageIndex = 1;
    /**
     * Sent with each request and compared with each reply's length to tell when the last page has
     * been reached.
     */
    int pageSize = 10;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_classify, container, false);
    }

    @Override
    protected void initPrepare(View mRootView) {
        unbinder = ButterKnife.bind(this, mRootView);
        mPresenter = new ClassifyPresenter(this, getActivity());
        rvShopList.setLayoutManager(new LinearLayoutManager(mContext));
        mGoodsAdapter = new GoodsListAdapter(mGoodsList);
        rvShopList.setAdapter(mGoodsAdapter);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Returning false lets the list run its default expand or collapse, so a group tap both
        // toggles the group and loads that group's goods.
        exlPrimary.setOnGroupClickListener((parent, v, group, id) -> {
            choose(mCategoryList.get(group).getCategoryCode());
            return false;
        });
        // A child loads its own code, not its parent's; returning true marks the click as handled.
        exlPrimary.setOnChildClickListener((parent, v, group, child, id) -> {
            choose(mCategoryList.get(group).getChildCategory().get(child).getCategoryCode());
            return true;
        });
    }

    @Override
    protected void initData() {
        // These are two independent requests; the categories arrive in getCategoryList and the
        // banner titles in getBanners.
        mPresenter.getStoreCategoryList(App.getContext().channelId);
        mPresenter.getBanners(App.getContext().channelId);
    }

    public void OnClick(View v) {
        // Reset and comprehensive both go back to sort type 0.
        switch (v.getId()) {
            case R.id.rb_screening_controls_comprehensive:
            case R.id.bt_reset:
                sort(0);
                break;
            case R.id.tv_sales:
                sort(1);
                break;
            case R.id.tv_price:
                // Price toggles between the two price orders: from 2 it goes to 3, and from any
                // other type, 3 included, it goes to 2, e.g. 0→2→3→2.
                sort(sortType == 2 ? 3 : 2);
                break;
            case R.id.iv_stick:
                rvShopList.scrollToPosition(0);
                break;
            case R.id.ll_search:
                // The extra carries FORM_CONTEXT rather than CATEGORY_CODE, so the search screen
                // waits for a keyword instead of searching at once.
                startActivity(new Intent(mContext, NewSearchActivity.class).putExtra("FORM_CONTEXT", 2));
                break;
            // Switches the host activity's main tab group to its home button.
            case R.id.bt_shop_classify_empty_home:
                ((RadioGroup) getActivity().findViewById(R.id.rg_main_tabs)).check(R.id.rb_main_home);
                break;
            case R.id.tv_placeholder_refresh_network:
                llNetWork.setVisibility(View.GONE);
                // Null means no category has been chosen, either because the categories never
                // arrived or because the list came back empty, so both initial requests are
                // repeated.
                if (categoryCode == null) {
                    initData();
                } else {
                    onRefresh(mSmartRefreshLayout);
                }
                break;
        }
    }

    /**
     * Records the sort, syncs the three sort controls and restarts at page 1. tv_price is selected
     * for both price orders, and its arrow points down only for type 3.
     */
    private void sort(int type) {
        sortType = type;
        rbComprehensive.setChecked(type == 0);
        tv_sales.setSelected(type == 1);
        tv_price.setSelected(type > 1);
        tv_price.setText(type == 3 ? "价格↓" : "价格↑");
        onRefresh(mSmartRefreshLayout);
    }

    /**
     * A category change keeps the current sort and restarts paging at page 1.
     */
    private void choose(String code) {
        categoryCode = code;
        onRefresh(mSmartRefreshLayout);
    }

    /**
     * categoryCode, sortType and pageIndex are read when this runs, so every caller sets them
     * before calling.
     */
    private void getGoods() {
        Map<String, Object> params = new HashMap<>();
        params.put("channelId", App.getContext().channelId);
        params.put("categoryCode", categoryCode);
        params.put("sortType", sortType);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        mPresenter.getGoodsList(params);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        getGoods();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request, e.g. from 1 to 2 for the second page.
        pageIndex += 1;
        getGoods();
    }

    /**
     * Rebuilds the expandable list in reply order, so click positions map back to the entries kept
     * in mCategoryList.
     */
    @Override
    public void getCategoryList(List<PlatformClassifyResult> platformClassifyResult) {
        mCategoryList.clear();
        mCategoryList.addAll(platformClassifyResult);
        List<Map<String, String>> groups = new ArrayList<>();
        List<List<Map<String, String>>> children = new ArrayList<>();
        for (PlatformClassifyResult primary : platformClassifyResult) {
            // Each group row and child row is a one-entry map, and its name key fills text1
            // through from and to.
            groups.add(Collections.singletonMap("name", primary.getName()));
            List<Map<String, String>> names = new ArrayList<>();
            for (PlatformClassifyResult.ChildCategoryBeanX secondary : primary.getChildCategory()) {
                names.add(Collections.singletonMap("name", secondary.getName()));
            }
            children.add(names);
        }
        String[] from = {"name"};
        int[] to = {android.R.id.text1};
        exlPrimary.setAdapter(new SimpleExpandableListAdapter(mContext, groups, android.R.layout.simple_expandable_list_item_1, from, to,
                children, android.R.layout.simple_list_item_1, from, to));
        // With at least one category, the first group is opened and chosen, which fires the first
        // goods request. An empty reply leaves categoryCode unchanged and loads no goods.
        if (!platformClassifyResult.isEmpty()) {
            exlPrimary.expandGroup(0);
            choose(platformClassifyResult.get(0).getCategoryCode());
        }
    }

    @Override
    public void getGoodsList(List<ClassifyGoodsBean> list) {
        // Page 1 replaces the list and later pages append. E.g. replies of 10, 10 and 4 items give
        // 24 rows, and the third reply turns load-more off. A last page of exactly pageSize items
        // leaves load-more on until a shorter page comes back.
        if (pageIndex == 1) {
            mGoodsList.clear();
        }
        mGoodsList.addAll(list);
        mGoodsAdapter.notifyDataSetChanged();
        mEmptyView.setVisibility(mGoodsList.isEmpty() ? View.VISIBLE : View.GONE);
        // Both finish calls run whichever action started the load, so one handler serves both
        // refresh and load-more.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        // A page shorter than pageSize is the last one.
        mSmartRefreshLayout.setNoMoreData(list.size() < pageSize);
    }

    @Override
    public void onNetError() {
        // Stops both indicators and shows the network panel; its retry is the
        // tv_placeholder_refresh_network case in OnClick.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        llNetWork.setVisibility(View.VISIBLE);
    }

    @Override
    public void getBanners(List<String> titles) {
        // An empty title list hides the whole banner frame, though the banner is still started.
        bannerLayout.setVisibility(titles.isEmpty() ? View.GONE : View.VISIBLE);
        banner.setBannerTitles(titles).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter and releases the ButterKnife bindings made in initPrepare when
        // the fragment's view goes away.
        mPresenter.detachView();
        unbinder.unbind();
    }
}
