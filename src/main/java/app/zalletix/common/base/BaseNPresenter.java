package app.zalletix.common.base;

import android.app.Activity;

import app.zalletix.common.observable.BDialogObserver;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

/** Keeps the presenter's running calls; detachView ends them. */
public class BaseNPresenter {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void detachView() {
        subscriptions.clear();
    }

    /** Hands the answer on (an activity shows its loading meanwhile); a failure is toasted unless onFail answers true. */
    public <T> void call(Observable<T> request, Activity activity, Action1<T> answer, Func1<String, Boolean> onFail) {
        request.subscribe(new BDialogObserver<T>(this, activity) {
            @Override
            public void onSuccess(T model) {
                answer.call(model);
            }

            @Override
            protected boolean onFail(String errorCode, String errorMsg) {
                return onFail != null && onFail.call(errorMsg);
            }
        });
    }
}
