/*
 * Drives phone-number login with an SMS code, plus a WeChat sign-in route, and hands off to the
 * account-password or registration screens. Clicks arrive in onClick, which checks the digits-only
 * number in mPhoneNum and calls a presenter. The presenters answer through the view callbacks
 * further down. Asking for a code runs in order: account check, slider-puzzle dialog, code
 * request, then a countdown timer whose start and end callbacks restyle the send button. The flag
 * isWaitVerifyCodeReturn is set when the countdown starts and cleared when it ends or on error;
 * while set, it stops afterTextChanged from enabling the send button and stops getByPhone from
 * opening a new puzzle.
 */
package app.zalletix.zpage.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.zalletix.MainActivity;
import app.zalletix.R;
import app.zalletix.aop.BuriedPoint;
import app.zalletix.center.ToastCenter;
import app.zalletix.common.App;
import app.zalletix.common.Constants;
import app.zalletix.common.LoginManager;
import app.zalletix.common.base.RealBaseActivity;
import app.zalletix.common.utils.DoubleClickExitHelper;
import app.zalletix.entity.resulte.LoginResult;
import app.zalletix.h5.presenter.WebPageHandlePresenter;
import app.zalletix.model.javabean.SMSBean;
import app.zalletix.model.javabean.SMSBody;
import app.zalletix.presenter.login.ByPhonePresenter;
import app.zalletix.presenter.login.ByPhoneView;
import app.zalletix.presenter.login.LoginAccountWXModule;
import app.zalletix.presenter.login.LoginAuthCodeModule;
import app.zalletix.presenter.login.LoginAuthCodePresenter;
import app.zalletix.presenter.login.LoginAuthCodeView;
import app.zalletix.presenter.msgcode.GetMsgCodePresenter;
import app.zalletix.presenter.msgcode.GetMsgCodeView;
import app.zalletix.view.controls.SeparatorPhoneEditView;
import app.zalletix.xiaonengchat.CustomerServiceChatUtils;
import app.zalletix.zpage.address.view.LocationView;
import app.zalletix.zpage.login.imagesafe.BlockPuzzleDialog;
import app.quanqiuwa.bussinessutils.utils.CountTimer;
import app.quanqiuwa.bussinessutils.utils.FastClickAvoider;
import app.quanqiuwa.bussinessutils.utils.MapFactory;
import app.quanqiuwa.bussinessutils.utils.PatternUtil;
import app.quanqiuwa.bussinessutils.utils.SpannableStringUtil;
import app.quanqiuwa.bussinessutils.utils.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.hotapk.fastandrutils.utils.FToastUtils;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhuge.analysis.stat.ZhugeSDK;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements the countdown-timer callback and the three presenter view interfaces, so this single
 * object receives every asynchronous result; the presenters get it through their constructors and
 * call arguments.
 */
public class LoginActivity extends RealBaseActivity implements CountTimer.OnBacllkCountTimer, LoginAuthCodeView, GetMsgCodeView, ByPhoneView {

    @BindView(R.id.et_login_activity_phone)
    SeparatorPhoneEditView etPhone;
    @BindView(R.id.et_login_activity_msgCode)
    EditText etMsgCode;
    @BindView(R.id.tv_sendsms)
    TextView tvGetMsgCode;
    @BindView(R.id.bt_login_activity_login)
    Button btLogin;
    @BindView(R.id.tv_login_activity_errMsg)
    TextView tvErrMsg;
    @BindView(R.id.tv_login_activity_private)
    TextView tvPrivate;
    @BindView(R.id.ck_login_activity_check)
    CheckBox ck;

    /**
     * Handles both SMS-code login and WeChat login; their answers come back as
     * loginAuthCodeSuccess and loginWXAuthCodeSuccess.
     */
    private LoginAuthCodePresenter mPresenter;
    /**
     * Receives forwarded activity results in onActivityResult and is set to null in onDestroy.
     */
    private UMShareAPI mUmShareAPI;
    private LocationView mLocationView;
    private GetMsgCodePresenter mMsgCodePresenter;
    /**
     * Asks whether the number has an account; its answer arrives in getByPhone(boolean).
     */
    private ByPhonePresenter mByPhonePresenter;
    /**
     * Phone number with spaces stripped, refreshed on every text change in either input;
     * validation, requests and the "phone" extras all use this rather than the raw field text.
     */
    private String mPhoneNum;
    /**
     * A new timer is created for each successful code request in smsCodeSuccess and cancelled in
     * onDestroy.
     */
    private CountTimer mCountTimer;
    private DoubleClickExitHelper mClickExitHelper;
    private FastClickAvoider fastClickAvoider = new FastClickAvoider();

    /**
     * Result of the most recent slider puzzle; written by both puzzle listeners and sent along
     * with the code request.
     */
    private SMSBody.CaptchaBean mCaptchaBean;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_login, 0);
    }

    @Override
    public void initView() {
        super.initView();
        mClickExitHelper = new DoubleClickExitHelper(this);
        mPhoneNum = etPhone.getText().toString().replaceAll(" ", "");
        mPresenter = new LoginAuthCodePresenter(this, this);
        mMsgCodePresenter = new GetMsgCodePresenter(this);
        mByPhonePresenter = new ByPhonePresenter(this);
        mUmShareAPI = UMShareAPI.get(this);
        mLocationView = new LocationView(this);
        // If a cached customer-info JSON string exists, it is parsed and its phone pre-fills the
        // field; with nothing cached, the field keeps its layout text.
        if (!StringUtils.isEmpty(Constants.getInfo())) {
            LoginResult.CustomerInfoBean customerInfoBean = new Gson().fromJson(Constants.getInfo(), LoginResult.CustomerInfoBean.class);
            etPhone.setText(customerInfoBean.getPhone());
        }
    }

    @OnClick({R.id.img_pwd_login_activity_clear, R.id.tv_login_activity_member, R.id.tv_login_activity_private, R.id.tv_sendsms, R.id.bt_login_activity_login,
            R.id.tv_login_activity_accountPwd, R.id.tv_login_activity_register, R.id.tv_login_activity_qq, R.id.tv_login_activity_weChat})
    public void onClick(View v) {
        // One Intent is built for every click, but only the account-password and register branches
        // fill it and start it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_pwd_login_activity_clear:
                etPhone.setText("");
                break;
            case R.id.tv_login_activity_private:
                // Both agreement links open web pages through a fresh WebPageHandlePresenter
                // created per click.
                new WebPageHandlePresenter(this).startPage(Constants.USER_DETAIL_INTIMATE);
                break;
            case R.id.tv_login_activity_member:
                new WebPageHandlePresenter(this).startPage(Constants.USER_DETAIL);
                break;
            case R.id.tv_sendsms://短信验证码
                // Does not request a code directly: it first asks whether the number has an
                // account, and getByPhone carries on from the answer. The empty and format checks
                // happen there, after the answer, so an empty number still reaches this account
                // check.
                mByPhonePresenter.getByPhone(mPhoneNum, this);
                break;
            case R.id.bt_login_activity_login://登录
                // Checks run in order: empty, then format, then the agreement checkbox. The first
                // failure shows its message and stops. The code field is not checked here;
                // afterTextChanged enables this button only when both fields have text.
                if (StringUtils.isEmpty(mPhoneNum)) {
                    tvErrMsg.setVisibility(View.VISIBLE);
                    tvErrMsg.setText("请输入手机号码");
                } else {
                    if (!PatternUtil.isMobileNO(mPhoneNum)) {
                        tvErrMsg.setVisibility(View.VISIBLE);
                        tvErrMsg.setText("手机号码不正确");
                        return;
                    }
                    if (!ck.isChecked()) {
                        tvErrMsg.setVisibility(View.VISIBLE);
                        tvErrMsg.setText("请先同意用户隐私协议及用户协议");
                        return;
                    }
                    mPresenter.loginAuthCode(new LoginAuthCodeModule(mPhoneNum, etMsgCode.getText().toString()));
                    // Tracked only after the request is sent, so attempts rejected by the checks
                    // above are not counted.
                    ZhugeSDK.getInstance().track(this, "login_click");
                }
                break;
            case R.id.tv_login_activity_accountPwd://账号密码登录
                intent.setClass(this, AccountPwdActivity.class);
                intent.putExtra("phone", mPhoneNum);
                startActivity(intent);
                break;
            case R.id.tv_login_activity_register://跳转到注册页
                intent.setClass(this, RegisterActivity.class);
                intent.putExtra("phone", mPhoneNum);
                startActivity(intent, false);
                ZhugeSDK.getInstance().track(this, "login_register_click");
                break;
            case R.id.tv_login_activity_weChat:
                ZhugeSDK.getInstance().track(this, "login_wx_click");
                // Forces a fresh WeChat authorization whenever user info is fetched. The config is
                // applied before the install check, so it is set on every WeChat tap.
                UMShareConfig umShareConfig = new UMShareConfig();
                umShareConfig.isNeedAuthOnGetUserInfo(true);
                mUmShareAPI.setShareConfig(umShareConfig);
                if (mUmShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    mUmShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                            // Copies the platform fields by key (openid, unionid, iconurl, gender,
                            // name) into the request; a key missing from the map leaves that field
                            // null.
                            LoginAccountWXModule loginAccountWXModule = new LoginAccountWXModule();
                            loginAccountWXModule.setOpenId(map.get("openid"));
                            loginAccountWXModule.setUnionId(map.get("unionid"));
                            loginAccountWXModule.setAvatar(map.get("iconurl"));
                            loginAccountWXModule.setGender(map.get("gender"));
                            loginAccountWXModule.setNickName(map.get("name"));
                            Log.e("111111111", "---上传参数--" + new Gson().toJson(loginAccountWXModule));
                            mPresenter.loginWXAuthCode(loginAccountWXModule);
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                            FToastUtils.init().show("登录失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media, int i) {
                            FToastUtils.init().show("取消微信登录");
                        }
                    });
                } else {
                    FToastUtils.init().show("请先安装微信");
                }
                break;
        }
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {R.id.et_login_activity_phone, R.id.et_login_activity_msgCode})
    public void afterTextChanged(Editable s) {
        mPhoneNum = etPhone.getText().toString().replaceAll(" ", "");
        // The send button is enabled only for exactly 11 digits after spaces are stripped and only
        // while no countdown is running. Example: "138 0013 8000" strips to 11 digits and enables
        // it; "138 0013" keeps it disabled.
        if (StringUtils.isEmpty(etPhone.getText().toString()) || etPhone.getText().toString().replaceAll(" ", "").length() != 11 || isWaitVerifyCodeReturn) {
            tvGetMsgCode.setEnabled(false);
            tvGetMsgCode.setBackgroundResource(R.drawable.bg_round_gray_e0);
            tvGetMsgCode.setTextColor(getResources().getColor(R.color.white));
        } else {
            tvGetMsgCode.setEnabled(true);
            tvGetMsgCode.setBackgroundResource(R.drawable.bg_red_code);
            tvGetMsgCode.setTextColor(getResources().getColor(R.color.white));
        }

        // The login button needs both fields non-empty; the phone's length is not checked here,
        // because onClick does the format check.
        if (StringUtils.isEmpty(etPhone.getText().toString()) || StringUtils.isEmpty(etMsgCode.getText().toString())) {
            btLogin.setEnabled(false);
            btLogin.setBackgroundResource(R.drawable.bg_round_gray_e0);
        } else {
            btLogin.setEnabled(true);
            btLogin.setBackgroundResource(R.drawable.bg_round_main_color);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so the WeChat authorization started in onClick can
        // report back to its listener.
        mUmShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {
        super.initData();
        // Characters 11 to 18 of this fixed text are passed as the colored range; index 11 is the
        // opening 《 of the agreement title.
        SpannableStringBuilder builder = SpannableStringUtil.
                getColoredText("登录代表您已阅读并同意《隐私协议》及", getResources().getColor(R.color.color_orange),
                        11, 18);
        tvPrivate.setText(builder);
    }

    @Override
    public void setEvent() {
        super.setEvent();
    }

    @Override
    @BuriedPoint(eventId = "login_code_view", type = 1)
    protected void onResume() {
        super.onResume();
        // Starts a duration event that onPause ends, so each visible period is timed; the event
        // name must match in both places.
        ZhugeSDK.getInstance().startTrack("login_code_view");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZhugeSDK.getInstance().endTrack("login_code_view", new JSONObject());
    }

    @Override
    public void startTimerTvColor() {
        // Countdown start callback: disables the send button and greys it.
        tvGetMsgCode.setEnabled(false);
        tvGetMsgCode.setBackgroundResource(R.drawable.bg_round_gray_e0);
        tvGetMsgCode.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void endTimerTvColor() {
        // Clearing the flag lets a later afterTextChanged re-enable the button; the button is also
        // enabled here directly.
        isWaitVerifyCodeReturn = false;
        tvGetMsgCode.setEnabled(true);
        tvGetMsgCode.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUmShareAPI != null) {
            mUmShareAPI = null;
        }
        // Cancelling the timer stops it from updating the send button after the activity is
        // destroyed; any loading dialog still showing is hidden next.
        if (mCountTimer != null) {
            mCountTimer.cancel();
            mCountTimer = null;
        }
        hintLoading();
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
        // The loading dialog is hidden even when the views are gone. The null check skips the UI
        // work when unbind has already set tvErrMsg to null. Clearing the wait flag lets the send
        // button be re-enabled on the next text change, and the failure reason is tracked with the
        // message.
        hintLoading();
        if (tvErrMsg != null) {
            isWaitVerifyCodeReturn = false;
            tvErrMsg.setVisibility(View.VISIBLE);
            tvErrMsg.setText(msg);
            HashMap<String, Object> map = MapFactory.ofObjectMap();
            map.put("失败原因", msg);
            ZhugeSDK.getInstance().track(this, "login_fail", map);
        }
    }

    @Override
    public void loginAuthCodeSuccess(LoginResult loginResult) {
        // Opens the main screen, then records the login through LoginManager, stores the new-user
        // flag and logs in to customer service.
        startActivity(new Intent(this, MainActivity.class), true);
        LoginManager.getInstance().loginIn(loginResult);
        App.getContext().isNewUser = loginResult.isIsNewUser();
        CustomerServiceChatUtils.getInstance().utLogin(loginResult);
        ZhugeSDK.getInstance().track(this, "login_success_count");
    }

    @Override
    public void loginWXAuthCodeSuccess(LoginResult loginResult) {
        // Token and phone are cached before the visitor check, so a visitor sent on to
        // LoginWXActivity already has them; the full info and the login status are cached only for
        // non-visitors.
        Constants.cacheToken(loginResult.getToken());
        Constants.cacheAccountPhone(loginResult.getCustomerInfo().getPhone());
        if (loginResult.getCustomerInfo().isVisitor()) {
            startActivity(new Intent(this, LoginWXActivity.class), true);
        } else {
            Constants.cacheInfo(new Gson().toJson(loginResult.getCustomerInfo()));
            App.getContext().isNewUser = loginResult.isIsNewUser();
            Constants.cacheLoginStatus(true);
            startActivity(new Intent(this, MainActivity.class), true);
            CustomerServiceChatUtils.getInstance().utLogin(loginResult);
        }
    }

    /**
     * Number captured when the puzzle opens; the puzzle listener requests the code for this value
     * rather than mPhoneNum, which changes with every edit.
     */
    private String originalMobile = "";

    @Override
    public void smsCodeSuccess(SMSBean smsBean) {
        // The server message is shown for every result code. Code 0 starts the countdown and
        // raises the wait flag. Code 1 shows a slider puzzle whose success re-runs the account
        // check, and getByPhone may then open another puzzle before the code is requested. Any
        // other code only shows the message.
        ToastCenter.init().showCenter(smsBean.getMessage());
        if (smsBean.getCode() == 0) {
            isWaitVerifyCodeReturn = true;
            // With this activity registered as its callback, the timer reports its start and end
            // through startTimerTvColor and endTimerTvColor.
            mCountTimer = new CountTimer(tvGetMsgCode);
            mCountTimer.setBackgroundColor(true);
            mCountTimer.setBacllkCountTimer(this);
            mCountTimer.start();
        } else if (smsBean.getCode() == 1) { //滑块验证码
            BlockPuzzleDialog blockPuzzleDialog = new BlockPuzzleDialog(LoginActivity.this, this);
            blockPuzzleDialog.show();
            blockPuzzleDialog.setOnBlockPuzzleListener(captchaBean -> {
                mCaptchaBean = captchaBean;
                mByPhonePresenter.getByPhone(mPhoneNum, this);
            });
        }
    }

    /**
     * True while a countdown runs after a successful code request; cleared by endTimerTvColor and
     * onError.
     */
    private boolean isWaitVerifyCodeReturn = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For the back key, the result comes entirely from the exit helper; other keys get the
            // default handling.
            return mClickExitHelper.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getByPhone(boolean isHave) {
        // On true, the number is checked and the puzzle shown; on false, the register screen opens
        // with the number in the "phone" extra.
        if (isHave) {
            if (StringUtils.isEmpty(mPhoneNum)) {
                tvErrMsg.setVisibility(View.VISIBLE);
                tvErrMsg.setText("请输入手机号码");
            } else {
                if (!PatternUtil.isMobileNO(mPhoneNum)) {
                    tvErrMsg.setVisibility(View.VISIBLE);
                    tvErrMsg.setText("手机号码不正确");
                } else {
                    originalMobile = mPhoneNum;
                    // The puzzle opens only if the fast-click guard lets the tap through and no
                    // countdown is running; otherwise the tap ends here with no message.
                    if (!fastClickAvoider.isFastClick() && !isWaitVerifyCodeReturn) {
                        BlockPuzzleDialog blockPuzzleDialog = new BlockPuzzleDialog(LoginActivity.this, this);
                        blockPuzzleDialog.show();
                        blockPuzzleDialog.setOnBlockPuzzleListener(captchaBean -> {
                            mCaptchaBean = captchaBean;
                            mMsgCodePresenter.getMsgCode(originalMobile, 2, mCaptchaBean, this);
                        });
                    }
                }
            }
        } else {
            Intent intent = new Intent(this, RegisterActivity.class);
            intent.putExtra("phone", mPhoneNum);
            startActivity(intent);
        }
    }
}
