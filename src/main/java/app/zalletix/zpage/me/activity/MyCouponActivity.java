/*
 * Shows the member's coupons in three swipeable tabs, with a tab indicator kept in step with the
 * pager.
 */
package app.zalletix.zpage.me.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.base.BaseActivity;
import app.zalletix.zpage.balance.ReChargePresenter;
import app.zalletix.zpage.coupon.CouponNewFragment;
import app.zalletix.zpage.me.fragment.CouponFragment;
import app.zalletix.zpage.me.fragment.PastCouponFragment;
import app.zalletix.zpage.order.adapter.OrderFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/** My coupons: unused, used and expired, one tab each. */
public class MyCouponActivity extends BaseActivity {
    /**
     * Tab titles. Their order must match the fragments added in initView, because the adapter
     * pairs them by index.
     */
    private final String[] titles = {"未使用", "已使用", "已过期"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_my_coupon, R.layout.title_default);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的优惠券");
        ViewPager viewpager = findViewById(R.id.viewpager);
        List<Fragment> fragments = new ArrayList<>();
        // The first two tabs pass 1 to different fragment classes and the third passes 3. What
        // these arguments select is decided inside each fragment.
        fragments.add(CouponNewFragment.newInstance(1));
        fragments.add(CouponFragment.newInstance(1));
        fragments.add(PastCouponFragment.newInstance(3));
        viewpager.setAdapter(new OrderFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // The recharge screen's helper links the indicator to the pager. It gets the same titles,
        // so the labels match the pages.
        ReChargePresenter.tabProxy(this, findViewById(R.id.indicator), viewpager).setTitleList(titles);
    }
}
