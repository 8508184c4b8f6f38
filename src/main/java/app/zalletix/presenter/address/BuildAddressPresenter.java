/*
 * Sends address form values to the save call and hands the saved address back through
 * View.onSaveSuccess. No failure callback here reaches the view.
 */
package app.zalletix.presenter.address;

import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BSuccessObserver;
import app.zalletix.model.javabean.address.AddressBean;
import app.zalletix.remote.NetFactory;

import java.util.Map;

public class BuildAddressPresenter extends BaseNPresenter {
    public interface View {
        void onSaveSuccess(AddressBean address);
    }

    private final View view;

    public BuildAddressPresenter(View view) {
        this.view = view;
    }

    /**
     * params is sent as given, so its keys must be the ones the save call expects.
     */
    public void saveAddress(Map<String, Object> params) {
        NetFactory.SERVICE_API.saveAddress(params).subscribe(new BSuccessObserver<AddressBean>(this) {
            @Override
            public void onSuccess(AddressBean address) {
                view.onSaveSuccess(address);
            }
        });
    }
}
