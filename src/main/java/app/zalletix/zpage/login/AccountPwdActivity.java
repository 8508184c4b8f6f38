/*
 * Checks the phone and password on the device, then asks the presenter to log in with the
 * password's MD5 hash. The presenter reports back through the LoginAuthCodeView callbacks. Errors
 * from the local checks and from the presenter land in the same text view, and a successful login
 * is handed to LoginManager.
 */
package app.zalletix.zpage.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.common.LoginManager;
import app.zalletix.common.base.BaseActivity;
import app.zalletix.entity.resulte.LoginResult;
import app.zalletix.presenter.login.LoginAuthCodePresenter;
import app.zalletix.presenter.login.LoginAuthCodeView;
import app.quanqiuwa.bussinessutils.utils.MD5Util;
import app.quanqiuwa.bussinessutils.utils.PatternUtil;
import app.quanqiuwa.bussinessutils.utils.StringUtils;

/** Login with the phone ("phone" extra prefills it) and the password. */
public class AccountPwdActivity extends BaseActivity implements LoginAuthCodeView {
    private EditText etPhone;
    private EditText etPassword;
    private TextView tvErrMsg;
    private LoginAuthCodePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate(savedInstanceState, R.layout.activity_account_pwd, R.layout.title_default);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("账号密码登录");
        etPhone = findViewById(R.id.et_account_pwd_phone);
        etPassword = findViewById(R.id.et_account_pwd_password);
        tvErrMsg = findViewById(R.id.tv_account_pwd_errMsg);
        etPhone.setText(getIntent().getStringExtra("phone"));
        mPresenter = new LoginAuthCodePresenter(this, this);
        presenters.add(mPresenter);
        findViewById(R.id.bt_account_pwd_login).setOnClickListener(v -> {
            // Spaces are stripped first, so a number typed in groups separated by spaces still
            // passes the mobile-number pattern.
            String phone = etPhone.getText().toString().replaceAll(" ", "");
            String password = etPassword.getText().toString();
            // The phone is checked first, then that the password is non-empty; only the first
            // failing check's message is shown.
            if (!PatternUtil.isMobileNO(phone)) {
                onError("手机号码不正确");
            } else if (StringUtils.isEmpty(password)) {
                onError("请输入密码");
            } else {
                // The password leaves this screen only as its MD5 hash.
                mPresenter.loginPassword(phone, MD5Util.encrypt(password));
            }
        });
        findViewById(R.id.tv_account_pwd_forget).setOnClickListener(v -> startActivity(new Intent(this, ForgetPassWordActivity.class)));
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
        // Hides any loading dialog first, so an error reported by the presenter does not leave it
        // on screen.
        hintLoading();
        tvErrMsg.setText(msg);
    }

    @Override
    public void loginAuthCodeSuccess(LoginResult loginResult) {
        // LoginManager takes over from here with the server's login result.
        LoginManager.getInstance().enter(this, loginResult);
    }

    @Override
    public void loginWXAuthCodeSuccess(LoginResult loginResult) {
    }
}
