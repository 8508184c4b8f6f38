/*
 * Shows one type of coupon as a paged vertical list with pull-to-refresh and load-more. The type
 * comes from the arguments set by newInstance. initData starts an automatic refresh, onRefresh and
 * onLoadMore adjust pageIndex and call loadData, and the presenter answers through getCoupon or
 * onFail. pageIndex and total are the shared paging state: each non-empty page lets load-more ask
 * for one more page, and an empty page switches the footer to no-more.
 */
package app.zalletix.zpage.coupon;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.zalletix.R;
import app.zalletix.center.RefreshHelper;
import app.zalletix.common.Constants;
import app.zalletix.common.base.BaseLazyFragment;
import app.zalletix.model.javabean.CouponNewResult;
import app.zalletix.model.javabean.CouponNewVo;
import app.zalletix.presenter.coupon.PastCouponModule;
import app.zalletix.presenter.coupon.PastCouponPresenter;
import app.zalletix.presenter.coupon.PastCouponView;
import app.zalletix.zpage.decoration.DecorationAnimHeader;
import app.zalletix.zpage.store.NormalClassifyFooter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

@SuppressLint("ValidFragment")
public class CouponNewFragment extends BaseLazyFragment implements PastCouponView, OnLoadMoreListener, OnRefreshLoadMoreListener {

    private int mCouponType;
    /**
     * This is the 1-based page being requested. onLoadMore raises it before checking it, and both
     * a refused load-more and a failed later page lower it again.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Highest page onLoadMore may request. It is 0 until a refresh's first non-empty page, so
     * loading more before then is refused.
     */
    private int total;
    private PastCouponPresenter mPastCouponPresenter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefresh;
    private CouponNewAdapter couponNewAdapter;

    /**
     * Stores the type under "coupon", which onViewCreated reads back with 0 as the default.
     */
    public static CouponNewFragment newInstance(int couponType) {
        Bundle args = new Bundle();
        args.putInt("coupon", couponType);
        CouponNewFragment fragment = new CouponNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_coupon, container, false);
    }

    @Override
    protected void initPrepare(View mRootView) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        smartRefresh = view.findViewById(R.id.smartRefresh);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        smartRefresh.setRefreshHeader(new DecorationAnimHeader(getActivity()));
        smartRefresh.setRefreshFooter(new NormalClassifyFooter(getActivity()));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // getArguments() is null unless the fragment was built through newInstance or given
        // arguments some other way.
        mCouponType = getArguments().getInt("coupon", 0);

        couponNewAdapter = new CouponNewAdapter();
        recyclerView.setAdapter(couponNewAdapter);
    }

    @Override
    public void initData() {
        // autoRefresh fires onRefresh through the listener set in onViewCreated, so the first
        // request is for page 1.
        smartRefresh.autoRefresh();
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * The presenter is created on first use and needs the host context to be an
     * RxAppCompatActivity. Type, page and size are sent as strings, and the second argument is
     * fixed at 1.
     */
    private void loadData() {
        if (mPastCouponPresenter == null) {
            mPastCouponPresenter = new PastCouponPresenter(this, (RxAppCompatActivity) getContext());
        }
        mPastCouponPresenter.getPastCoupon(new PastCouponModule(mCouponType + "", 1, pageIndex + "", pageSize + "", Constants.getChannelId()));
    }


    @Override
    public void getCoupon(CouponNewResult couponResult) {
        finishReFresh();
        // A null result or a null list only finishes the refresh.
        if (couponResult != null) {
            List<CouponNewVo> list = couponResult.getList();
            if (list != null) {
                if (couponNewAdapter != null) {
                    // Page 1 replaces what the adapter shows, so a refresh drops earlier pages;
                    // later pages are appended.
                    if (pageIndex == 1) {
                        couponNewAdapter.setNewData(list);
                    } else {
                        couponNewAdapter.addData(list);
                    }
                }

                if (list.isEmpty()) {
                    if (couponNewAdapter != null)
                        couponNewAdapter.noMoreData();
                    RefreshHelper.finishLoadMoreWithNoMore(smartRefresh);
                } else {
                    // For example, page 2 returns items, so total becomes 3. The next onLoadMore
                    // raises pageIndex to 3, passes 3 <= 3 and loads it, and if page 3 comes back
                    // empty, paging ends.
                    total = pageIndex + 1;
                    finishLoadMore(0);
                }
            }
        }
    }

    @Override
    public void onFail(Throwable e) {
        // A failed later page is asked for again by the next load-more.
        if (pageIndex > 1)
            pageIndex--;
        // Both are finished because the failed request may have come from either a refresh or a
        // load-more.
        finishReFresh();
        finishLoadMore(0);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        if (pageIndex <= total) {
            loadData();
        } else {
            // Past total, no page is requested: pageIndex is restored and the footer is finished
            // with a delay argument of 100.
            pageIndex--;
            finishLoadMore(100);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Setting total to 0 refuses any load-more until page 1 returns items.
        total = 0;
        loadData();
    }

    private void finishLoadMore(int delayed) {
        RefreshHelper.finishLoadMoreWithDelay(smartRefresh, delayed);
    }

    private void finishReFresh() {
        RefreshHelper.finishRefresh(smartRefresh);
    }
}
