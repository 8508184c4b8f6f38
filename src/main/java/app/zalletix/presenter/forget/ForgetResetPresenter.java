package app.zalletix.presenter.forget;

import android.app.Activity;

import app.zalletix.remote.NetFactory;

/** Has the server set the new password. */
public class ForgetResetPresenter extends MsgPresenter {
    private final ForgetResetView view;

    public ForgetResetPresenter(ForgetResetView view) {
        this.view = view;
    }

    public void getResetSuccess(ForgetResetModule module, Activity activity) {
        send(NetFactory.SERVICE_API.resetPassword(module), activity, view::getResetSuccess, view::onError);
    }
}
