/*
 * Checks the invoice centre and the invoice form with the seeded member. The centre's pager has
 * two order-list tabs: tab 0 lists orders that have no invoice yet and tab 1 lists applied
 * invoices. The tests read the rows as text joined by '|'. The form takes an orderNo extra, needs
 * a title and a mail address, and needs a tax number for a company title. After a save, the centre
 * must switch to tab 1 and reload both tabs once it resumes.
 */
package app.zalletix.zpage.invoice;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.zalletix.AppTest;
import app.zalletix.MainActivity;
import app.zalletix.R;
import app.zalletix.common.Constants;
import app.zalletix.common.event.AppEventBus;
import app.zalletix.common.event.EventCenter;
import app.zalletix.h5.WebPageActivity;
import app.zalletix.zpage.order.adapter.OrderFragmentAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InvoiceActivityTest extends AppTest {

    @Before
    public void login() throws Exception {
        loginAs("13800000000", "abc123");
    }

    private static ListView list(InvoiceActivity activity, int tab) {
        // A tab's fragment has no view until the pager creates it, so list returns null then.
        View view = ((OrderFragmentAdapter) activity.viewpager.getAdapter()).getItem(tab).getView();
        return view == null ? null : view.findViewById(R.id.lv_invoice);
    }

    /** The rows of a tab, "" until the tab has loaded. */
    private static String rows(InvoiceActivity activity, int tab) {
        ListView list = list(activity, tab);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; list != null && i < list.getCount(); i++) {
            // Each row is its adapter item's text, followed by '|'.
            rows.append(list.getItemAtPosition(i)).append('|');
        }
        return rows.toString();
    }

    private static BuildInvoiceActivity form(String orderNo, String head, String mail) {
        Intent intent = new Intent().putExtra("orderNo", orderNo);
        BuildInvoiceActivity form = Robolectric.buildActivity(BuildInvoiceActivity.class, intent).setup().get();
        form.edHead.setText(head);
        form.edMail.setText(mail);
        return form;
    }

    @Test
    public void centreOpensFromTheMemberCentreWithBothTabsAndTheRules() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.TAB, 2)).setup().get();
        ListView entries = main.findViewById(R.id.lv_me);
        for (int i = 0; i < entries.getCount(); i++) {
            // The invoice entry is found by its label, not by a fixed position in the member list.
            if ("发票中心".equals(entries.getItemAtPosition(i))) {
                entries.performItemClick(null, i, i);
            }
        }
        Intent opened = shadowOf(main).getNextStartedActivity();
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class, opened).setup().get();
        await(() -> !rows(activity, 0).isEmpty() && !rows(activity, 1).isEmpty());
        // Tab 0 must hold the two orders without an invoice, and tab 1 the one order already
        // applied.
        assertEquals("订单号 O202405030002   ¥39.00\n下单时间 2024-05-03 18:05   点击申请开票|"
                + "订单号 O202405060003   ¥13.50\n下单时间 2024-05-06 09:41   点击申请开票|", rows(activity, 0));
        assertEquals("订单号 O202405010001   ¥32.70\n抬头 小明   申请时间 2024-05-02 08:30|", rows(activity, 1));

        ((ViewGroup) activity.indicator.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(1, activity.viewpager.getCurrentItem());
        // Event 8 must move the pager to tab 0 and event 7 back to tab 1.
        AppEventBus.getInstance().post(new EventCenter(8));
        assertEquals(0, activity.viewpager.getCurrentItem());
        AppEventBus.getInstance().post(new EventCenter(7));
        assertEquals(1, activity.viewpager.getCurrentItem());

        click(activity, R.id.tv_rightBtn);
        assertEquals(Constants.INVOICE_RULE, shadowOf(activity).getNextStartedActivity().getStringExtra(WebPageActivity.URL));
    }

    @Test
    public void personalTitleAppliesTheInvoiceAndTheCentreShowsTheRecord() {
        ActivityController<InvoiceActivity> centre = Robolectric.buildActivity(InvoiceActivity.class).setup();
        InvoiceActivity activity = centre.get();
        await(() -> !rows(activity, 0).isEmpty());
        // Row 1 of tab 0 is the second order, the one the form then invoices.
        list(activity, 0).performItemClick(null, 1, 1);
        // The centre is paused while the form is on top, and resumed after the save so that it
        // reloads on return.
        centre.pause();
        BuildInvoiceActivity form = Robolectric.buildActivity(BuildInvoiceActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        form.radioPerson.performClick();
        // A personal title hides the tax number row.
        assertEquals(View.GONE, form.llNumber.getVisibility());
        View save = form.findViewById(R.id.tvSave);
        form.edHead.setText("张三");
        // Save stays disabled until both the title and the mail address are filled in.
        assertFalse(save.isEnabled());
        form.edMail.setText("zhangsan@example.com");
        assertTrue(save.isEnabled());
        save.performClick();
        await(form::isFinishing);
        // The save already has to have moved the centre to tab 1 before the centre resumes.
        assertEquals(1, activity.viewpager.getCurrentItem());
        centre.resume();
        // After the reload the invoiced order heads tab 1 with the new title and has left tab 0,
        // so only one order still waits there.
        await(() -> rows(activity, 1).startsWith("订单号 O202405060003   ¥13.50\n抬头 张三")
                && rows(activity, 0).equals("订单号 O202405030002   ¥39.00\n下单时间 2024-05-03 18:05   点击申请开票|"));
    }

    @Test
    public void companyTitleNeedsTheTaxNumber() {
        BuildInvoiceActivity form = form("O202405030002", "某某科技有限公司", "cw@example.com");
        // A new form starts on the company title, so the tax number row shows.
        assertEquals(View.VISIBLE, form.llNumber.getVisibility());
        click(form, R.id.tvSave);
        awaitToast("企业发票请填写纳税人识别号");
        assertFalse(form.isFinishing());
        form.edDiscern.setText("91330100MA27XYZ12A");
        click(form, R.id.tvSave);
        await(form::isFinishing);
    }

    @Test
    public void serverRefusesAnInvoicedOrder() {
        // The first seeded order already has an invoice, so the server refuses it.
        click(form("O202405010001", "小明", "xm@example.com"), R.id.tvSave);
        awaitToast("该订单已申请开票");
    }
}
