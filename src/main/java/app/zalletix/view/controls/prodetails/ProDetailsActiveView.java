/*
 * Builds one text row per coupon and hands the tapped row's coupon to the caller's receive action.
 */
package app.zalletix.view.controls.prodetails;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.zalletix.model.javabean.CouponNewVo;

import java.util.List;

import rx.functions.Action1;

/** The store's coupons; a tap receives one. */
public class ProDetailsActiveView extends LinearLayout {

    public ProDetailsActiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<CouponNewVo> list, Action1<CouponNewVo> receive) {
        // Old rows are dropped first, so each call shows exactly the given list, and an empty list
        // leaves the view empty.
        removeAllViews();
        for (CouponNewVo coupon : list) {
            TextView row = new TextView(getContext());
            row.setText(coupon.getCouponName() + "  领取");
            row.setOnClickListener(v -> receive.call(coupon));
            addView(row);
        }
    }
}
