/*
 * A singleton that makes a new ThirdPayExceptionDialog for the given activity on each call; it
 * keeps none, so each caller owns the dialog it gets.
 */
package app.zalletix.common.utils;

import android.app.Activity;

import app.zalletix.view.customeview.dialog.ThirdPayExceptionDialog;

public class DialogUtils {
    private static final DialogUtils INSTANCE = new DialogUtils();

    public static DialogUtils getInstance() {
        return INSTANCE;
    }

    public ThirdPayExceptionDialog getThirdPayExceptionDialog(Activity activity) {
        return new ThirdPayExceptionDialog(activity);
    }
}
