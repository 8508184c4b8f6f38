/*
 * Shows one paged coupon list, chosen by the couponType argument, by loading pages of 10 through
 * PastCouponPresenter into CouponListAdapter inside a SmartRefreshLayout. Pull-to-refresh goes
 * back to page 1 and clears the adapter. Load-more asks for the next page only when the previous
 * page came back full. Answers arrive in getCoupon or onFail, which close any running header or
 * footer animation and keep pageIndex on the last page that loaded. Views are found in
 * onViewCreated and the presenter is made in initData, whose automatic refresh uses both, so
 * initData must run after the view exists.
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
import android.widget.LinearLayout;

import app.zalletix.R;
import app.zalletix.common.App;
import app.zalletix.common.base.BaseLazyFragment;
import app.zalletix.entity.resulte.CouponResult;
import app.zalletix.model.javabean.CouponNewResult;
import app.zalletix.presenter.coupon.PastCouponModule;
import app.zalletix.presenter.coupon.PastCouponPresenter;
import app.zalletix.presenter.coupon.PastCouponView;
import app.zalletix.view.customeview.PlaceholderView;
import app.zalletix.zpage.decoration.DecorationAnimHeader;
import app.zalletix.zpage.me.adapter.CouponListAdapter;
import app.zalletix.zpage.store.NormalClassifyFooter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class CouponFragment extends BaseLazyFragment implements PastCouponView, OnLoadMoreListener, OnRefreshLoadMoreListener {

    private LinearLayout parent;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefresh;

    /**
     * Read from the arguments in onViewCreated. It picks the request in showData and is handed to
     * the adapter as its mark.
     */
    private int mCouponType;

    private PastCouponPresenter mPastCouponPresenter;
    private CouponListAdapter mCouponListAdapter;
    /**
     * Copy of the most recent page only, not of every row shown. Its size decides whether
     * load-more may ask for another page.
     */
    private List<CouponResult.ListBean> list;
    /**
     * 1-based page number sent with each request. It is raised before a load-more and lowered
     * again when that load is refused or fails.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    private PlaceholderView placeholderView;

    /**
     * The type travels in the arguments Bundle so it survives fragment re-creation. onViewCreated
     * reads it through getArguments(), which is null unless the fragment was made by this factory.
     */
    public static CouponFragment newInstance(int couponType) {
        Bundle args = new Bundle();
        args.putInt("couponType", couponType);
        CouponFragment fragment = new CouponFragment();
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
        placeholderView = view.findViewById(R.id.placeholderView);

        smartRefresh.setOnRefreshLoadMoreListener(this);   //设置下拉加载和刷新监听

        smartRefresh.setRefreshHeader(new DecorationAnimHeader(getActivity()));     //设置刷新动画
        smartRefresh.setRefreshFooter(new NormalClassifyFooter(getActivity()));    //设置加载动画

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // A missing key falls back to type 0.
        mCouponType = getArguments().getInt("couponType", 0);
        mCouponListAdapter = new CouponListAdapter();
        mCouponListAdapter.setIsPast(true);
        mCouponListAdapter.setMark(mCouponType);
        recyclerView.setAdapter(mCouponListAdapter);
        mCouponListAdapter.showEmptyView(true);

    }

    @Override
    public void initData() {
        // The cast needs the host activity to be an RxAppCompatActivity, otherwise it throws
        // ClassCastException. autoRefresh starts the header and fires onRefresh through the
        // listener set in onViewCreated, which sends the page-1 request.
        mPastCouponPresenter = new PastCouponPresenter(this, (RxAppCompatActivity) getContext());
        smartRefresh.autoRefresh();
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * Only types 0 and 1 send a request. Type 0 passes "1" and type 1 passes "0" as the first
     * argument, each followed by 1, the page number and page size as strings (for example "2" and
     * "10") and the app channel id.
     */
    private void showData() {
        if (mCouponType == 0) {
            mPastCouponPresenter.getPastCoupon(new PastCouponModule("1", 1, "" + pageIndex, "" + pageSize, App.getContext().channelId));
        } else if (mCouponType == 1) {
            mPastCouponPresenter.getPastCoupon(new PastCouponModule("0", 1, "" + pageIndex, "" + pageSize, App.getContext().channelId));
        }
    }

    @Override
    public void getCoupon(CouponNewResult couponResult) {
        // This handles both refresh and load-more answers, so both finish helpers run, and each
        // acts only when its state is active.
        finishReFresh();
        if (couponResult != null && couponResult.getList() != null) {
            list = new ArrayList<>(couponResult.getList());
        }
        if (couponResult != null && list != null) {
            if (mCouponListAdapter != null) {
                mCouponListAdapter.addList(list);
            }

            // Example: a page of 7 coupons adds the footer and turns load-more off. A page of 10
            // only closes the loading footer, so the user can pull for more.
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
        // Undoes the increment made in onLoadMore so the next try asks for the same page. After a
        // failed page-1 load it stays 1.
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
        // Example: after a full first page of 10, pageIndex becomes 2 and page 2 is requested.
        // After a page of 7, or before any answer when list is still null, the increment is undone
        // and the footer closes after 200 ms.
        pageIndex += 1;

        if (list != null && pageSize <= list.size()) {
            showData();
        } else {
            pageIndex -= 1;
            finishLoadMore(200);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing the adapter first means the page-1 answer in getCoupon starts from an empty
        // list rather than following old rows.
        pageIndex = 1;
        mCouponListAdapter.clear();
        showData();
    }

    /**
     * Closes the load-more footer only while it is Loading. A positive delay holds the animation
     * that many milliseconds, and 0 closes it at once.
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
     * Closes the header only while it is Refreshing, so calling it after a load-more answer does
     * nothing.
     */
    private void finishReFresh() {
        if (smartRefresh != null) {
            if (smartRefresh.getState() == RefreshState.Refreshing) {
                smartRefresh.finishRefresh();
            }
        }
    }
}
