package app.zalletix.zpage.login;

import android.widget.TextView;

import app.zalletix.R;
import app.zalletix.presenter.login.LoginAuthCodeModule;
import app.zalletix.presenter.login.LoginAuthCodePresenter;

/**
 * A WeChat visitor binds a phone: the registration form, whose "next" binds the phone and its
 * code to the visitor's WeChat account and logs the member in.
 */
public class LoginWXActivity extends RegisterActivity {

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("绑定手机号");
    }

    @Override
    protected void submit(LoginAuthCodePresenter presenter, LoginAuthCodeModule module) {
        presenter.bindWXPhone(module);
    }
}
