package app.zalletix.presenter.forget;

import android.app.Activity;

import app.zalletix.remote.NetFactory;

/** Has the server check the present password. */
public class OldPasswordPresenter extends MsgPresenter {
    private final OldPasswordView view;

    public OldPasswordPresenter(OldPasswordView view) {
        this.view = view;
    }

    public void getOldPasswordSuccess(OldPasswordModule module, Activity activity) {
        send(NetFactory.SERVICE_API.checkOldPassword(module), activity, view::getOldSuccess, view::onError);
    }
}
