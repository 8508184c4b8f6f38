/*
 * Runs the two server steps of an order with one BuyShopNowModule. checkout gets each store's
 * computed bill for the view to show, and submit places the order and hands its order number to
 * the view. The same module is sent both times, so any choice changed on it between the two calls,
 * such as coupon, points or address, changes the answer. No failure callback here reaches the
 * view.
 */
package app.zalletix.presenter.confirmorder;

import app.zalletix.common.base.BaseNPresenter;
import app.zalletix.common.observable.BSuccessObserver;
import app.zalletix.model.javabean.order.ConfirmShopBean;
import app.zalletix.remote.NetFactory;

import java.util.List;

public class ConfirmOrderPresenter extends BaseNPresenter {
    public interface View {
        void onCheckoutSuccess(List<ConfirmShopBean> shops);

        void onSubmitSuccess(String orderNo);
    }

    private final View view;

    public ConfirmOrderPresenter(View view) {
        this.view = view;
    }

    public void checkout(BuyShopNowModule module) {
        NetFactory.SERVICE_API.checkout(module).subscribe(new BSuccessObserver<List<ConfirmShopBean>>(this) {
            @Override
            public void onSuccess(List<ConfirmShopBean> shops) {
                view.onCheckoutSuccess(shops);
            }
        });
    }

    public void submit(BuyShopNowModule module) {
        NetFactory.SERVICE_API.submitOrder(module).subscribe(new BSuccessObserver<String>(this) {
            @Override
            public void onSuccess(String orderNo) {
                view.onSubmitSuccess(orderNo);
            }
        });
    }
}
