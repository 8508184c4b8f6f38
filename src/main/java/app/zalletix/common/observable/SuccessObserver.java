package app.zalletix.common.observable;

import app.zalletix.center.ToastCenter;
import app.zalletix.remote.ApiException;

import rx.Subscriber;

/**
 * Hands a call's result to onSuccess. A failed call or a server error goes to onFail with its
 * code and message; when onFail returns false the message is shown as a toast.
 */
public abstract class SuccessObserver<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        String code = "-1";
        String msg = "网络连接失败，请稍后重试";
        if (e instanceof ApiException) {
            code = ((ApiException) e).getCode();
            msg = e.getMessage();
        }
        if (!onFail(code, msg)) {
            ToastCenter.init().showCenter(msg);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T model);

    protected boolean onFail(String errorCode, String errorMsg) {
        return false;
    }
}
