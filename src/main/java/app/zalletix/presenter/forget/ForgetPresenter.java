package app.zalletix.presenter.forget;

import android.app.Activity;

import app.zalletix.remote.NetFactory;

/** Has the server check the password-reset code. */
public class ForgetPresenter extends MsgPresenter {
    private final ForgetView view;

    public ForgetPresenter(ForgetView view) {
        this.view = view;
    }

    public void getForgetSuccess(ForgetModule module, Activity activity) {
        send(NetFactory.SERVICE_API.checkForgetCode(module), activity, view::getForgetSuccess, view::onError);
    }
}
