package app.zalletix.entity.resulte;

/** A page of the member's coupons. */
public class CouponResult {

    /** One coupon: its name, amount off and last day. */
    public static class ListBean {
        private String couponName;
        private String money;
        private String endTime;

        public String getCouponName() {
            return couponName;
        }

        public String getMoney() {
            return money;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
