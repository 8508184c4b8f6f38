/*
 * Callbacks for the code check: showLoadingDialog, hintLoadingDialog, an error text and the
 * success message.
 */
package app.zalletix.presenter.forget;

public interface ForgetView {
    void showLoadingDialog();

    void hintLoadingDialog();

    void onError(String msg);

    void getForgetSuccess(String msg);
}
