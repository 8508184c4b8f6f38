/*
 * Requests a page of coupons and passes the result or the error to PastCouponView. The request is
 * bound to the activity with bindToLifecycle, so it is unsubscribed when the activity reaches the
 * lifecycle event that matches the one active when the request was made.
 */
package app.zalletix.presenter.coupon;

import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BSuccessObserver;
import app.zalletix.model.javabean.CouponNewResult;
import app.zalletix.remote.NetFactory;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/** Loads pages of the member's coupons; the calls end with the activity. */
public class PastCouponPresenter extends BaseNPresenter {
    private final PastCouponView view;
    private final RxAppCompatActivity activity;

    public PastCouponPresenter(PastCouponView view, RxAppCompatActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    public void getPastCoupon(PastCouponModule module) {
        NetFactory.SERVICE_API.getMemberCoupons(module)
                .compose(activity.<CouponNewResult>bindToLifecycle())
                .subscribe(new BSuccessObserver<CouponNewResult>(this) {
                    @Override
                    public void onSuccess(CouponNewResult result) {
                        view.getCoupon(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view hears the error first, and then super.onError runs the
                        // observer's default handling.
                        view.onFail(e);
                        super.onError(e);
                    }
                });
    }
}
