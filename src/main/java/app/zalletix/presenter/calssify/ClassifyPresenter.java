/*
 * Fetches category trees, banners and goods for the classify screens and passes each answer to one
 * ClassifyView callback. Platform and store trees share getTree, which subscribes with
 * BDialogObserver bound to the held activity; banners and goods use BSuccessObserver. Only the
 * goods call is tracked, so a newer goods request cancels the older one before its answer can
 * reach the view.
 */
package app.zalletix.presenter.calssify;

import android.app.Activity;

import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BDialogObserver;
import app.zalletix.common.observable.BSuccessObserver;
import app.zalletix.entity.resulte.PlatformClassifyResult;
import app.zalletix.model.javabean.classifybean.ClassifyGoodsBean;
import app.zalletix.remote.NetFactory;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;

/** The category trees (platform, store), the store's banners and goods. */
public class ClassifyPresenter extends BaseNPresenter {
    private ClassifyView mView;
    private Activity mActivity;
    /**
     * The latest goods subscription; getGoodsList unsubscribes it before starting the next
     * request.
     */
    private Subscription mGoodsCall;

    public ClassifyPresenter(ClassifyView view, Activity activity) {
        mView = view;
        mActivity = activity;
    }

    public void getCategoryList() {
        getTree(NetFactory.SERVICE_API.getPlatformCategory());
    }

    public void getStoreCategoryList(String channelId) {
        getTree(NetFactory.SERVICE_API.getStoreCategory(channelId));
    }

    /**
     * Both tree requests go through here, so they report success and failure the same way.
     */
    private void getTree(Observable<List<PlatformClassifyResult>> call) {
        call.subscribe(new BDialogObserver<List<PlatformClassifyResult>>(this, mActivity) {
            @Override
            public void onSuccess(List<PlatformClassifyResult> model) {
                mView.getCategoryList(model);
            }

            @Override
            protected boolean onFail(String errorCode, String errorMsg) {
                // Tree failures reach the view as onNetError, the same hook goods failures use, so
                // the view cannot tell which call failed.
                mView.onNetError();
                return false;
            }
        });
    }

    /**
     * There is no onFail override here, so a banner failure never calls onNetError.
     */
    public void getBanners(String channelId) {
        NetFactory.SERVICE_API.getStoreBanners(channelId)
                .subscribe(new BSuccessObserver<List<String>>(this) {
                    @Override
                    public void onSuccess(List<String> model) {
                        mView.getBanners(model);
                    }
                });
    }

    /**
     * Goods by channelId, categoryCode, keyword, sortType, pageIndex and pageSize. A new call
     * drops the answer of the one before.
     */
    public void getGoodsList(Map<String, Object> params) {
        // Null on the first call; later it may already be finished, and unsubscribing a finished
        // subscription does nothing.
        if (mGoodsCall != null) {
            mGoodsCall.unsubscribe();
        }
        // Example: page 1 and then page 2 are asked for in quick succession; page 1 is
        // unsubscribed, so only page 2's list reaches getGoodsList.
        mGoodsCall = NetFactory.SERVICE_API.getGoodsList(params)
                .subscribe(new BSuccessObserver<List<ClassifyGoodsBean>>(this) {
                    @Override
                    public void onSuccess(List<ClassifyGoodsBean> model) {
                        mView.getGoodsList(model);
                    }

                    @Override
                    protected boolean onFail(String errorCode, String errorMsg) {
                        mView.onNetError();
                        return false;
                    }
                });
    }
}
