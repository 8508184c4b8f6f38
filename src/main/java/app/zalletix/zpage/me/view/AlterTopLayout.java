package app.zalletix.zpage.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Shows which step of the phone change is current. */
public class AlterTopLayout extends TextView {

    public AlterTopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStep(int step) {
        setText(step == 1 ? "第1步（共2步）：验证原手机号" : "第2步（共2步）：绑定新手机号");
    }
}
