/*
 * Each public method picks a ServiceApi call and hands the not yet subscribed Observable to login.
 * login shows the loading dialog, subscribes, and routes the LoginResult or the failure message to
 * the view. Every call gives a LoginResult, so one handler serves them all. Only loginWXAuthCode
 * passes weChat as true; the other four report through loginAuthCodeSuccess.
 */
package app.zalletix.presenter.login;

import android.app.Activity;

import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BSuccessObserver;
import app.zalletix.entity.resulte.LoginResult;
import app.zalletix.remote.NetFactory;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Logs a member in: by SMS code, by password, by registering, or through WeChat. A member's login
 * answers loginAuthCodeSuccess, a WeChat login loginWXAuthCodeSuccess, a failure onError.
 */
public class LoginAuthCodePresenter extends BaseNPresenter {
    private final LoginAuthCodeView view;

    public LoginAuthCodePresenter(LoginAuthCodeView view, Activity activity) {
        this.view = view;
    }

    public void loginAuthCode(LoginAuthCodeModule module) {
        login(NetFactory.SERVICE_API.loginAuthCode(module), false);
    }

    /**
     * The body is a map with the keys "phone" and "password". The password is sent exactly as
     * passed and is not transformed here.
     */
    public void loginPassword(String phone, String md5Password) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", md5Password);
        login(NetFactory.SERVICE_API.loginPassword(params), false);
    }

    public void register(LoginAuthCodeModule module) {
        login(NetFactory.SERVICE_API.register(module), false);
    }

    /** Binds the phone to the WeChat visitor of the cached token. */
    public void bindWXPhone(LoginAuthCodeModule module) {
        // Although it binds a WeChat visitor, this answers like a member login, through
        // loginAuthCodeSuccess, because weChat is false.
        login(NetFactory.SERVICE_API.bindWXPhone(module), false);
    }

    public void loginWXAuthCode(LoginAccountWXModule module) {
        login(NetFactory.SERVICE_API.loginWX(module), true);
    }

    /**
     * The dialog opens before subscribe, and subscribe is what starts the request.
     */
    private void login(Observable<LoginResult> call, boolean weChat) {
        view.showLoadingDialog();
        call.subscribe(new BSuccessObserver<LoginResult>(this) {
            @Override
            public void onSuccess(LoginResult loginResult) {
                view.hintLoadingDialog();
                // weChat alone picks the success callback. For example, loginWX passes true, so
                // its LoginResult goes to loginWXAuthCodeSuccess.
                if (weChat) {
                    view.loginWXAuthCodeSuccess(loginResult);
                } else {
                    view.loginAuthCodeSuccess(loginResult);
                }
            }

            @Override
            protected boolean onFail(String errorCode, String errorMsg) {
                view.onError(errorMsg);
                return true;
            }
        });
    }
}
