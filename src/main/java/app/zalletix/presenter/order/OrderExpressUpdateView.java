package app.zalletix.presenter.order;

public interface OrderExpressUpdateView {
    /** The server's message once the logistics are stored. */
    void orderExpressSuccess(String data);

    void showLoadingDialog();

    void hintLoadingDialog();

    void onError(String msg);
}
