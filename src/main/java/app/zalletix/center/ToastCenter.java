/*
 * A singleton that shows short toasts centred on the screen, built from the application context so
 * no activity is needed.
 */
package app.zalletix.center;

import android.view.Gravity;
import android.widget.Toast;

import app.zalletix.common.App;

/** Toasts in the middle of the screen. */
public class ToastCenter {
    private static final ToastCenter INSTANCE = new ToastCenter();

    public static ToastCenter init() {
        return INSTANCE;
    }

    public void showCenter(String msg) {
        Toast toast = Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT);
        // CENTER with zero offsets puts it mid-screen instead of the default bottom position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
