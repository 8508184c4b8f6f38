/*
 * Sends the phone and the new password twice, then passes the server's message to getResetSuccess,
 * or the error message to onError.
 */
package app.zalletix.presenter.forget;

import android.app.Activity;

import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.remote.NetFactory;

/** Has the server set the new password. */
public class ForgetResetPresenter extends BaseNPresenter {
    private final ForgetResetView view;

    public ForgetResetPresenter(ForgetResetView view) {
        this.view = view;
    }

    public void getResetSuccess(ForgetResetModule module, Activity activity) {
        // Hands the activity to the base call along with both handlers; the error handler returns
        // true after telling the view.
        call(NetFactory.SERVICE_API.resetPassword(module), activity, view::getResetSuccess, msg -> {
            view.onError(msg);
            return true;
        });
    }
}
