/*
 * Form for a new invoice title for one order. A radio button switches between company and
 * personal, and only the company choice shows the tax and bank fields in llNumber. Saving needs a
 * title and a mail. The form is sent through BuildInvoicePresenter. On success it posts event 7 on
 * the app event bus and closes.
 */
package app.zalletix.zpage.invoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.base.BaseActivity;
import app.zalletix.common.event.AppEventBus;
import app.zalletix.common.event.EventCenter;
import app.zalletix.zpage.invoice.contact.BuildInvoiceContact;
import app.zalletix.zpage.invoice.prensenter.BuildInvoicePresenter;
import app.quanqiuwa.bussinessutils.utils.MapFactory;

import butterknife.BindView;

import java.util.Map;

/**
 * The new invoice title of one order, company or personal (the company-only rows are in llNumber).
 * Saving applies for the invoice; the centre then shows its records.
 */
public class BuildInvoiceActivity extends BaseActivity implements BuildInvoiceContact.View {
    /**
     * Intent key for the order number that start puts in and onClick sends.
     */
    private static final String ORDER_NO = "orderNo";

    @BindView(R.id.ibtBack)
    ImageButton ibtBack;
    @BindView(R.id.ibt_back)
    ImageButton ibt_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvRates)
    TextView tvRates;
    @BindView(R.id.tvInvoiceContent)
    TextView tvInvoiceContent;
    @BindView(R.id.tvClose)
    TextView tvClose;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radioCompany)
    RadioButton radioCompany;
    @BindView(R.id.radioPerson)
    RadioButton radioPerson;
    @BindView(R.id.edHead)
    EditText edHead;
    @BindView(R.id.edDiscern)
    EditText edDiscern;
    @BindView(R.id.edBack)
    EditText edBack;
    @BindView(R.id.edBackAccount)
    EditText edBackAccount;
    @BindView(R.id.edBackAddress)
    EditText edBackAddress;
    @BindView(R.id.edMail)
    EditText edMail;
    @BindView(R.id.edPhone)
    EditText edPhone;
    @BindView(R.id.constraintBack)
    RelativeLayout constraintBack;
    @BindView(R.id.constraintBackAccount)
    RelativeLayout constraintBackAccount;
    @BindView(R.id.constraintAddress)
    RelativeLayout constraintAddress;
    @BindView(R.id.constraintDiscern)
    RelativeLayout constraintDiscern;
    @BindView(R.id.llNumber)
    LinearLayout llNumber;
    private BuildInvoicePresenter presenter;

    /**
     * The only way shown to pass the order number. Starting the screen another way leaves orderNo
     * null in the request.
     */
    public static void start(Context context, String orderNo) {
        Intent starter = new Intent(context, BuildInvoiceActivity.class);
        starter.putExtra(ORDER_NO, orderNo);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_build_invoice, R.layout.title_default);
    }

    @Override
    public void initView() {
        tv_title.setText("新建发票抬头");
        // Hiding llNumber only changes what is shown. onClick decides by radioCompany which fields
        // to send.
        radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                llNumber.setVisibility(checkedId == R.id.radioCompany ? View.VISIBLE : View.GONE));
        presenter = new BuildInvoicePresenter(this);
        presenters.add(presenter);
    }

    /** The title and the mail are needed to save. */
    public void afterTextChanged(Editable editable) {
        // Save is enabled only while both the title and the mail are non-empty. The lengths count
        // spaces, since there is no trim here.
        findViewById(R.id.tvSave).setEnabled(edHead.length() > 0 && edMail.length() > 0);
    }

    public void onClick(View v) {
        // Any click other than save closes the screen.
        if (v.getId() != R.id.tvSave) {
            finishAnimation();
            return;
        }
        boolean company = radioCompany.isChecked();
        Map<String, Object> params = MapFactory.ofObjectMap();
        params.put("orderNo", getIntent().getStringExtra(ORDER_NO));
        // 1 is company and 2 is personal. Title, mail and phone are trimmed and always sent.
        params.put("type", company ? 1 : 2);
        params.put("head", edHead.getText().toString().trim());
        params.put("mail", edMail.getText().toString().trim());
        params.put("phone", edPhone.getText().toString().trim());
        // Tax number and bank details are added only for a company title, so a personal request
        // omits these keys entirely.
        if (company) {
            params.put("taxNo", edDiscern.getText().toString().trim());
            params.put("bank", edBack.getText().toString().trim());
            params.put("bankAccount", edBackAccount.getText().toString().trim());
            params.put("bankAddress", edBackAddress.getText().toString().trim());
        }
        presenter.saveBuildInvoice(params);
    }

    @Override
    public void saveSuccess() {
        showToast("开票申请已提交");
        // Event code 7 tells listeners on the bus that an invoice was applied for, before this
        // screen closes.
        AppEventBus.getInstance().post(new EventCenter(7));
        finishAnimation();
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }
}
