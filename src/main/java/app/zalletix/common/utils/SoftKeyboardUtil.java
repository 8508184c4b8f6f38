/*
 * Hides the soft keyboard for a dialog by asking InputMethodManager to hide input for the window
 * of its focused view.
 */
package app.zalletix.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardUtil {

    public static void hideKeyboard(Dialog dialog) {
        View focus = dialog.getCurrentFocus();
        // With no focused view there is no window token, so nothing is hidden.
        if (focus != null) {
            ((InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
