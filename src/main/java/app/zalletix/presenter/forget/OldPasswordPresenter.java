/*
 * Sends the phone and the present password for checking, then passes the server's message to
 * getOldSuccess, or the error message to onError.
 */
package app.zalletix.presenter.forget;

import android.app.Activity;

import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.remote.NetFactory;

/** Has the server check the present password. */
public class OldPasswordPresenter extends BaseNPresenter {
    private final OldPasswordView view;

    public OldPasswordPresenter(OldPasswordView view) {
        this.view = view;
    }

    public void getOldPasswordSuccess(OldPasswordModule module, Activity activity) {
        // Hands the activity to the base call along with both handlers; the error handler returns
        // true after telling the view.
        call(NetFactory.SERVICE_API.checkOldPassword(module), activity, view::getOldSuccess, msg -> {
            view.onError(msg);
            return true;
        });
    }
}
