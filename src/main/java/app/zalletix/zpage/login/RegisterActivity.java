/*
 * ButterKnife binds the fields. afterTextChanged runs on every edit of either field, recomputing
 * the cleaned phone and whether the code button and next button are enabled. Getting a code passes
 * three gates: a valid phone, no fast repeat tap, and no countdown running. After that the slider
 * dialog must be passed before the presenter requests the SMS. A successful send starts a
 * countdown that keeps the code button disabled until endTimerTvColor clears the wait flag. Next
 * checks the phone and agreement box and hands off to submit, which subclasses override to change
 * what the form does.
 */
package app.zalletix.zpage.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.center.ToastCenter;
import app.zalletix.common.Constants;
import app.zalletix.common.LoginManager;
import app.zalletix.common.base.BaseActivity;
import app.zalletix.entity.resulte.LoginResult;
import app.zalletix.h5.presenter.WebPageHandlePresenter;
import app.zalletix.model.javabean.SMSBean;
import app.zalletix.presenter.login.LoginAuthCodeModule;
import app.zalletix.presenter.login.LoginAuthCodePresenter;
import app.zalletix.presenter.login.LoginAuthCodeView;
import app.zalletix.presenter.msgcode.GetMsgCodePresenter;
import app.zalletix.presenter.msgcode.GetMsgCodeView;
import app.zalletix.view.controls.SeparatorPhoneEditView;
import app.zalletix.zpage.login.imagesafe.BlockPuzzleDialog;
import app.quanqiuwa.bussinessutils.utils.CountTimer;
import app.quanqiuwa.bussinessutils.utils.PatternUtil;
import app.quanqiuwa.bussinessutils.utils.SpannableStringUtil;
import app.quanqiuwa.bussinessutils.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

/**
 * Registration: a phone, the slider check, an SMS code of type 1 and the agreement box; "next"
 * registers the phone and logs the new member in.
 */
public class RegisterActivity extends BaseActivity implements CountTimer.OnBacllkCountTimer, LoginAuthCodeView, GetMsgCodeView {

    @BindView(R.id.et_register_activity_phone)
    SeparatorPhoneEditView etPhone;
    @BindView(R.id.et_register_activity_msgCode)
    EditText etMsgCode;
    @BindView(R.id.tv_register_activity_getMsgCode)
    TextView tvGetMsgCode;
    @BindView(R.id.tv_register_activity_errMsg)
    TextView tvErrMsg;
    @BindView(R.id.tv_login_activity_member)
    TextView tv_agreement;
    @BindView(R.id.bt_register_activity_next)
    Button btNext;
    @BindView(R.id.ck_login_activity_check)
    CheckBox ck;
    @BindView(R.id.tv_login_activity_private)
    TextView tvPrivate;

    private LoginAuthCodePresenter mPresenter;
    private GetMsgCodePresenter mMsgCodePresenter;
    /**
     * The phone with spaces removed, refreshed on each edit of the phone or code field.
     */
    private String mPhoneNum;
    private CountTimer mCountTimer;
    /**
     * True from a successful code send until the countdown ends. While it is true, the code button
     * stays disabled and further taps do nothing.
     */
    private boolean isWaitVerifyCodeReturn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_register, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("注册");
        mPresenter = new LoginAuthCodePresenter(this, this);
        mMsgCodePresenter = new GetMsgCodePresenter(this);
        presenters.add(mPresenter);
        presenters.add(mMsgCodePresenter);
        etPhone.setText(getIntent().getStringExtra("phone"));
        // Colours positions 11 to 17 of this exact notice. Changing the text means changing the
        // range as well.
        SpannableStringBuilder builder = SpannableStringUtil.
                getColoredText("注册代表您已阅读并同意《隐私协议》及", getResources().getColor(R.color.color_orange),
                        11, 17);
        tvPrivate.setText(builder);
    }

    @OnClick({R.id.ibt_back, R.id.tv_register_activity_getMsgCode, R.id.bt_register_activity_next,
            R.id.tv_login_activity_private, R.id.tv_login_activity_member})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                finishAnimation();
                break;
            case R.id.tv_login_activity_private:
                new WebPageHandlePresenter(this).startPage(Constants.USER_DETAIL_INTIMATE);
                break;
            case R.id.tv_login_activity_member:
                new WebPageHandlePresenter(this).startPage(Constants.USER_DETAIL);
                break;
            case R.id.tv_register_activity_getMsgCode:
                // The button state only tests length, so the full pattern is checked again here.
                // For example, 11 digits that fail the mobile pattern still enable the button.
                if (!PatternUtil.isMobileNO(mPhoneNum)) {
                    onError("手机号码不正确");
                } else if (!fastClickAvoider.isFastClick() && !isWaitVerifyCodeReturn) {
                    // Copied to a local so the code goes to the phone validated now, even if the
                    // field changes while the puzzle is open.
                    String phone = mPhoneNum;
                    BlockPuzzleDialog blockPuzzleDialog = new BlockPuzzleDialog(this, this);
                    blockPuzzleDialog.show();
                    // The SMS request is sent only after the slider check passes. It carries the
                    // captcha result and code type 1.
                    blockPuzzleDialog.setOnBlockPuzzleListener(captchaBean ->
                            mMsgCodePresenter.getMsgCode(phone, 1, captchaBean, this));
                }
                break;
            case R.id.bt_register_activity_next:
                if (!PatternUtil.isMobileNO(mPhoneNum)) {
                    onError("手机号码不正确");
                } else if (!ck.isChecked()) {
                    onError("请先同意用户隐私协议及用户协议");
                } else {
                    // submit receives the phone and the typed code, so a subclass can choose which
                    // request to make.
                    submit(mPresenter, new LoginAuthCodeModule(mPhoneNum, etMsgCode.getText().toString()));
                }
                break;
        }
    }

    /** Registers the phone with its code. */
    protected void submit(LoginAuthCodePresenter presenter, LoginAuthCodeModule module) {
        presenter.register(module);
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {R.id.et_register_activity_phone, R.id.et_register_activity_msgCode})
    public void afterTextChanged(Editable s) {
        // Runs for edits in either bound field, so both buttons are recomputed after every
        // keystroke.
        mPhoneNum = etPhone.getText().toString().replaceAll(" ", "");
        // Only a length of exactly 11 enables the code button. Even then, it stays off while a
        // countdown is waiting.
        boolean canSend = mPhoneNum.length() == 11 && !isWaitVerifyCodeReturn;
        tvGetMsgCode.setEnabled(canSend);
        tvGetMsgCode.setBackgroundResource(canSend ? R.drawable.bg_red_code : R.drawable.bg_round_gray_e0);
        // Next needs both fields non-empty. The phone pattern and the agreement box are checked on
        // tap.
        boolean canNext = !StringUtils.isEmpty(mPhoneNum) && !StringUtils.isEmpty(etMsgCode.getText().toString());
        btNext.setEnabled(canNext);
        btNext.setBackgroundResource(canNext ? R.drawable.bg_round_main_color : R.drawable.bg_round_gray_e0);
    }

    @Override
    public void startTimerTvColor() {
        // Called when the countdown starts. The wait flag was already set in smsCodeSuccess.
        tvGetMsgCode.setEnabled(false);
        tvGetMsgCode.setBackgroundResource(R.drawable.bg_round_gray_e0);
    }

    @Override
    public void endTimerTvColor() {
        // Clears the wait flag so that taps and later text edits can enable sending again.
        isWaitVerifyCodeReturn = false;
        tvGetMsgCode.setEnabled(true);
        tvGetMsgCode.setBackgroundResource(R.drawable.bg_red_code);
    }

    @Override
    public void smsCodeSuccess(SMSBean smsBean) {
        // The server message is shown whatever the result, but only code 0 starts the countdown.
        ToastCenter.init().showCenter(smsBean.getMessage());
        if (smsBean.getCode() == 0) {
            isWaitVerifyCodeReturn = true;
            // Each successful send builds a timer on the code button, with this activity as its
            // start and end callback.
            mCountTimer = new CountTimer(tvGetMsgCode);
            mCountTimer.setBacllkCountTimer(this);
            mCountTimer.start();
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
        hintLoading();
        if (tvErrMsg != null) {
            // Makes the error line visible the first time an error arrives.
            tvErrMsg.setVisibility(View.VISIBLE);
            tvErrMsg.setText(msg);
        }
    }

    @Override
    public void loginAuthCodeSuccess(LoginResult loginResult) {
        LoginManager.getInstance().enter(this, loginResult);
    }

    @Override
    public void loginWXAuthCodeSuccess(LoginResult loginResult) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so it stops calling back into an activity that is being
        // destroyed.
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
    }
}
