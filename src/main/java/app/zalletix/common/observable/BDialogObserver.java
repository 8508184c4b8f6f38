/*
 * Wraps an Rx call in a loading dialog: onStart shows it, and both completion and error hide it.
 * The error then goes on to the parent's toast handling.
 */
package app.zalletix.common.observable;

import android.app.Activity;

import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.base.RealBaseActivity;

/** A BSuccessObserver that shows the activity's loading dialog while the call runs. */
public abstract class BDialogObserver<T> extends BSuccessObserver<T> {
    private final Activity activity;

    public BDialogObserver(BaseNPresenter presenter, Activity activity) {
        super(presenter);
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Any other activity, or null, shows nothing.
        if (activity instanceof RealBaseActivity) {
            ((RealBaseActivity) activity).showLoading();
        }
    }

    @Override
    public void onCompleted() {
        // By completion, onNext has already passed the result to onSuccess.
        hide();
    }

    @Override
    public void onError(Throwable e) {
        // Hidden first; super then toasts unless onFail handles the error.
        hide();
        super.onError(e);
    }

    private void hide() {
        if (activity instanceof RealBaseActivity) {
            ((RealBaseActivity) activity).hintLoading();
        }
    }
}
