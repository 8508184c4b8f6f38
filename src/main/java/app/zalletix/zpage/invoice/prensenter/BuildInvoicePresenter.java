/*
 * Sends the invoice form parameters to saveInvoice on SERVICE_API_2 and reports the outcome to the
 * view. BSuccessObserver is built with this presenter. A reply with code "0" calls saveSuccess,
 * and any other code passes the server message to onError.
 */
package app.zalletix.zpage.invoice.prensenter;

import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BSuccessObserver;
import app.zalletix.remote.NetFactory;
import app.zalletix.zpage.invoice.contact.BuildInvoiceContact;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.BaseResultEntity;

import java.util.Map;

public class BuildInvoicePresenter extends BaseNPresenter implements BuildInvoiceContact.Presenter {
    private BuildInvoiceContact.View view;

    public BuildInvoicePresenter(BuildInvoiceContact.View view) {
        this.view = view;
    }

    @Override
    public void saveBuildInvoice(Map<String, Object> params) {
        NetFactory
                .SERVICE_API_2
                .saveInvoice(params)
                .subscribe(new BSuccessObserver<BaseResultEntity<String>>(this) {
                    @Override
                    public void onSuccess(BaseResultEntity<String> model) {
                        // Code is compared as the string "0", so a null code falls into the error
                        // branch without throwing.
                        if ("0".equals(model.getCode())) {
                            view.saveSuccess();
                        } else {
                            view.onError(model.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the failure first, then the view gets the
                        // throwable's message.
                        super.onError(e);
                        view.onError(e.getMessage());
                    }
                });
    }
}
