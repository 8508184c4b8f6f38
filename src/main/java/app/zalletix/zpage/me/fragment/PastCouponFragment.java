/*
 * Shows coupons of the fixed kind "3" as a paged list, loading pages of 10 through
 * PastCouponPresenter into CouponListAdapter inside a SmartRefreshLayout. The first page is
 * requested directly in initData, with no refresh animation. Later pull-to-refresh goes back to
 * page 1 and clears the adapter, and load-more asks for the next page only after a full page.
 * Answers arrive in getCoupon or onFail, which close any running header or footer animation and
 * keep pageIndex on the last page that loaded.
 */
package app.zalletix.zpage.me.fragment;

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
import app.zalletix.common.App;
import app.zalletix.common.base.BaseLazyFragment;
import app.zalletix.entity.resulte.CouponResult;
import app.zalletix.model.javabean.CouponNewResult;
import app.zalletix.presenter.coupon.PastCouponModule;
import app.zalletix.presenter.coupon.PastCouponPresenter;
import app.zalletix.presenter.coupon.PastCouponView;
import app.zalletix.zpage.decoration.DecorationAnimHeader;
import app.zalletix.zpage.decoration.DecorationFooter;
import app.zalletix.zpage.me.adapter.CouponListAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已失效优惠券Fragment
 */

@SuppressLint("ValidFragment")
public class PastCouponFragment extends BaseLazyFragment implements PastCouponView, OnLoadMoreListener, OnRefreshLoadMoreListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefresh;
    private PastCouponPresenter mPastCouponPresenter;
    private CouponListAdapter mCouponListAdapter;
    /**
     * Holds only the latest page's rows. Its size, compared with pageSize, decides whether
     * load-more may go on.
     */
    private List<CouponResult.ListBean> list;
    /**
     * 1-based page number, sent as a string. It stays equal to the last page asked for and is
     * lowered back after a refused or failed load-more.
     */
    private int pageIndex = 1;
    /**
     * The size every request asks for, and the short-page threshold below.
     */
    private int pageSize = 10;

    /**
     * Stores couponType in the arguments Bundle so it survives fragment re-creation.
     */
    public static PastCouponFragment newInstance(int couponType) {
        Bundle args = new Bundle();
        args.putInt("couponType", couponType);
        PastCouponFragment fragment = new PastCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_coupon, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresh layout and list must be found here before any answer arrives, since
        // onRefresh uses the adapter without a null check.
        recyclerView = view.findViewById(R.id.recyclerView);
        smartRefresh = view.findViewById(R.id.smartRefresh);

        smartRefresh.setOnRefreshLoadMoreListener(this);    //设置下拉加载和刷新监听

        smartRefresh.setRefreshHeader(new DecorationAnimHeader(getActivity()));     //设置刷新动画
        smartRefresh.setRefreshFooter(new DecorationFooter(getActivity()));    //设置加载动画

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        mCouponListAdapter = new CouponListAdapter();
        // Unlike CouponFragment, this list gets setIsPast(false) and no mark.
        mCouponListAdapter.setIsPast(false);
        recyclerView.setAdapter(mCouponListAdapter);
        mCouponListAdapter.showEmptyView(true);
    }

    @Override
    protected void initPrepare(View mRootView) {
    }

    @Override
    public void initData() {
        // The cast needs the host to be an RxAppCompatActivity. Page 1 is requested at once while
        // pageIndex is still 1. No refresh was started, so finishReFresh in the answer has nothing
        // to close.
        mPastCouponPresenter = new PastCouponPresenter(this, (RxAppCompatActivity) getContext());
        mPastCouponPresenter.getPastCoupon(new PastCouponModule("3", 1, "" + pageIndex, "" + pageSize, App.getContext().channelId));
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public void getCoupon(CouponNewResult couponResult) {
        // This serves refresh, load-more and the first direct request alike, so both finish
        // helpers are tried and each acts only in its own state.
        finishReFresh();
        if (couponResult != null && couponResult.getList() != null) {
            // The rows are copied, so the adapter and this page copy do not share the presenter's
            // list object.
            list = new ArrayList<>(couponResult.getList());
        }
        if (couponResult != null && list != null) {
            if (mCouponListAdapter != null) {
                mCouponListAdapter.addList(list);
            }

            // A page shorter than pageSize (10) ends paging: the footer is added and load-more
            // disabled. A page of 10 only closes the footer.
            if (list.size() < pageSize) {
                if (mCouponListAdapter != null) {
                    mCouponListAdapter.addFooter();
                }

                if (smartRefresh != null) {
                    smartRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                finishLoadMore(0);
            }
        }
    }

    @Override
    public void onFail(Throwable e) {
        // On failure the list copy is emptied, so load-more is refused until a refresh. Rows
        // already shown stay.
        finishReFresh();
        finishLoadMore(0);
        // Only a load-more can have raised pageIndex, so this steps back to the last page that
        // loaded.
        if (pageIndex > 1)
            pageIndex--;
        if (list != null) {
            list.clear();
            if (mCouponListAdapter != null) {
                mCouponListAdapter.addList(list);
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: after a full page 1 of 10 rows, page 2 is requested. After a page of 4, or if
        // no page has arrived yet, pageIndex returns to its old value and the footer closes after
        // 200 ms.
        pageIndex += 1;

        if (list != null && pageSize <= list.size()) {
            mPastCouponPresenter.getPastCoupon(new PastCouponModule("3", 1, "" + pageIndex, "" + pageSize, App.getContext().channelId));
        } else {
            pageIndex -= 1;
            finishLoadMore(200);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing first makes the page-1 answer start from an empty adapter rather than trail old
        // rows.
        pageIndex = 1;
        mCouponListAdapter.clear();
        mPastCouponPresenter.getPastCoupon(new PastCouponModule("3", 1, "" + pageIndex, "" + pageSize, App.getContext().channelId));
    }

    /**
     * Ends the footer animation only in the Loading state. The delay is in milliseconds, and 0
     * ends it at once.
     */
    private void finishLoadMore(int delayed) {
        if (smartRefresh != null) {
            if (smartRefresh.getState() == RefreshState.Loading) {
                if (delayed > 0) {
                    smartRefresh.finishLoadMore(delayed);
                } else {
                    smartRefresh.finishLoadMore();
                }
            }
        }
    }

    /**
     * Ends the header only in the Refreshing state, so it does nothing after a load-more answer.
     */
    private void finishReFresh() {
        if (smartRefresh != null) {
            if (smartRefresh.getState() == RefreshState.Refreshing) {
                smartRefresh.finishRefresh();
            }
        }
    }
}
