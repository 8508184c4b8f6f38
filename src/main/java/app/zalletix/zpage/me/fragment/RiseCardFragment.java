/*
 * Sells a membership card in one of three lengths (year, month, day), read from the RiseCardVo
 * passed as the "card" argument, and pays with points or a third-party channel. initPrepare fills
 * the three option boxes and preselects the year, so kind is set before any purchase. initData
 * then loads the member's wallet. onClick dispatches by view id to pick a kind, pick one of three
 * pay methods or start a purchase. A channel purchase gets a trade number from the server, runs
 * ThirdPay, then asks the server whether the trade was paid; every request goes through the one
 * presenter.
 */
package app.zalletix.zpage.me.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.Constants;
import app.zalletix.common.base.BaseLazyFragment;
import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BDialogObserver;
import app.zalletix.common.observable.BSuccessObserver;
import app.zalletix.common.utils.DialogUtils;
import app.zalletix.h5.presenter.WebPageHandlePresenter;
import app.zalletix.model.javabean.MemberWalletVo;
import app.zalletix.model.javabean.RiseCardVo;
import app.zalletix.remote.NetFactory;
import app.zalletix.view.customeview.StoredValueView;
import app.zalletix.zpage.me.activity.OpenMemberFailedActivity;
import app.zalletix.zpage.me.activity.RiseCardActivity;
import app.quanqiuwa.bussinessutils.utils.MapFactory;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hotapk.fastandrutils.utils.FToastUtils;

import java.util.Map;

import pay.ThirdPay;

public class RiseCardFragment extends BaseLazyFragment {
    @BindView(R.id.ll_fragment_rise_card_year)
    LinearLayout mCardYearLinear;
    @BindView(R.id.tv_fragment_rise_card_year_1)
    TextView mCardYearOne;
    @BindView(R.id.tv_fragment_rise_card_year_2)
    TextView mCardYearTwo;
    @BindView(R.id.tv_fragment_rise_card_year_3)
    TextView mCardYearThree;
    @BindView(R.id.tv_fragment_rise_card_year_4)
    TextView mCardYearFour;
    @BindView(R.id.ll_fragment_rise_card_month)
    LinearLayout mCardMonthLinear;
    @BindView(R.id.tv_fragment_rise_card_month_1)
    TextView mCardMonthOne;
    @BindView(R.id.tv_fragment_rise_card_month_2)
    TextView mCardMonthTwo;
    @BindView(R.id.tv_fragment_rise_card_month_3)
    TextView mCardMonthThree;
    @BindView(R.id.tv_fragment_rise_card_month_4)
    TextView mCardMonthFour;
    @BindView(R.id.ll_fragment_rise_card_day)
    LinearLayout mCardDayLinear;
    @BindView(R.id.tv_fragment_rise_card_day_1)
    TextView mCardDayOne;
    @BindView(R.id.tv_fragment_rise_card_day_2)
    TextView mCardDayTwo;
    @BindView(R.id.tv_fragment_rise_card_day_3)
    TextView mCardDayThree;
    @BindView(R.id.tv_fragment_rise_card_day_4)
    TextView mCardDayFour;
    @BindView(R.id.tv_price)
    TextView mCardPay;
    @BindView(R.id.btn_integralPay)
    Button mBtnIntegral;
    @BindView(R.id.cb_rise_card_fragment_ali)
    CheckBox cbAli;
    @BindView(R.id.cb_rise_card_fragment_wx)
    CheckBox cbWx;
    @BindView(R.id.cb_integral)
    CheckBox cbIntegral;
    @BindView(R.id.tv_agreement_rise)
    TextView tvMemberName;
    @BindView(R.id.ll_aliPay)
    LinearLayout llAliPay;
    @BindView(R.id.fl_integral)
    FrameLayout rl_integral;
    @BindView(R.id.tv_needIntegral)
    TextView tvNeedIntegral;
    @BindView(R.id.tv_myIntegral)
    TextView tvMyIntegral;
    @BindView(R.id.tvLimit)
    TextView tvLimit;
    @BindView(R.id.petCardPay)
    StoredValueView petCardPay;

    /**
     * Every request in this fragment subscribes through this presenter, and onDestroyView detaches
     * it.
     */
    private final BaseNPresenter presenter = new BaseNPresenter();
    /**
     * Set from the arguments in initPrepare; onClick's kind branches and params() read it, so
     * neither may run before then.
     */
    private RiseCardVo card;
    /**
     * The length sent to the server, "year", "month" or "day"; pick sets it.
     */
    private String kind;

    /**
     * The card is stored as a Serializable argument under "card", and initPrepare reads it back
     * from there.
     */
    public static RiseCardFragment newInstance(RiseCardVo card) {
        RiseCardFragment fragment = new RiseCardFragment();
        Bundle args = new Bundle();
        args.putSerializable("card", card);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_rise_card, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    protected void initPrepare(View mRootView) {
        card = (RiseCardVo) getArguments().getSerializable("card");
        tvMemberName.setText("《" + card.name + "会员协议》");
        showKind(card.year, mCardYearOne, mCardYearTwo, mCardYearThree, mCardYearFour);
        showKind(card.month, mCardMonthOne, mCardMonthTwo, mCardMonthThree, mCardMonthFour);
        showKind(card.day, mCardDayOne, mCardDayTwo, mCardDayThree, mCardDayFour);
        // Because of this preselection, a purchase made without tapping any kind buys the year
        // card.
        pick("year", card.year, mCardYearLinear);
    }

    /**
     * Writes one option's name, price, points and days into its four views, e.g. price 99, points
     * 500 and days 365 show "¥99", "500积分" and "365天".
     */
    private void showKind(RiseCardVo.Kind cardKind, TextView tvName, TextView tvPrice, TextView tvPoints, TextView tvDays) {
        tvName.setText(cardKind.name);
        tvPrice.setText("¥" + cardKind.price);
        tvPoints.setText(cardKind.points + "积分");
        tvDays.setText(cardKind.days + "天");
    }

    @Override
    protected void initData() {
        NetFactory.SERVICE_API.getMemberWallet().subscribe(new BSuccessObserver<MemberWalletVo>(presenter) {
            @Override
            public void onSuccess(MemberWalletVo wallet) {
                showWallet(wallet);
            }
        });
    }

    public void showWallet(MemberWalletVo wallet) {
        tvMyIntegral.setText("我的积分：" + wallet.points);
        petCardPay.setBalance(wallet.balance);
        // A null cardName means no membership and shows "未开通会员". Otherwise the card name and its
        // expiry are shown together.
        tvLimit.setText(wallet.cardName == null ? "未开通会员"
                : "当前会员：" + wallet.cardName + "，有效期至" + wallet.cardExpire);
    }

    /**
     * Selection is by reference: exactly one of the three boxes equals box and is marked selected.
     * The price and needed points shown follow the chosen kind, and kind is what params() sends.
     */
    private void pick(String kind, RiseCardVo.Kind cardKind, LinearLayout box) {
        this.kind = kind;
        mCardYearLinear.setSelected(box == mCardYearLinear);
        mCardMonthLinear.setSelected(box == mCardMonthLinear);
        mCardDayLinear.setSelected(box == mCardDayLinear);
        mCardPay.setText("¥" + cardKind.price);
        tvNeedIntegral.setText("需" + cardKind.points + "积分");
    }

    /**
     * Checks only the box passed in and clears the other two, so after any call just one pay
     * method is checked.
     */
    private void choose(CheckBox checkBox) {
        cbWx.setChecked(checkBox == cbWx);
        cbAli.setChecked(checkBox == cbAli);
        cbIntegral.setChecked(checkBox == cbIntegral);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_fragment_rise_card_year:
                pick("year", card.year, mCardYearLinear);
                break;
            case R.id.ll_fragment_rise_card_month:
                pick("month", card.month, mCardMonthLinear);
                break;
            case R.id.ll_fragment_rise_card_day:
                pick("day", card.day, mCardDayLinear);
                break;
            case R.id.tv_agreement_rise:
            case R.id.ll_agreement_rise:
                new WebPageHandlePresenter(getActivity()).startPage(Constants.SERVER + "h5/rise_agreement");
                break;
            case R.id.ll_wxPay:
            case R.id.rl_rise_card_fragment_wx:
                choose(cbWx);
                break;
            case R.id.ll_aliPay:
            case R.id.rl_rise_card_fragment_ali:
                choose(cbAli);
                break;
            case R.id.fl_integral:
            case R.id.cb_integral:
                choose(cbIntegral);
                break;
            // The points button buys with points directly, whatever box is checked.
            case R.id.btn_integralPay:
                buyByPoints();
                break;
            case R.id.ll_fragment_rise_card_pay:
                // Points take precedence over a channel. Among channels "wxpay" is used when its
                // box is checked, else "alipay", and with nothing checked a toast asks the user to
                // choose.
                if (cbIntegral.isChecked()) {
                    buyByPoints();
                } else if (cbWx.isChecked() || cbAli.isChecked()) {
                    buyByChannel(cbWx.isChecked() ? "wxpay" : "alipay");
                } else {
                    FToastUtils.init().show("请选择支付方式");
                }
                break;
            // Code activation is handed to the host activity, which must be a RiseCardActivity for
            // the cast to succeed.
            case R.id.tv_code:
                ((RiseCardActivity) getActivity()).activate();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh map on each call, so the "channel" added in buyByChannel does not carry into
     * a later points purchase.
     */
    private Map<String, Object> params() {
        Map<String, Object> params = MapFactory.ofObjectMap();
        params.put("cardId", card.cardId);
        params.put("kind", kind);
        return params;
    }

    private void buyByPoints() {
        // On success the returned wallet goes to the host activity; this cast also needs a
        // RiseCardActivity host.
        NetFactory.SERVICE_API.buyRiseCardByPoints(params()).subscribe(new BDialogObserver<MemberWalletVo>(presenter, getActivity()) {
            @Override
            public void onSuccess(MemberWalletVo wallet) {
                FToastUtils.init().show("开通成功");
                ((RiseCardActivity) getActivity()).showWallet(wallet);
            }
        });
    }

    private void buyByChannel(String channel) {
        Map<String, Object> params = params();
        params.put("channel", channel);
        NetFactory.SERVICE_API.buyRiseCard(params).subscribe(new BDialogObserver<String>(presenter, getActivity()) {
            @Override
            public void onSuccess(String tradeNo) {
                // When ThirdPay does not report PAID, a dialog lets the user ask the server about
                // the same trade number again. Either way, query's server answer decides what is
                // shown next.
                if (ThirdPay.pay(channel, tradeNo) == ThirdPay.PAID) {
                    query(tradeNo);
                } else {
                    DialogUtils.getInstance().getThirdPayExceptionDialog(getActivity()).setListener(() -> query(tradeNo)).show();
                }
            }
        });
    }

    private void query(String tradeNo) {
        NetFactory.SERVICE_API.queryThirdPayResult(tradeNo).subscribe(new BDialogObserver<Boolean>(presenter, getActivity()) {
            @Override
            public void onSuccess(Boolean paid) {
                // A paid trade reloads the wallet through initData, so points and membership show
                // the new state; an unpaid one opens OpenMemberFailedActivity.
                if (paid) {
                    FToastUtils.init().show("开通成功");
                    initData();
                } else {
                    startActivity(new Intent(mContext, OpenMemberFailedActivity.class));
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached when the view goes, since every callback here writes to views
        // bound in initView.
        presenter.detachView();
    }
}
