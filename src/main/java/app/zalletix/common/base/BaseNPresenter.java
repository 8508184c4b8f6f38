package app.zalletix.common.base;

import rx.Subscription;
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
}
