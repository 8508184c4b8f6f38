package app.zalletix.model.javabean;

public class CouponNewVo {
    public String couponId;
    public String name;
}
