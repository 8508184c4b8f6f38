package app.quanqiuwa.bussinessutils.base;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

/** A dialog without a title; subclasses set their layout and its size. */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    protected void contentView(int layoutId) {
        setContentView(layoutId);
    }

    protected void layoutParams(ViewGroup.LayoutParams params) {
        getWindow().setLayout(params.width, params.height);
    }
}
