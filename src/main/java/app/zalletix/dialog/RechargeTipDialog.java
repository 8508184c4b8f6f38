/*
 * An alert dialog with a fixed title and one button that only closes it; setData puts the tip text
 * in its body.
 */
package app.zalletix.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class RechargeTipDialog extends AlertDialog {

    public RechargeTipDialog(Context context) {
        super(context);
        setTitle("充值说明");
        setButton(BUTTON_POSITIVE, "知道了", (OnClickListener) null);
    }

    public void setData(String tip) {
        setMessage(tip);
    }
}
