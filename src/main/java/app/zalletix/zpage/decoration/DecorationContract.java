/*
 * Calls the decoration presenter makes on its screen: loading dialog, title, share settings and
 * error reporting.
 */
package app.zalletix.zpage.decoration;

import app.zalletix.entity.resulte.ShareConfig;

public interface DecorationContract {

    interface View {
        void finishReFresh();

        void decorationError();

        boolean isUserCache();

        /**
         * DecorationPresenter calls this only when getDecorationData is asked to show loading.
         */
        void showLoadingDialog();

        /**
         * Called on every successful load, even when no loading dialog was shown.
         */
        void hintLoadingDialog();

        void onError(String msg);

        void setTitle(String title);

        void setShareConfig(ShareConfig shareConfig);
    }
}
