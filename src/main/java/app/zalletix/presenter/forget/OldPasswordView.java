/*
 * Callbacks through which a screen shows loading, then an error message or a success message.
 */
package app.zalletix.presenter.forget;

public interface OldPasswordView {
    void showLoadingDialog();

    void hintLoadingDialog();

    void onError(String msg);

    void getOldSuccess(String msg);
}
