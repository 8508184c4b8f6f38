/*
 * Lets the user pick a recharge amount on a swiping page strip, choose a payment channel and pay,
 * then handles the result of a third-party payment. initData builds the pager and a
 * ReChargePresenter, which fills the tabs and requests the recharge options. The presenter then
 * calls back showData, dealConfirm, dealTradeNo and the pay-result methods. The tradeNo field and
 * the exception dialog are shared state: a trade number set by dealTradeNo lets onResume or
 * dealPayFail show a dialog that queries that trade's result, and the success, failure and error
 * paths clear both.
 */
package app.zalletix.zpage.balance;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.base.BaseActivity;
import app.zalletix.common.utils.DialogUtils;
import app.zalletix.dialog.RechargeTipDialog;
import app.zalletix.h5.presenter.WebPageHandlePresenter;
import app.zalletix.view.customeview.PayMethodView;
import app.zalletix.view.customeview.dialog.ThirdPayExceptionDialog;
import app.zalletix.zpage.me.activity.OpenMemberFailedActivity;
import app.quanqiuwa.bussinessutils.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReChargeActivity extends BaseActivity implements ReChargeContract.View {
    @BindView(R.id.ibt_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.reChargeViewPager)
    ViewPager reChargeViewPager;
    @BindView(R.id.reChargeTab)
    MagicIndicator reChargeTab;
    @BindView(R.id.reChargeInstructions)
    LinearLayout reChargeInstructions;
    @BindView(R.id.payMethodView)
    PayMethodView payMethodView;
    @BindView(R.id.reChargePay)
    TextView reChargePay;

    private ReChargePageAdapter reChargePageAdapter;
    private ReChargePresenter reChargePresenter;
    /**
     * Description text from showData, shown in the instructions dialog; an empty value also hides
     * the instructions entry.
     */
    private String rechargeTip;
    private RechargeTipDialog tipDialog;
    /**
     * Label for the pay button; amounts are appended after a ¥ sign.
     */
    private String msg = "确认支付";
    /**
     * Trade number of the pending payment; a non-empty value means a result may still need
     * checking when the screen resumes.
     */
    private String tradeNo;
    private ThirdPayExceptionDialog mThirdPayExceptionDialog;
    private WebPageHandlePresenter webPageHandlePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_recharge, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("充值余额");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        super.initData();
        // Keeping two pages on either side alive lets the transformer animate neighbouring pages
        // without recreating them.
        reChargeViewPager.setOffscreenPageLimit(2);
        reChargeViewPager.setPageTransformer(false, new ReChargePagerTransformer());
        reChargePageAdapter = new ReChargePageAdapter();
        reChargeViewPager.setAdapter(reChargePageAdapter);
        reChargePresenter = new ReChargePresenter(this, this);
        // Added to the base class's presenter list only when that list exists; the presenter is
        // used either way.
        if (presenters != null) {
            presenters.add(reChargePresenter);
        }
        reChargePresenter.initTab(reChargeTab, reChargeViewPager);
        // The channel number comes from a string resource, so the request follows the build's
        // resources.
        reChargePresenter.getRecharge(getString(R.string.easy_channel_no));
    }

    @OnClick({R.id.ibt_back, R.id.reChargePay, R.id.reChargeInstructions})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ibt_back:
                finishAnimation();
                break;
            case R.id.reChargeInstructions:
                if (tipDialog == null) {
                    tipDialog = new RechargeTipDialog(this);
                }
                tipDialog.setData(rechargeTip);
                if (!tipDialog.isShowing()) {
                    tipDialog.show();
                }
                break;
            case R.id.reChargePay:
                // An empty channel means no payment method is picked. Otherwise the amount sent is
                // the one for the page on screen; for example, page index 1 sends
                // getCurrentAmount(1).
                if (TextUtils.isEmpty(payMethodView.getCurrentChannel())) {
                    showToast("请选择支付方式");
                } else {
                    int index = reChargeViewPager.getCurrentItem();
                    reChargePresenter.reCharge(payMethodView.getCurrentChannel(), reChargePresenter.getCurrentAmount(index));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showData(List<View> viewList, String rechargeDescription) {
        rechargeTip = rechargeDescription;
        // Hidden when there is no description, so the user cannot open an empty instructions
        // dialog.
        reChargeInstructions.setVisibility(TextUtils.isEmpty(rechargeTip) ? View.GONE : View.VISIBLE);
        reChargePageAdapter.setData(viewList);
        dealRechargePay();
    }

    @Override
    public void dealConfirm(String rechargeBalance) {
        // For example, rechargeBalance "50" gives msg followed by ¥50, while null or empty leaves
        // msg alone.
        reChargePay.setText(TextUtils.isEmpty(rechargeBalance) ? msg : msg + "¥" + rechargeBalance);
    }

    @Override
    public void dealPaySuccess() {
        tradeNo = null;
        finishAnimation();
        dismissThirdPayDialog();
    }

    /**
     * Clears tradeNo on every call, even when no dialog is open, so the same trade does not bring
     * the dialog back on resume. The dialog reference is dropped only if it was showing.
     */
    private void dismissThirdPayDialog() {
        tradeNo = null;
        if (mThirdPayExceptionDialog != null && mThirdPayExceptionDialog.isShowing()) {
            mThirdPayExceptionDialog.dismiss();
            mThirdPayExceptionDialog = null;
        }
    }

    @Override
    public void dealTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    @SuppressLint("SetTextI18n")
    private void dealRechargePay() {
        if (reChargePay != null) {
            reChargePay.setText(msg + "¥" + reChargePresenter.getCurrentAmount(reChargeViewPager.getCurrentItem()));
        }
    }


    @Override
    public void showLoadingDialog() {
        showLoading();
    }

    @Override
    public void hintLoadingDialog() {
        hintLoading();
    }

    @Override
    public void onError(String msg) {
        // Clearing the trade and dialog here stops onResume from reopening the query dialog after
        // a failed request.
        hintLoadingDialog();
        showToast(msg);
        dismissThirdPayDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissThirdPayDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume rechecks the pending trade, so the dialog appears whenever the user comes
        // back to this screen with a trade still open.
        startCountDownDialog();
    }


    /**
     * 开始倒计时   弹窗
     */
    private void startCountDownDialog() {
        // All three must hold: a YinLian payment, a known trade number and no cancellation by the
        // customer. Otherwise nothing is shown.
        if (reChargePresenter.getIsYinLianPay() && !StringUtils.isEmpty(tradeNo) && !reChargePresenter.isCustomerCancel()) {
            // The lambda uses this copy, so the query still gets the trade number after
            // dismissThirdPayDialog has cleared the field.
            String temp= tradeNo;
            // A new dialog is fetched on each call and replaces the previous one, which is closed.
            if (mThirdPayExceptionDialog != null)
                mThirdPayExceptionDialog.dismiss();
            mThirdPayExceptionDialog = DialogUtils.getInstance().getThirdPayExceptionDialog(this);
            mThirdPayExceptionDialog.setListener(() -> reChargePresenter.queryThirdPayResult(temp)).show();
        }
    }

    /**
     * 重要流程
     * 第三方取值，直接弹窗
     */
    @Override
    public void dealPayFail() {
        startCountDownDialog();
    }


    @Override
    public void dealThirdPayKnown(String tradeNo) {
        // The dialog is closed before this activity finishes, so it is not left attached to a
        // finishing window while the failure screen opens.
        dismissThirdPayDialog();
        Intent intent = new Intent(this, OpenMemberFailedActivity.class);
        startActivity(intent);
        finishAnimation();
    }

    @Override
    public void dealThirdPayFailed() {
        tradeNo = null;
        dismissThirdPayDialog();
        finishAnimation();
    }


}
