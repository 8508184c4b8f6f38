package app.zalletix.zpage.coupon;

import app.zalletix.model.javabean.CouponNewVo;
import app.zalletix.zpage.me.adapter.CouponListAdapter;

import java.util.List;

/** The unused coupons: page 1 replaces the rows, later pages append, noMoreData ends the list. */
public class CouponNewAdapter extends CouponListAdapter {

    public CouponNewAdapter() {
        setIsPast(true);
    }

    public void setNewData(List<CouponNewVo> list) {
        clear();
        addList(list);
    }

    public void addData(List<CouponNewVo> list) {
        addList(list);
    }

    public void noMoreData() {
        addFooter();
    }
}
