/*
 * Tests the screen that edits a return's courier details. Every test opens it from the intent a
 * tap on the ReturnsActivity list produces. What was stored is read back by opening that list
 * again and taking the ExpressInfoBean extra of the tapped row. The member is logged in before
 * each test. The cases are: choosing a new courier through SelectByExpressActivity, keeping the
 * original courier, an empty number or company, and an unknown return number.
 */
package app.zalletix.zpage.me.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.zalletix.AppTest;
import app.zalletix.R;
import app.zalletix.presenter.order.ExpressInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ApplyEditReturnedGoodsActivityTest extends AppTest {

    @Before
    public void login() throws Exception {
        loginAs("13800000000", "abc123");
    }

    /** Opens the returns list of the member centre and taps a row: the intent of the edit screen. */
    private static Intent tapReturn(int row) {
        ReturnsActivity list = Robolectric.setupActivity(ReturnsActivity.class);
        ListView lv = list.findViewById(R.id.lv_returns_list);
        await(() -> lv.getAdapter() != null);
        // The list is expected to hold exactly two returns, and the test fails otherwise.
        assertEquals(2, lv.getCount());
        shadowOf(lv).performItemClick(row);
        // Returns, and consumes, the intent the tapped row started.
        return shadowOf(list).getNextStartedActivity();
    }

    private static ExpressInfoBean stored(int row) {
        // Opens the list afresh on each call, so the value is what Server holds after the edit. It
        // is null for a row that has no express info.
        return (ExpressInfoBean) tapReturn(row).getSerializableExtra("expressInfoBean");
    }

    private static ApplyEditReturnedGoodsActivity open(Intent intent) {
        return Robolectric.buildActivity(ApplyEditReturnedGoodsActivity.class, intent).setup().get();
    }

    private static void press(ApplyEditReturnedGoodsActivity activity, int id) {
        // Runs the looper once before the click, as tap does in AccountSecurityTest.
        await(() -> true);
        click(activity, id);
    }

    private static void typeNo(ApplyEditReturnedGoodsActivity activity, String no) {
        ((EditText) activity.findViewById(R.id.et_postNo)).setText(no);
    }

    @Test
    public void aNewCourierIsStoredWithTheSuppliersReceiver() {
        ApplyEditReturnedGoodsActivity activity = open(tapReturn(0));
        RecyclerView goods = activity.findViewById(R.id.rc_return_goods);
        // Waits until both goods rows of return 0 are laid out.
        await(() -> goods.getChildCount() == 2);
        assertEquals("红富士苹果 1kg", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("x2", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_goods_num)).getText().toString());
        assertEquals("YT0001", text(activity, R.id.et_postNo));
        assertEquals("圆通速递", text(activity, R.id.tv_postName));
        View clear = activity.findViewById(R.id.iv_clear);
        // The clear icon is visible while the number field has text. Clearing empties the field
        // and hides the icon.
        assertEquals(View.VISIBLE, clear.getVisibility());
        press(activity, R.id.iv_clear);
        assertEquals("", text(activity, R.id.et_postNo));
        assertEquals(View.GONE, clear.getVisibility());

        press(activity, R.id.rl_by_express);
        // Picking a courier starts SelectByExpressActivity for a result.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        SelectByExpressActivity select = Robolectric.buildActivity(SelectByExpressActivity.class, pick.intent).setup().get();
        ListView couriers = select.findViewById(R.id.lv_returns_list);
        await(() -> couriers.getAdapter() != null);
        shadowOf(couriers).performItemClick(0);
        assertTrue(select.isFinishing());
        // Robolectric does not carry results from one activity to another, so the picker's result
        // code and intent are handed to the edit screen with receiveResult.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("顺丰速运", text(activity, R.id.tv_postName));

        typeNo(activity, "SF123");
        press(activity, R.id.btn_confirm);
        awaitToast("退货物流修改成功");
        assertTrue(activity.isFinishing());
        ExpressInfoBean express = stored(0);
        assertEquals("SF", express.getExpressCompanyNo());
        assertEquals("顺丰速运", express.getExpressCompany());
        assertEquals("SF123", express.getExpressNo());
        assertEquals("王仓管", express.getReceiverName());
        assertEquals("0571-88880001", express.getReceiverPhone());
        // A newly picked courier is stored with the supplier's receiver name, phone and address in
        // place of the return's original receiver.
        assertEquals("杭州市余杭区仓前街道1号仓库", express.getReceiverAddress());
    }

    @Test
    public void withoutAPickTheOriginalCourierAndReceiverAreKept() {
        ApplyEditReturnedGoodsActivity activity = open(tapReturn(0));
        typeNo(activity, "YT0002");
        press(activity, R.id.btn_confirm);
        awaitToast("退货物流修改成功");
        ExpressInfoBean express = stored(0);
        assertEquals("YTO", express.getExpressCompanyNo());
        assertEquals("圆通速递", express.getExpressCompany());
        assertEquals("YT0002", express.getExpressNo());
        // Without a pick, only the number changes; the courier and the original receiver stay as
        // they were.
        assertEquals("李收货", express.getReceiverName());
    }

    @Test
    public void anEmptyNumberOrCompanyIsRefused() {
        ApplyEditReturnedGoodsActivity withCourier = open(tapReturn(0));
        typeNo(withCourier, "");
        press(withCourier, R.id.btn_confirm);
        // An empty number is refused even though a courier is set.
        awaitToast("快递单号不能为空");

        ApplyEditReturnedGoodsActivity noCourier = open(tapReturn(1));
        // Return 1 has no courier, so the company field starts empty.
        assertEquals("", text(noCourier, R.id.tv_postName));
        typeNo(noCourier, "SF999");
        press(noCourier, R.id.btn_confirm);
        // A number alone is not enough; the missing company is refused.
        awaitToast("快递公司不能为空");
        assertFalse(withCourier.isFinishing() || noCourier.isFinishing());
        assertEquals("YT0001", stored(0).getExpressNo());
        // Neither screen finishes and nothing is stored: return 0 keeps YT0001 and return 1 still
        // has no express info.
        assertEquals(null, stored(1));
    }

    @Test
    public void anUnknownReturnNumberIsReportedAndTheScreenStays() {
        // Overrides orderBackNo on the tapped intent so the screen submits for a return Server
        // doesn't have. putExtra returns the same intent, so the call chains.
        ApplyEditReturnedGoodsActivity activity = open(tapReturn(0).putExtra("orderBackNo", "TH9999"));
        typeNo(activity, "YT0003");
        press(activity, R.id.btn_confirm);
        awaitToast("退货单不存在");
        assertFalse(activity.isFinishing());
        assertEquals("YT0001", stored(0).getExpressNo());
    }
}
