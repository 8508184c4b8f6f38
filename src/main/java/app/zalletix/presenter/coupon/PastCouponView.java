/*
 * Callbacks for a coupon page: the parsed result, or the throwable of a failed call.
 */
package app.zalletix.presenter.coupon;

import app.zalletix.model.javabean.CouponNewResult;

public interface PastCouponView {
    void getCoupon(CouponNewResult couponResult);

    void onFail(Throwable e);
}
