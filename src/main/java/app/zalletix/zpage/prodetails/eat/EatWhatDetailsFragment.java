/*
 * Shows a page whose content a DecorationPresenter loads into one RecyclerView, with a cart-count
 * badge, an anchor tab bar that follows scrolling, and a popup listing the page's commodities.
 * ButterKnife binds the views in onCreateView, and initData runs after that. initData shows the
 * current count, subscribes to count changes, builds the presenter around the list and anchor
 * view, and requests the page when a nonzero pageId was passed. The presenter reports back through
 * the DecorationContract.View methods, which toggle loading and forward the title and share
 * settings to a DecorationSecondActivity host. onDestroyView undoes all of this: it detaches the
 * presenter, unsubscribes from count changes and unbinds the views.
 */
package app.zalletix.zpage.prodetails.eat;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.center.UIHelper;
import app.zalletix.common.BuriedCommon;
import app.zalletix.common.base.BaseLazyFragment;
import app.zalletix.dialog.ProdetailCommodityPop;
import app.zalletix.entity.resulte.CategoryCommoditiesResult;
import app.zalletix.entity.resulte.ShareConfig;
import app.zalletix.view.customeview.AnchorTitleView;
import app.zalletix.zpage.decoration.Decoration;
import app.zalletix.zpage.decoration.DecorationContract;
import app.zalletix.zpage.decoration.DecorationPresenter;
import app.zalletix.zpage.decoration.DecorationSecondActivity;
import app.zalletix.zpage.decoration.help.NumHelper;
import app.quanqiuwa.bussinessutils.utils.ListUtils;
import app.quanqiuwa.bussinessutils.utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.hotapk.fastandrutils.utils.FToastUtils;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.List;
import java.util.Map;

/**
 * Serves as three listeners at once: it receives cart-count updates from NumHelper, results from
 * the decoration presenter, and tab taps from the anchor title bar.
 */
public class EatWhatDetailsFragment extends BaseLazyFragment implements NumHelper.OnShopNumChangeListener,DecorationContract.View,AnchorTitleView.OnSelectedListener {

    @BindView(R.id.eatWhatRecyclerView)
    RecyclerView eatWhatRecyclerView;
    /**
     * The id is stored in the arguments so it survives recreation, and initData reads it back with
     * a default of 0. A pageId of 0 makes initData skip the data request, so the page stays empty.
     */
    public static EatWhatDetailsFragment newInstance(int pageId) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageId", pageId);
        EatWhatDetailsFragment eatWhatDetailsFragment = new EatWhatDetailsFragment();
        eatWhatDetailsFragment.setArguments(bundle);
        return eatWhatDetailsFragment;
    }
    /**
     * Set in onCreateView and used in onDestroyView to clear every bound field and click listener.
     */
    Unbinder unbinder;
    @BindView(R.id.goodsButton)
    Button goodsButton;
    @BindView(R.id.shopNum)
    TextView shopNum;
    @BindView(R.id.anchorTitleView)
    AnchorTitleView anchorTitleView;
    @BindView(R.id.shop)
    ConstraintLayout shop;
    /**
     * The root layout, used as the parent the commodity popup is shown against at the bottom of
     * the screen.
     */
    @BindView(R.id.parent)
    ConstraintLayout parent;
    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_eat_what, container, false);
    }

    @Override
    protected void initPrepare(View mRootView) {

    }
    private DecorationPresenter decorationPresenter;
    @Override
    protected void initData() {
        // A count of "0" hides the badge. Any other value is passed through getMaxShopNum with
        // "99" as the second argument before it is shown.
        if (shopNum != null) {
            String num = NumHelper.getInstance().getShopNum();
            if (StringUtils.isEquals("0", num)) {
                shopNum.setVisibility(View.GONE);
            }else {
                shopNum.setVisibility(View.VISIBLE);
                shopNum.setText(NumHelper.getInstance().getMaxShopNum(num, "99"));
            }
        }
        // The listener stays registered on the singleton until onDestroyView removes it, so
        // onResult keeps updating the badge while the view exists.
        NumHelper.getInstance().registShopNumChangeListener(this);
        if(decorationPresenter == null){
            // The host activity must be an RxAppCompatActivity or this cast throws. The presenter
            // is built and bound once per view, so a recreated view gets its own list and anchor
            // binding.
            decorationPresenter = new DecorationPresenter(this, (RxAppCompatActivity) getActivity());

            // The list is bound with a null second argument, and the child fragment manager is
            // supplied for the presenter's use.
            decorationPresenter.bind(eatWhatRecyclerView, null).withFragmentManager(getChildFragmentManager());
            decorationPresenter.getDecorationHelper().bindAnchorTitleView(anchorTitleView);
        }

        // Without arguments, or with a pageId of 0, no request is made and the list stays as it
        // is.
        if (getArguments() != null) {
            int pageId = getArguments().getInt("pageId", 0);
            if(pageId != 0) {
                Map<String,Object> map = BuriedCommon.getDefault().objMap();
                map.put("pageId",pageId);
                // The results reach the list through the presenter's helper, and the title and
                // share settings come back through setTitle and setShareConfig.
                decorationPresenter.getDecorationData(pageId, true,1);
            }
        }
        anchorTitleView.setOnSelectedListener(this);
        eatWhatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false only when the list is at its very top. The
                // anchor bar is therefore hidden at the top and shown as soon as the list has
                // scrolled down at all.
                if (!recyclerView.canScrollVertically(-1)) {
                    hideAnchor();
                } else {
                    showAnchor();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                // The anchor tab is re-selected from the last visible item only when a fling is
                // released or scrolling ends, not on every pixel.
                if (state == RecyclerView.SCROLL_STATE_SETTLING||state == RecyclerView.SCROLL_STATE_IDLE) { // 滑动后释放或者滑动完成
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null && anchorTitleView != null) {
                        int lastP = layoutManager.findLastVisibleItemPosition();
                        anchorTitleView.selectByEndPosition(lastP);
                    }
                }
            }
        });
    }

    /**
     * Both bound clicks arrive here; the shop container opens the shop page, and the goods button
     * opens the commodity popup.
     */
    @OnClick({R.id.goodsButton,R.id.shop})
    void onClick(View view){
        switch (view.getId()){
            case R.id.shop:
                UIHelper.startShopSecondPage(getActivity());
                break;
                case R.id.goodsButton:
                    // The popup is created on the first tap and reused after that.
                    if(commodityPop == null){
                        commodityPop = new ProdetailCommodityPop(getActivity());
                    }
                    // The commodities are gathered from the presenter's helper on each tap. If
                    // ListUtils reports the list empty, a centered toast appears instead of the
                    // popup.
                    List<CategoryCommoditiesResult.ListBean> listBeans = decorationPresenter.getDecorationHelper().getAllProdetailCommodityData();
                    if(!ListUtils.isEmpty(listBeans)){
                        // The popup is only shown if it is not already showing, but its data is
                        // replaced on every tap, so it reflects the current list.
                        if (!commodityPop.isShowing()) {
                            commodityPop.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                        }
                        commodityPop.setData(listBeans);
                    }else{
                        FToastUtils.init().setGrivity(Gravity.CENTER).show("暂无可添加的商品");
                    }
                    // The analytics event is sent on every tap, whether or not there were
                    // commodities to show.
                    ZhugeSDK.getInstance().track(mContext, "recipe_commo_click");

                break;
        }
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * The presenter is detached and nulled, so the next initData builds a new one for the new
     * view. Unbinding is done last; a second unbind on the same binding throws
     * IllegalStateException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (decorationPresenter != null) {
            decorationPresenter.detachView();
            decorationPresenter = null;
        }
        NumHelper.getInstance().unregistShopNumChangeListener(this);
        unbinder.unbind();
    }

    /**
     * Unlike initData, this shows the count exactly as received and does not use defaultMax. "0"
     * hides the badge here as well.
     */
    @Override
    public void onResult(String num, String defaultMax) {
        if (shopNum != null) {
            if (StringUtils.isEquals("0", num)) {
                shopNum.setVisibility(View.GONE);
            }else {
                shopNum.setVisibility(View.VISIBLE);
                shopNum.setText(num);
            }
        }
    }

    @Override
    public void finishReFresh() {

    }

    @Override
    public void decorationError() {

    }

    @Override
    public boolean isUserCache() {
        return false;
    }

    @Override
    public void showLoadingDialog() {
        showLoading();
    }

    @Override
    public void hintLoadingDialog() {
        hintLoading();
    }

    /**
     * The only response to an error is closing the loading indicator; msg is not shown.
     */
    @Override
    public void onError(String msg) {
        this.hintLoadingDialog();
    }

    /**
     * The title is forwarded only when the host is a DecorationSecondActivity; any other host
     * ignores it, and setShareConfig below works the same way.
     */
    @Override
    public void setTitle(String title) {
        if (getActivity() != null && getActivity() instanceof DecorationSecondActivity) {
            ((DecorationSecondActivity) getActivity()).setTitle(title);
        }
    }

    @Override
    public void setShareConfig(ShareConfig shareConfig) {
        if (getActivity() != null && getActivity() instanceof DecorationSecondActivity) {
            ((DecorationSecondActivity) getActivity()).setShareConfig(shareConfig);
        }
    }

    /**
     * Scrolls the tapped section to the top, offset by the distance Decoration.getDistance returns
     * for R.dimen.dp_46. The scroll listener's idle and settling handling then re-selects the tab
     * from the last visible item.
     */
    @Override
    public void onSelected(int position) {
        if (eatWhatRecyclerView != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) eatWhatRecyclerView.getLayoutManager();
            if (linearLayoutManager != null) {
                linearLayoutManager.scrollToPositionWithOffset(position, Decoration.getDistance(R.dimen.dp_46));
            }
        }
    }
    @BindView(R.id.anchorLayout)
    RelativeLayout anchorLayout;

    /**
     * Visibility is changed only when it differs, because onScrolled calls these two methods on
     * every scroll step.
     */
    public void showAnchor() {
        if (anchorLayout.getVisibility() == View.GONE) {
            anchorLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideAnchor() {
        if (anchorLayout.getVisibility() == View.VISIBLE) {
            anchorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Created lazily in onClick and kept for the fragment's lifetime.
     */
    private ProdetailCommodityPop commodityPop;
}
