/*
 * Body for coupon/receive, carrying only the couponId.
 */
package app.zalletix.presenter.store;

public class DiscountCouponModule {
    private String couponId;

    public DiscountCouponModule(String couponId) {
        this.couponId = couponId;
    }
}
