/*
 * Drives one step of a two-step phone change and is also the base of step two. Step two reuses
 * these views and listeners and swaps phone(), next() and codeType. A code request first shows a
 * block-puzzle dialog and sends the captcha along with phone() and codeType, and a successful send
 * starts a countdown on the get-code text. dealData must run before any tap, because the dialog
 * and the observers use the activity it sets.
 */
package app.zalletix.zpage.me.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.LoginManager;
import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BDialogObserver;
import app.zalletix.common.utils.PhoneUtils;
import app.zalletix.model.javabean.SMSBean;
import app.zalletix.presenter.login.LoginAuthCodeModule;
import app.zalletix.presenter.msgcode.GetMsgCodePresenter;
import app.zalletix.presenter.msgcode.GetMsgCodeView;
import app.zalletix.remote.NetFactory;
import app.zalletix.zpage.login.imagesafe.BlockPuzzleDialog;
import app.quanqiuwa.bussinessutils.utils.CountTimer;

import cn.hotapk.fastandrutils.utils.FToastUtils;

/** Step one of the phone change: a code (type 4) sent to the present phone proves it is the member's. */
public class AlterStepOneLayout extends LinearLayout implements GetMsgCodeView, CountTimer.OnBacllkCountTimer {
    /**
     * Package-visible, like etPhone, etCode, activity and codeType, so the step-two subclass uses
     * the same ones.
     */
    final BaseNPresenter presenter = new BaseNPresenter();
    final EditText etPhone;
    final EditText etCode;
    private final TextView tvGetCode;
    Activity activity;
    /**
     * 4 asks for a code to the present phone; the subclass sets 5 in its constructor.
     */
    int codeType = 4;
    private String phone;
    private AlterStepOneLayout step1;
    private AlterStepTwoLayout step2;
    private AlterTopLayout top;

    public AlterStepOneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_alter_step, this);
        etPhone = findViewById(R.id.et_alter_phone);
        etCode = findViewById(R.id.et_alter_code);
        tvGetCode = findViewById(R.id.tv_alter_getCode);
        GetMsgCodePresenter msgCodePresenter = new GetMsgCodePresenter(this);
        // phone() and codeType are read only when the captcha arrives, so a subclass's override
        // decides which number gets the code.
        tvGetCode.setOnClickListener(v -> {
            BlockPuzzleDialog dialog = new BlockPuzzleDialog(activity, activity);
            dialog.show();
            dialog.setOnBlockPuzzleListener(captcha -> msgCodePresenter.getMsgCode(phone(), codeType, captcha, activity));
        });
        findViewById(R.id.bt_alter_next).setOnClickListener(v -> next());
    }

    public void dealData(Activity activity, AlterStepOneLayout step1, AlterStepTwoLayout step2, AlterTopLayout top) {
        this.activity = activity;
        this.step1 = step1;
        this.step2 = step2;
        this.top = top;
        // The phone is the logged-in user's. The field shows it masked by PhoneUtils.blurPhone and
        // is disabled, so next() sends the stored number, not field text.
        phone = LoginManager.getInstance().getUserInfo().getPhone();
        etPhone.setText(PhoneUtils.blurPhone(phone));
        etPhone.setEnabled(false);
        top.setStep(1);
    }

    String phone() {
        return phone;
    }

    /**
     * The step views and header change only in onSuccess. A code that fails the check leaves step
     * one showing.
     */
    void next() {
        NetFactory.SERVICE_API.checkPhoneCode(new LoginAuthCodeModule(phone, etCode.getText().toString()))
                .subscribe(new BDialogObserver<String>(presenter, activity) {
                    @Override
                    public void onSuccess(String msg) {
                        step1.setVisibility(GONE);
                        step2.setVisibility(VISIBLE);
                        top.setStep(2);
                    }
                });
    }

    @Override
    public void onError(String msg) {
        FToastUtils.init().show(msg);
    }

    @Override
    public void smsCodeSuccess(SMSBean smsBean) {
        // The server's message is shown whatever the code, and only code 0 starts the countdown.
        onError(smsBean.getMessage());
        if (smsBean.getCode() == 0) {
            CountTimer countTimer = new CountTimer(tvGetCode);
            countTimer.setBacllkCountTimer(this);
            countTimer.start();
        }
    }

    @Override
    public void startTimerTvColor() {
    }

    /**
     * Re-enables the get-code text when the countdown ends.
     */
    @Override
    public void endTimerTvColor() {
        tvGetCode.setEnabled(true);
    }
}
