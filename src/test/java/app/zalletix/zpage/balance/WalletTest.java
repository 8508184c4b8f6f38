/*
 * Covers recharge and card buying against the seeded member, who has a balance of 50 and 2000
 * points. The balance, points and card are read back from the server's member/wallet answer with
 * the member's token. Third-party payment is answered through the static PayAnswer, so each test
 * sets it before paying and the @After hook puts it back to UNPAID. When an unpaid trade is
 * queried, a ThirdPayExceptionDialog appears and queryThirdPay confirms it. Codes are typed into
 * the latest alert dialog.
 */
package app.zalletix.zpage.balance;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import app.zalletix.AppTest;
import app.zalletix.R;
import app.zalletix.common.Constants;
import app.zalletix.h5.WebPageActivity;
import app.zalletix.view.customeview.dialog.ThirdPayExceptionDialog;
import app.zalletix.zpage.me.activity.OpenMemberFailedActivity;
import app.zalletix.zpage.me.activity.RiseCardActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import pay.PayAnswer;
import pay.ThirdPay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WalletTest extends AppTest {

    /** The server's answer data; the token is the logged-in member's. */
    private static JsonObject call(String path) throws Exception {
        // Each request carries the token of whoever loginAs cached last, so call only works after
        // the @Before login.
        Request.Builder request = new Request.Builder().url(Constants.SERVER + path).header("token", Constants.getToken());
        String body = new OkHttpClient().newCall(request.build()).execute().body().string();
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }

    /** 13800000000 has a balance of 50 and 2000 points. */
    @Before
    public void login() throws Exception {
        loginAs("13800000000", "abc123");
    }

    @After
    public void unpaid() {
        // PayAnswer is static and outlives a test, so without this reset a PAID answer would carry
        // over into the next test.
        PayAnswer.set(ThirdPay.UNPAID);
    }

    private static JsonObject wallet() throws Exception {
        return call("member/wallet");
    }

    /** Idles first, or ButterKnife drops the click. */
    private static void tap(Activity activity, int id) {
        // A condition that is already true makes await idle the main looper exactly once and then
        // return.
        await(() -> true);
        click(activity, id);
    }

    private static void queryThirdPay() {
        // Waits for the dialog shown after an unpaid trade and presses its positive button.
        await(() -> ShadowDialog.getLatestDialog() instanceof ThirdPayExceptionDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static void enterCode(String code, String toast) {
        // The latest alert dialog's own view is the code field.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(code);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        awaitToast(toast);
    }

    private static ReChargeActivity recharge() {
        ReChargeActivity activity = Robolectric.setupActivity(ReChargeActivity.class);
        // The first page of amounts is 100, so the pay button reading this text shows the page has
        // loaded.
        await(() -> text(activity, R.id.reChargePay).equals("确认支付¥100"));
        return activity;
    }

    private static void payBy(ReChargeActivity activity, String channel) {
        ((RadioButton) activity.findViewById(R.id.payMethodView).findViewWithTag(channel)).setChecked(true);
        tap(activity, R.id.reChargePay);
    }

    @Test
    public void paidRechargeRaisesTheBalance() throws Exception {
        PayAnswer.set(ThirdPay.PAID);
        ReChargeActivity activity = recharge();
        payBy(activity, "alipay");
        await(activity::isFinishing);
        // 50 before plus the 100 recharged gives 150.
        assertEquals(150.0, wallet().get("balance").getAsDouble(), 0);
    }

    @Test
    public void amountFollowsThePageAndAnUnpaidTradeRaisesNothing() throws Exception {
        ReChargeActivity activity = recharge();
        ((ViewPager) activity.findViewById(R.id.reChargeViewPager)).setCurrentItem(1);
        assertEquals("确认支付¥200", text(activity, R.id.reChargePay));
        tap(activity, R.id.reChargeInstructions);
        assertEquals("充值金额存入账户余额，不可提现。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // Paying with no channel chosen is refused with a toast.
        tap(activity, R.id.reChargePay);
        awaitToast("请选择支付方式");
        payBy(activity, "wxpay");
        queryThirdPay();
        await(activity::isFinishing);
        // The trade stays unpaid here, so the balance is still the starting 50.
        assertEquals(50.0, wallet().get("balance").getAsDouble(), 0);
    }

    private static RiseCardActivity riseCard() {
        RiseCardActivity activity = Robolectric.setupActivity(RiseCardActivity.class);
        // tv_price can be missing until the card page inflates, so the await checks it is not null
        // before reading the limit text.
        await(() -> activity.findViewById(R.id.tv_price) != null && text(activity, R.id.tvLimit).equals("未开通会员"));
        // The year card is selected at first, at 199.
        assertEquals("¥199", text(activity, R.id.tv_price));
        return activity;
    }

    @Test
    public void pointsBuyTheCardAndAShortfallGetsTheServersMessage() throws Exception {
        RiseCardActivity activity = riseCard();
        tap(activity, R.id.tv_agreement_rise);
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra(WebPageActivity.URL).endsWith("h5/rise_agreement"));
        tap(activity, R.id.ll_fragment_rise_card_month);
        assertEquals("¥29", text(activity, R.id.tv_price));
        tap(activity, R.id.btn_integralPay);
        await(() -> text(activity, R.id.tvLimit).startsWith("当前会员：金卡月卡"));
        // The month card at 29 costs 290 points, 10 per yuan, so 2000 − 290 leaves 1710.
        assertEquals(1710, wallet().get("points").getAsInt());
        // The second fragment has its own points line, which must show the new total too.
        TextView other = activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.tv_myIntegral);
        assertEquals("我的积分：1710", other.getText().toString());
        tap(activity, R.id.ll_fragment_rise_card_year);
        tap(activity, R.id.btn_integralPay);
        // The year card needs 1990 points, 199 at 10 per yuan, and 1990 − 1710 is the 280 in the
        // toast. The points stay unchanged.
        awaitToast("积分不足，还差280积分");
        assertEquals(1710, wallet().get("points").getAsInt());
    }

    @Test
    public void channelPayOpensTheCardOnlyOnceThirdPartyPaid() throws Exception {
        RiseCardActivity activity = riseCard();
        tap(activity, R.id.ll_wxPay);
        tap(activity, R.id.ll_fragment_rise_card_pay);
        queryThirdPay();
        // While the payment is unpaid, the screen opens the failed-membership screen and the
        // wallet gets no cardName.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(OpenMemberFailedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(wallet().has("cardName"));
        // With the answer switched to PAID, the same pay tap opens the year card.
        PayAnswer.set(ThirdPay.PAID);
        tap(activity, R.id.ll_fragment_rise_card_pay);
        await(() -> text(activity, R.id.tvLimit).startsWith("当前会员：金卡年卡"));
    }

    @Test
    public void aCodeActivatesTheCardOnce() throws Exception {
        RiseCardActivity activity = riseCard();
        tap(activity, R.id.tv_activity_rise_card_activate);
        // The first use activates the month card, and entering the same code again is refused.
        enterCode("RISE0001", "激活成功");
        assertEquals("金卡月卡", wallet().get("cardName").getAsString());
        tap(activity, R.id.tv_code);
        enterCode("RISE0001", "该激活码已被使用");
    }
}
