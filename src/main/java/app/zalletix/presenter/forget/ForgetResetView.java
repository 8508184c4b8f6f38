/*
 * Callbacks for the reset step: showLoadingDialog, hintLoadingDialog, an error text and the
 * success message.
 */
package app.zalletix.presenter.forget;

public interface ForgetResetView {
    void showLoadingDialog();

    void hintLoadingDialog();

    void onError(String msg);

    void getResetSuccess(String msg);
}
