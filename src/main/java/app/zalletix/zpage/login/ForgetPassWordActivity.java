/*
 * Runs a forgot-password flow for the logged-in user's phone in two panels: a verification panel
 * to request and enter an SMS code, then a modify panel to type the new password twice and submit
 * it. The get-code link first asks ByPhonePresenter whether the phone has an account; a yes opens
 * a slider puzzle whose result requests the SMS, and a successful send starts a countdown on the
 * link. A non-empty verification reply swaps to the modify panel, and a non-empty reset reply
 * opens the login screen and logs out.
 */
package app.zalletix.zpage.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.center.ToastCenter;
import app.zalletix.common.LoginManager;
import app.zalletix.common.base.BaseActivity;
import app.zalletix.common.utils.PhoneUtils;
import app.zalletix.model.javabean.SMSBean;
import app.zalletix.model.javabean.SMSBody;
import app.zalletix.presenter.forget.ForgetModule;
import app.zalletix.presenter.forget.ForgetPresenter;
import app.zalletix.presenter.forget.ForgetResetModule;
import app.zalletix.presenter.forget.ForgetResetPresenter;
import app.zalletix.presenter.forget.ForgetResetView;
import app.zalletix.presenter.forget.ForgetView;
import app.zalletix.presenter.login.ByPhonePresenter;
import app.zalletix.presenter.login.ByPhoneView;
import app.zalletix.presenter.msgcode.GetMsgCodePresenter;
import app.zalletix.presenter.msgcode.GetMsgCodeView;
import app.zalletix.zpage.login.imagesafe.BlockPuzzleDialog;
import app.quanqiuwa.bussinessutils.utils.CountTimer;
import app.quanqiuwa.bussinessutils.utils.MD5Util;
import app.quanqiuwa.bussinessutils.utils.PatternUtil;
import app.quanqiuwa.bussinessutils.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.hotapk.fastandrutils.utils.FToastUtils;

/**
 * Acts as the view for all four presenters and as the countdown callback, so server replies and
 * timer events come back through this one activity.
 */
public class ForgetPassWordActivity extends BaseActivity implements CountTimer.OnBacllkCountTimer, GetMsgCodeView, ForgetView, ForgetResetView,ByPhoneView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_forget_pwd_activity_validation)
    LinearLayout llValidation;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_forget_pwd_activity_msgCode)
    EditText etMsgCode;
    @BindView(R.id.tv_forget_pwd_activity_getMsgCode)
    TextView tvGetMsgCode;
    @BindView(R.id.bt_forget_pwd_activity_next)
    Button btNext;
    @BindView(R.id.tv_forget_pwd_activity_errMsg)
    TextView tvMsgErr;
    @BindView(R.id.ll_forget_pwd_activity_modify)
    LinearLayout llModify;
    @BindView(R.id.et_forget_pwd_activity_pwd)
    EditText etPwd;
    @BindView(R.id.et_forget_pwd_activity_again)
    EditText etPwdAgain;
    @BindView(R.id.tv_forget_pwd_activity_errPwd)
    TextView tvPwdErr;
    @BindView(R.id.bt_forget_pwd_activity_commit)
    Button btCommit;
    @BindView(R.id.iv_forget_pwd_activity_show_new)
    ImageView ivShowPwd;
    @BindView(R.id.iv_forget_pwd_activity_show_again)
    ImageView ivHidePwd;
    @BindView(R.id.tv_activity_forget_pass_find)
    TextView tv_activity_forget_pass_find;
    @BindView(R.id.rl_button_hint)
    RelativeLayout rl_button_hint;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_error)
    TextView tv_error;

    /**
     * Created only when an SMS send succeeds, and cancelled in onDestroy.
     */
    private CountTimer mCountTimer;

    private GetMsgCodePresenter mGetMsgCodePresenter;//获取验证码
    private ForgetPresenter mForgetPresenter;//验证
    private ForgetResetPresenter mForgetResetPresenter;//重置密码
    private ByPhonePresenter mByPhonePresenter;//是否可以直接获取code

    /**
     * Taken from the logged-in user in initView; stays null if that lookup throws, and then the
     * get-code link does nothing.
     */
    private String phone;
    private SMSBody.CaptchaBean mCaptchaBean;

    /**
     * Phone captured when the get-code link is tapped; the verification and reset requests both
     * use it, so it stays empty until that tap.
     */
    private String originalMobile = "";
    /**
     * True from a successful SMS send until the countdown ends; while set, text edits keep the
     * get-code link disabled and getByPhone shows no new puzzle.
     */
    private boolean isWaitVerifyCodeReturn=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the content layout and the default title bar layout to the base class overload.
        onCreate(savedInstanceState, R.layout.activity_forget_pass_word, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();
        // With isSettingLogin equal to 1 the screen gets a title and hides the find-password text;
        // any other value, including the default 0, clears the title and shows it.
        if (getIntent().getIntExtra("isSettingLogin",0)==1){
            tvTitle.setText("找回密码");
            tv_activity_forget_pass_find.setVisibility(View.GONE);
        }else {
            tvTitle.setText("");
            tv_activity_forget_pass_find.setVisibility(View.VISIBLE);
        }
        try {
            // Any exception here is caught and printed, leaving phone null and the phone field
            // unchanged.
            phone = LoginManager.getInstance().getUserInfo().getPhone();
            etPhone.setText(PhoneUtils.blurPhone(phone));
        }  catch (Exception e) {
            e.printStackTrace();
        }

        // Each presenter gets this activity as its view, so results arrive in the callbacks below.
        mGetMsgCodePresenter = new GetMsgCodePresenter(this);
        mForgetPresenter = new ForgetPresenter(this);
        mForgetResetPresenter = new ForgetResetPresenter(this);
        mByPhonePresenter = new ByPhonePresenter(this);
        checkLayout(false);
    }

    /**
     * false shows only the verification panel; true shows the modify panel with the password rules
     * hint and sets both password fields to masked text, the state checkEditType toggles from.
     */
    private void checkLayout(boolean validationSuccess) {
        if (!validationSuccess) {
            llValidation.setVisibility(View.VISIBLE);
            llModify.setVisibility(View.GONE);
            tv_hint.setVisibility(View.GONE);
            rl_button_hint.setVisibility(View.GONE);
        } else {
            llValidation.setVisibility(View.GONE);
            llModify.setVisibility(View.VISIBLE);
            tv_activity_forget_pass_find.setText("设置密码");
            tv_hint.setText("6-20个英文字母、数字或符号（除空格）");
            tv_hint.setVisibility(View.VISIBLE);
            rl_button_hint.setVisibility(View.GONE);
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPwdAgain.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    @OnClick({R.id.ibt_back, R.id.bt_forget_pwd_activity_next, R.id.tv_forget_pwd_activity_getMsgCode,
            R.id.iv_forget_pwd_activity_show_new, R.id.iv_forget_pwd_activity_show_again, R.id.bt_forget_pwd_activity_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                finishAnimation();
                break;
            case R.id.tv_forget_pwd_activity_getMsgCode:
                // The account check runs before any SMS request, and the number checked is the one
                // later verify and reset calls use.
                if (!TextUtils.isEmpty(phone)){
                    mByPhonePresenter.getByPhone(phone,this);
                    originalMobile = phone;
                }
                break;
            case R.id.bt_forget_pwd_activity_next:
                mForgetPresenter.getForgetSuccess(new ForgetModule(originalMobile, etMsgCode.getText().toString()),this);
                break;
            case R.id.iv_forget_pwd_activity_show_new:
                checkEditType(etPwd, ivShowPwd);
                break;
            case R.id.iv_forget_pwd_activity_show_again:
                checkEditType(etPwdAgain, ivHidePwd);
                break;
            case R.id.bt_forget_pwd_activity_commit:
                String pwd = etPwd.getText().toString();
                String pwdAgain = etPwdAgain.getText().toString();
                // Mismatched entries show an error and send nothing; matching ones are both passed
                // through MD5Util.encrypt before the reset request.
                if (!StringUtils.isEquals(pwd, pwdAgain)) {
                    tvPwdErr.setText(getResources().getText(R.string.pwd_different));
                } else {
                    mForgetResetPresenter.getResetSuccess(new ForgetResetModule(originalMobile, MD5Util.encrypt(pwd), MD5Util.encrypt(pwdAgain)),this);
                }
                break;
        }
    }

    /**
     * Toggles between masked and visible text by exact input type, moving the cursor back to the
     * end and swapping the eye icon; a field whose type matches neither value is left alone.
     */
    private void checkEditType(EditText et, ImageView iv) {
        if (et.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            et.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            et.setSelection(et.getText().length());
            iv.setImageResource(R.drawable.hide_pwd);
        } else if (et.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            et.setSelection(et.getText().length());
            iv.setImageResource(R.drawable.show_pwd);
        }
    }

    /**
     * Shared by all four fields, so it checks which panel is visible to decide which buttons to
     * update, and clears that panel's error text on every edit.
     */
    @OnTextChanged(value = {R.id.et_phone, R.id.et_forget_pwd_activity_msgCode, R.id.et_forget_pwd_activity_pwd, R.id.et_forget_pwd_activity_again}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        if (llValidation.getVisibility() == View.VISIBLE) {
            tvMsgErr.setText("");
            // The link enables only when the shown phone text, with spaces removed, is 11
            // characters and no code is pending; a 13-character text holding two spaces passes.
            if (!StringUtils.isEmpty(etPhone.getText().toString()) && etPhone.getText().toString().replaceAll(" ", "").length() == 11 && !isWaitVerifyCodeReturn) {
                tvGetMsgCode.setEnabled(true);
                tvGetMsgCode.setTextColor(getResources().getColor(R.color.color_orange));
            } else {
                tvGetMsgCode.setEnabled(false);
                tvGetMsgCode.setTextColor(getResources().getColor(R.color.tv_color_b2));
            }

            // Next needs both phone and code text to be non-empty; the code's length is not
            // checked.
            if (!StringUtils.isEmpty(etPhone.getText().toString()) && !StringUtils.isEmpty(etMsgCode.getText().toString())) {
                btNext.setEnabled(true);
                btNext.setBackgroundResource(R.drawable.bg_round_main_color);
            } else {
                btNext.setEnabled(false);
                btNext.setBackgroundResource(R.drawable.bg_round_gray_e0);
            }
        } else {
            tvPwdErr.setText("");
            // Commit enables once both password fields hold any text; matching is checked only on
            // click.
            if (!StringUtils.isEmpty(etPwd.getText().toString()) && !StringUtils.isEmpty(etPwdAgain.getText().toString())) {
                btCommit.setEnabled(true);
                btCommit.setBackgroundResource(R.drawable.bg_round_main_color);
            } else {
                btCommit.setEnabled(false);
                btCommit.setBackgroundResource(R.drawable.bg_round_gray_e0);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void startTimerTvColor() {
        tvGetMsgCode.setTextColor(getResources().getColor(R.color.tv_color_b2));
    }

    @Override
    public void endTimerTvColor() {
        isWaitVerifyCodeReturn=false;
        tvGetMsgCode.setEnabled(true);
        tvGetMsgCode.setTextColor(getResources().getColor(R.color.color_orange));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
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
        // Errors from every presenter land in the verification panel's error text, even while the
        // modify panel is shown.
        hintLoading();
        tvMsgErr.setText(msg);
    }

    @Override
    public void smsCodeSuccess(SMSBean smsBean) {
        // The server message shows whatever the code; 0 starts the countdown, 1 shows the puzzle
        // again and re-sends with the new captcha, and any other code does nothing further.
        ToastCenter.init().showCenter(smsBean.getMessage());
        if (smsBean.getCode() == 0) {
            // Set before the timer starts so edits during the countdown cannot re-enable the link.
            isWaitVerifyCodeReturn=true;
            mCountTimer = new CountTimer(tvGetMsgCode);
            mCountTimer.setBackgroundColor(true);
            mCountTimer.setBacllkCountTimer(this);
            mCountTimer.start();
        } else if (smsBean.getCode() == 1) {
            BlockPuzzleDialog blockPuzzleDialog = new BlockPuzzleDialog(this,this);
            blockPuzzleDialog.show();
            blockPuzzleDialog.setOnBlockPuzzleListener(captchaBean -> {
                mCaptchaBean = captchaBean;
                mGetMsgCodePresenter.getMsgCode(phone, 3, mCaptchaBean,this);
            });
        }
    }

    @Override
    public void getForgetSuccess(String msg) {
        // An empty message leaves the panel unchanged.
        if (!StringUtils.isEmpty(msg)) {
            FToastUtils.init().show(msg);
            checkLayout(true);
        }
    }

    @Override
    public void getResetSuccess(String msg) {
        // An empty message neither navigates nor logs out.
        if (!StringUtils.isEmpty(msg)) {
            FToastUtils.init().show(msg);
            startActivity(new Intent(this, LoginActivity.class),true);
            LoginManager.getInstance().logout();
        }
    }

    @Override
    public void getByPhone(boolean isHave) {
        // A false result shows the register prompt instead of any puzzle.
        if (isHave){
            if (StringUtils.isEmpty(phone)) {
                showToast("请输入手机号码");
            } else if (!PatternUtil.isMobileNO(phone)) {
                showToast("手机号码不正确");
            } else {
                // When isFastClick reports a fast tap the puzzle is skipped but the error text is
                // still hidden; a pending code returns early and leaves it as is.
                if (!fastClickAvoider.isFastClick()) {
                    if(isWaitVerifyCodeReturn){
                        return;
                    }

                    BlockPuzzleDialog blockPuzzleDialog = new BlockPuzzleDialog(this,this);
                    blockPuzzleDialog.show();
                    // The captcha from the puzzle is stored and sent with the SMS request for
                    // phone.
                    blockPuzzleDialog.setOnBlockPuzzleListener(captchaBean -> {
                        mCaptchaBean = captchaBean;
                        mGetMsgCodePresenter.getMsgCode(phone, 3, mCaptchaBean,this);
                    });
                }
                tv_error.setVisibility(View.GONE);
            }
        }else {
            tv_error.setVisibility(View.VISIBLE);
            tv_error.setText("用户不存在请注册");
        }
    }
}
