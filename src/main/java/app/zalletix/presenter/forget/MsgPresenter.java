package app.zalletix.presenter.forget;

import android.app.Activity;

import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BDialogObserver;

import rx.Observable;
import rx.functions.Action1;

/** Sends a request answered with a message; a refusal's message goes to onError. */
class MsgPresenter extends BaseNPresenter {

    void send(Observable<String> call, Activity activity, Action1<String> onSuccess, Action1<String> onError) {
        call.subscribe(new BDialogObserver<String>(this, activity) {
            @Override
            public void onSuccess(String msg) {
                onSuccess.call(msg);
            }

            @Override
            protected boolean onFail(String errorCode, String errorMsg) {
                onError.call(errorMsg);
                return true;
            }
        });
    }
}
