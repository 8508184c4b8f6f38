/*
 * Shows an invoice centre with two swipeable tabs, each an InvoiceFragment created with index 0 or
 * 1, linked to a magic-indicator tab strip through TabProxy. initView styles the tab title and
 * underline, builds the pager, and registers the activity on the app event bus, and onDestroy
 * unregisters it. Bus events with code 7 or 8 switch the pager to the second or first tab. The
 * title bar's right button opens the invoice rule page through a lazily created
 * WebPageHandlePresenter. Tab switches and rule taps are reported to the analytics SDK.
 */
package app.zalletix.zpage.invoice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.Constants;
import app.zalletix.common.base.BaseActivity;
import app.zalletix.common.event.AppEventBus;
import app.zalletix.common.event.EventCenter;
import app.zalletix.h5.presenter.WebPageHandlePresenter;
import app.zalletix.proxy.TabProxy;
import app.zalletix.view.customeview.CustomerLinePagerIndicator;
import app.zalletix.zpage.decoration.Decoration;
import app.zalletix.zpage.order.adapter.OrderFragmentAdapter;

import butterknife.BindView;

import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceActivity extends BaseActivity {
    /**
     * Tab labels shared by the pager adapter and the tab strip; their order must match the
     * fragment indices 0 and 1 added in initView.
     */
    private String[] titles = {"申请开票", "开票记录"};

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_rightBtn)
    TextView tv_rightBtn;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Created on the first tap of the right button and reused for later taps.
     */
    private WebPageHandlePresenter presenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, InvoiceActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the content layout and the title bar layout to BaseActivity's own overload after
        // the normal framework call.
        onCreate(savedInstanceState, R.layout.activity_invoice,R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();
        // Registration here is paired with unregister in onDestroy; without it, onEvent would keep
        // receiving events after the activity is gone.
        AppEventBus.getInstance().register(this);
        tv_title.setText("发票中心");
        tv_rightBtn.setVisibility(View.VISIBLE);
        tv_rightBtn.setText("发票规则");

        ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(this);
        pagerTitleView.setNormalColor(Color.parseColor(getString(R.string.color_999)));
        pagerTitleView.setSelectedColor(Color.parseColor(getString(R.string.tv_color_222)));
        // The unit is raw pixels, so the text is 15 px on every screen density rather than a
        // scaled size.
        pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,15.0F);
        pagerTitleView.setPadding(Decoration.getDp15(),0,Decoration.getDp15(),0);

        CustomerLinePagerIndicator pagerIndicator = new CustomerLinePagerIndicator(this);
        pagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        pagerIndicator.setColors(Color.parseColor(getString(R.string.main_color)));
        pagerIndicator.setRoundRadius(getResources().getDimension(R.dimen.dp_2_5));
        pagerIndicator.setYOffset(Decoration.getDistance(R.dimen.dp_5));
        pagerIndicator.setLineHeight(Decoration.getDistance(R.dimen.dp_3_5));
        pagerIndicator.setLineWidth(Decoration.getDistance(R.dimen.dp_18));

        // The proxy connects the indicator strip to the view pager with the styled title and
        // underline templates set up above, in adjusting mode.
        TabProxy tabProxy = new TabProxy.Builder().addContext(this)
                .addIsAdjustMode(true)
                .addMagicIndicator(indicator)
                .addIPagerTitleView(pagerTitleView)
                .addIPagerIndicator(pagerIndicator)
                .addViewPager(viewpager)
                .build();
        List<Fragment> fragments = new ArrayList<>();
        // Fragment 0 is the first tab and fragment 1 the second; onEvent and onPageSelected rely
        // on these positions.
        fragments.add(InvoiceFragment.newInstance(0));
        fragments.add(InvoiceFragment.newInstance(1));
        viewpager.setAdapter(new OrderFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // The title list is handed to the strip only when the builder returns a proxy.
        if (tabProxy != null) {
            tabProxy.setTitleList(titles);
        }
        tv_rightBtn.setOnClickListener(v -> {
            // Lazy creation means no presenter exists until the user actually asks for the rules
            // page.
            if (presenter == null){
                presenter = new WebPageHandlePresenter(this);
            }
            presenter.startPage(Constants.INVOICE_RULE);
            ZhugeSDK.getInstance().track(this, "invioce_rule");
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With two pages, any position other than 0 is the second tab, so a single else
                // covers it.
                if (position == 0) {
                    ZhugeSDK.getInstance().track(InvoiceActivity.this, "apply_tab_click");
                } else {
                    ZhugeSDK.getInstance().track(InvoiceActivity.this, "invioce_record_tab_click");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Delivered on the main thread, which setCurrentItem needs because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter center) {
        // Code 7 moves to the second tab (index 1) and code 8 to the first (index 0); every other
        // code is ignored.
        if (center.getEventCode() == 7) {
            viewpager.setCurrentItem(1);
        } else if (center.getEventCode() == 8) {
            viewpager.setCurrentItem(0);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the base class's teardown, ending event delivery registered in
        // initView.
        AppEventBus.getInstance().unregister(this);
    }
}
