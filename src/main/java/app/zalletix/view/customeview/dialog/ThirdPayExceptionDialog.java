package app.zalletix.view.customeview.dialog;

import android.app.AlertDialog;
import android.content.Context;

/** Asked after a third-party payment whose result is not known: the listener queries it. */
public class ThirdPayExceptionDialog extends AlertDialog {

    public interface OnQueryListener {
        void onQuery();
    }

    public ThirdPayExceptionDialog(Context context) {
        super(context);
        setTitle("支付结果确认");
        setMessage("请在第三方支付完成后查询支付结果");
        setCancelable(false);
    }

    public ThirdPayExceptionDialog setListener(OnQueryListener listener) {
        setButton(BUTTON_POSITIVE, "查询支付结果", (dialog, which) -> listener.onQuery());
        return this;
    }
}
