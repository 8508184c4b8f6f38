package app.zalletix.presenter.coupon;

/** Asks for a page of the member's coupons of one status ("1" unused, "0" used, "3" expired). */
public class PastCouponModule {
    private String status;
    private int type;
    private String pageIndex;
    private String pageSize;
    private String channelId;

    public PastCouponModule(String status, int type, String pageIndex, String pageSize, String channelId) {
        this.status = status;
        this.type = type;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.channelId = channelId;
    }
}
