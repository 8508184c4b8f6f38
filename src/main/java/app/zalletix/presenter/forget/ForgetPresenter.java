/*
 * Sends the phone and the code for checking, then passes the server's message to getForgetSuccess,
 * or the error message to onError.
 */
package app.zalletix.presenter.forget;

import android.app.Activity;

import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.remote.NetFactory;

/** Has the server check the password-reset code. */
public class ForgetPresenter extends BaseNPresenter {
    private final ForgetView view;

    public ForgetPresenter(ForgetView view) {
        this.view = view;
    }

    public void getForgetSuccess(ForgetModule module, Activity activity) {
        // Hands the activity to the base call along with both handlers; the error handler returns
        // true after telling the view.
        call(NetFactory.SERVICE_API.checkForgetCode(module), activity, view::getForgetSuccess, msg -> {
            view.onError(msg);
            return true;
        });
    }
}
