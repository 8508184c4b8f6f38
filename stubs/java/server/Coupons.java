/* Part of the backend server stand-in: the member's own coupons by status and channel, paged. */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class Coupons {

    static void register(Map<String, Server.Route> routes) {
        routes.put("coupon/member", r -> {
            String customerId = r.member().customerId;
            List<Coupon> found = new ArrayList<>();
            for (Coupon coupon : Server.data.memberCoupons) {
                if (coupon.customerId.equals(customerId) && coupon.status.equals(r.str("status"))
                        && coupon.channelId.equals(r.str("channelId"))) {
                    found.add(coupon);
                }
            }
            return Accounts.map("list", r.page(found));
        });
    }

    /** Status "1" unused, "0" used, "3" expired. */
    static final String UNUSED = "1";
    static final String USED = "0";

    /** A member's coupon: money off an amount of at least full; store coupons carry their store. */
    static class Coupon {
        String couponId;
        String customerId;
        String storeId;
        double full;
        String status;
        String channelId;
        String couponName;
        String money;
        String endTime;
    }
}
