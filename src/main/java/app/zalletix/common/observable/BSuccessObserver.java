package app.zalletix.common.observable;

import app.zalletix.common.base.BaseNPresenter;

/** A SuccessObserver that its presenter ends when the view goes. */
public abstract class BSuccessObserver<T> extends SuccessObserver<T> {

    public BSuccessObserver(BaseNPresenter presenter) {
        presenter.addSubscription(this);
    }
}
