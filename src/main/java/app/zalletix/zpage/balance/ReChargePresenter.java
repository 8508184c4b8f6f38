/*
 * Drives the recharge screen. It loads the offered amounts, turns each into a pager page and tab
 * title, and reports the amount of whichever page is selected. A recharge first asks the server
 * for a trade number, then runs the third-party payment and, if that reports paid, asks the server
 * to confirm. amounts, isYinLianPay and customerCancel carry state between these calls. initTab
 * must run before getRecharge succeeds, because the success handler writes the titles through
 * tabProxy.
 */
package app.zalletix.zpage.balance;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BSuccessObserver;
import app.zalletix.model.javabean.RechargeVo;
import app.zalletix.proxy.TabProxy;
import app.zalletix.remote.NetFactory;
import app.zalletix.view.customeview.CustomerLinePagerIndicator;
import app.quanqiuwa.bussinessutils.utils.MapFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import pay.ThirdPay;

public class ReChargePresenter extends BaseNPresenter implements ReChargeContract.Presenter {
    private final Activity activity;
    private final ReChargeContract.View view;
    private TabProxy tabProxy;
    /**
     * Empty until getRecharge succeeds, so getCurrentAmount returns "" before then.
     */
    private List<String> amounts = new ArrayList<>();
    private boolean isYinLianPay;
    private boolean customerCancel;

    public ReChargePresenter(Activity activity, ReChargeContract.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void initTab(MagicIndicator magicIndicator, ViewPager viewPager) {
        tabProxy = tabProxy(activity, magicIndicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each swipe tells the view the amount on the page now showing.
                view.dealConfirm(getCurrentAmount(position));
            }
        });
    }

    /** Tabs joined to the pager, shared by the recharge, card and coupon screens. */
    public static TabProxy tabProxy(Context context, MagicIndicator magicIndicator, ViewPager viewPager) {
        // The title view and indicator are styled here: grey titles that turn the main colour when
        // selected, and a main-colour line of height 6.
        int mainColor = ContextCompat.getColor(context, R.color.main_color);
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(Color.GRAY);
        titleView.setSelectedColor(mainColor);
        CustomerLinePagerIndicator indicator = new CustomerLinePagerIndicator(context);
        indicator.setColors(mainColor);
        indicator.setLineHeight(6);
        return new TabProxy.Builder().addContext(context).addIsAdjustMode(true).addMagicIndicator(magicIndicator)
                .addIPagerTitleView(titleView).addIPagerIndicator(indicator).addViewPager(viewPager).build();
    }

    @Override
    public void getRecharge(String channelNo) {
        view.showLoadingDialog();
        NetFactory.SERVICE_API.getRecharge(channelNo).subscribe(new BSuccessObserver<RechargeVo>(this) {
            @Override
            public void onSuccess(RechargeVo model) {
                view.hintLoadingDialog();
                // Worked example: amounts "50" and "100" give titles "50元" and "100元" and pages
                // showing "¥50" and "¥100".
                amounts = model.amounts;
                List<View> views = new ArrayList<>();
                String[] titles = new String[amounts.size()];
                for (int i = 0; i < amounts.size(); i++) {
                    titles[i] = amounts.get(i) + "元";
                    TextView page = new TextView(activity);
                    page.setText("¥" + amounts.get(i));
                    page.setTextSize(40);
                    page.setGravity(Gravity.CENTER);
                    views.add(page);
                }
                // Pages go to the view before the titles reach tabProxy, which initTab created.
                view.showData(views, model.description);
                tabProxy.setTitleList(titles);
            }

            @Override
            protected boolean onFail(String errorCode, String errorMsg) {
                view.onError(errorMsg);
                return true;
            }
        });
    }

    @Override
    public String getCurrentAmount(int index) {
        // Guards against an index past the loaded list, e.g. index 2 with two amounts gives "".
        return index < amounts.size() ? amounts.get(index) : "";
    }

    @Override
    public void reCharge(String channel, String amount) {
        // After the trade is created, PAID leads to queryThirdPayResult and any other result to
        // dealPayFail; a server failure only reports its message.
        view.showLoadingDialog();
        Map<String, Object> params = MapFactory.ofObjectMap();
        params.put("channel", channel);
        params.put("amount", amount);
        NetFactory.SERVICE_API.reCharge(params).subscribe(new BSuccessObserver<String>(this) {
            @Override
            public void onSuccess(String tradeNo) {
                view.hintLoadingDialog();
                view.dealTradeNo(tradeNo);
                // Every channel pays in the third party's app.
                isYinLianPay = true;
                // ThirdPay.pay returns its result directly, so the paid check and the follow-up
                // query run in this same callback.
                int result = ThirdPay.pay(channel, tradeNo);
                // Set again on every attempt, so isCustomerCancel reflects only the latest
                // payment.
                customerCancel = result == ThirdPay.CANCEL;
                if (result == ThirdPay.PAID) {
                    queryThirdPayResult(tradeNo);
                } else {
                    view.dealPayFail();
                }
            }

            @Override
            protected boolean onFail(String errorCode, String errorMsg) {
                view.onError(errorMsg);
                return true;
            }
        });
    }

    @Override
    public boolean getIsYinLianPay() {
        // False until a trade number has come back; after that it stays true.
        return isYinLianPay;
    }

    @Override
    public boolean isCustomerCancel() {
        return customerCancel;
    }

    @Override
    public void queryThirdPayResult(String tradeNo) {
        view.showLoadingDialog();
        // The server's answer, not the payment app's result, decides the outcome: true calls
        // dealPaySuccess, false calls dealThirdPayFailed.
        NetFactory.SERVICE_API.queryThirdPayResult(tradeNo).subscribe(new BSuccessObserver<Boolean>(this) {
            @Override
            public void onSuccess(Boolean paid) {
                view.hintLoadingDialog();
                if (paid) {
                    view.dealPaySuccess();
                } else {
                    view.dealThirdPayFailed();
                }
            }

            @Override
            protected boolean onFail(String errorCode, String errorMsg) {
                view.hintLoadingDialog();
                // A failed query is not treated as a failed payment: the trade number goes back to
                // the view so it can query again. Unlike the other failure handlers, this one
                // answers false.
                view.dealThirdPayKnown(tradeNo);
                return false;
            }
        });
    }
}
