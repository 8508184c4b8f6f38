/*
 * Builds the member-centre menu from a static ordered map of title to activity class. The list
 * shows the titles in insertion order, and a tap starts the activity stored under the tapped
 * title. The menu has no state beyond that map and a title snapshot.
 */
package app.zalletix.zpage.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.zalletix.R;
import app.zalletix.common.base.BaseLazyFragment;
import app.zalletix.zpage.me.activity.ReturnsActivity;
import app.zalletix.zpage.invoice.InvoiceActivity;
import app.zalletix.zpage.me.activity.MyCouponActivity;
import app.zalletix.zpage.balance.ReChargeActivity;
import app.zalletix.zpage.me.activity.RiseCardActivity;
import app.zalletix.zpage.me.activity.AlterPhoneActivity;
import app.zalletix.zpage.me.activity.SettingLoginPasswordActivity;
import app.zalletix.zpage.classify.PlatformClassifyActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The member centre: a list of the member screens, each opened by a tap. */
public class MeFragment extends BaseLazyFragment {
    /**
     * LinkedHashMap keeps insertion order, so rows appear in the order of the puts below. Titles
     * are the keys, so each must be unique, or a later put replaces an earlier entry.
     */
    private static final Map<String, Class<?>> ENTRIES = new LinkedHashMap<>();

    static {
        ENTRIES.put("我的退货", ReturnsActivity.class);
        ENTRIES.put("发票中心", InvoiceActivity.class);
        ENTRIES.put("我的优惠券", MyCouponActivity.class);
        ENTRIES.put("充值余额", ReChargeActivity.class);
        ENTRIES.put("开通会员", RiseCardActivity.class);
        ENTRIES.put("修改登录密码", SettingLoginPasswordActivity.class);
        ENTRIES.put("修改手机号", AlterPhoneActivity.class);
        ENTRIES.put("全部分类", PlatformClassifyActivity.class);
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    protected void initPrepare(View mRootView) {
        ListView lvMe = mRootView.findViewById(R.id.lv_me);
        // A snapshot of the titles in map order. The adapter and the click handler both use it, so
        // position n maps to the nth title.
        ArrayList<String> titles = new ArrayList<>(ENTRIES.keySet());
        lvMe.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, titles));
        // The activity is looked up by the tapped title, so adding a screen only needs one more
        // put above.
        lvMe.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(mContext, ENTRIES.get(titles.get(position)))));
    }

    @Override
    protected void initData() {
    }
}
