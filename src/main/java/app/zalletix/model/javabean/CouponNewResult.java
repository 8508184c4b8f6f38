/*
 * Holds the coupon list that PastCouponPresenter hands to its view.
 */
package app.zalletix.model.javabean;

import java.util.List;

/** One page of coupons. */
public class CouponNewResult {
    private List<CouponNewVo> list;

    public List<CouponNewVo> getList() {
        return list;
    }
}
