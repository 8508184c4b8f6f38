/*
 * Splits the recharge screen into two roles. The view shows amounts, dialogs and payment outcomes,
 * and the presenter loads the amounts and drives payment.
 */
package app.zalletix.zpage.balance;

import android.support.v4.view.ViewPager;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public interface ReChargeContract {

    interface View {
        void showData(List<android.view.View> viewList, String rechargeDescription);

        void dealConfirm(String rechargeBalance);

        /**
         * Receives the trade number the server returns before the payment app runs.
         */
        void dealTradeNo(String tradeNo);

        void dealPaySuccess();

        void dealPayFail();

        /**
         * Called when querying the payment result fails, with the trade number so the query can be
         * retried.
         */
        void dealThirdPayKnown(String tradeNo);

        void dealThirdPayFailed();

        void showLoadingDialog();

        void hintLoadingDialog();

        void onError(String msg);
    }

    interface Presenter {
        void initTab(MagicIndicator magicIndicator, ViewPager viewPager);

        void getRecharge(String channelNo);

        String getCurrentAmount(int index);

        void reCharge(String channel, String amount);

        boolean getIsYinLianPay();

        boolean isCustomerCancel();

        void queryThirdPayResult(String tradeNo);
    }
}
