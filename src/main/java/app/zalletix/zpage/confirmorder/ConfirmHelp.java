package app.zalletix.zpage.confirmorder;

import android.app.Activity;
import android.app.AlertDialog;

/** Dialogs shared by the order screens. */
public class ConfirmHelp {
    private static final ConfirmHelp INSTANCE = new ConfirmHelp();

    public static ConfirmHelp getInstance() {
        return INSTANCE;
    }

    /** Tells the service phone to call. */
    public void showHintDialog(String phone, Activity activity) {
        new AlertDialog.Builder(activity).setMessage("客服电话：" + phone).setPositiveButton("知道了", null).show();
    }
}
