/*
 * Runs ServiceApi.getByPhone and passes its Boolean data straight to ByPhoneView.getByPhone. This
 * class overrides no failure handler, so a failed call is left to BDialogObserver.
 */
package app.zalletix.presenter.login;

import android.app.Activity;

import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BDialogObserver;
import app.zalletix.remote.NetFactory;

/** Asks the server whether a phone is registered. */
public class ByPhonePresenter extends BaseNPresenter {
    private final ByPhoneView view;

    public ByPhonePresenter(ByPhoneView view) {
        this.view = view;
    }

    /**
     * The request starts only at subscribe. The activity goes to BDialogObserver together with
     * this presenter.
     */
    public void getByPhone(String phone, Activity activity) {
        NetFactory.SERVICE_API.getByPhone(phone)
                .subscribe(new BDialogObserver<Boolean>(this, activity) {
                    @Override
                    public void onSuccess(Boolean isHave) {
                        view.getByPhone(isHave);
                    }
                });
    }
}
