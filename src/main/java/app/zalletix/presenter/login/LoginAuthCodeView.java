/*
 * Callbacks that LoginAuthCodePresenter drives: the loading dialog around a login, then the error
 * message or the LoginResult, split by member or WeChat login.
 */
package app.zalletix.presenter.login;

import app.zalletix.entity.resulte.LoginResult;

public interface LoginAuthCodeView {
    void showLoadingDialog();

    void hintLoadingDialog();

    void onError(String msg);

    void loginAuthCodeSuccess(LoginResult loginResult);

    void loginWXAuthCodeSuccess(LoginResult loginResult);
}
