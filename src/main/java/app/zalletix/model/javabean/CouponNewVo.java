package app.zalletix.model.javabean;

import app.zalletix.entity.resulte.CouponResult;

/** A coupon as the server's coupon pages list it. */
public class CouponNewVo extends CouponResult.ListBean {
    private String couponId;

    public String getCouponId() {
        return couponId;
    }
}
