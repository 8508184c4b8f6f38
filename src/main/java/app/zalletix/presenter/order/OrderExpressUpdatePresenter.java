/*
 * Posts an ExpressUpdateModel through ServiceApi.expressUpdate. The server's String data goes to
 * orderExpressSuccess, and a failure's message goes to onError. The Activity stored at
 * construction is handed to each BDialogObserver.
 */
package app.zalletix.presenter.order;

import android.app.Activity;

import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BDialogObserver;
import app.zalletix.remote.NetFactory;

/** Sends the new logistics of a return to the server. */
public class OrderExpressUpdatePresenter extends BaseNPresenter {
    private final OrderExpressUpdateView view;
    private final Activity activity;

    public OrderExpressUpdatePresenter(OrderExpressUpdateView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * Nothing here calls the view's showLoadingDialog or hintLoadingDialog. Each call subscribes
     * anew, so two calls send two updates.
     */
    public void expressUpdate(ExpressUpdateModel model) {
        NetFactory.SERVICE_API.expressUpdate(model)
                .subscribe(new BDialogObserver<String>(this, activity) {
                    @Override
                    public void onSuccess(String data) {
                        view.orderExpressSuccess(data);
                    }

                    @Override
                    protected boolean onFail(String errorCode, String errorMsg) {
                        view.onError(errorMsg);
                        return true;
                    }
                });
    }
}
