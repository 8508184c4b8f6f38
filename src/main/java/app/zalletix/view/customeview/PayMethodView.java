/*
 * Offers two radio buttons, tagged "wxpay" and "alipay", and reports the checked one's tag.
 */
package app.zalletix.view.customeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/** The pay channels to pick one from. */
public class PayMethodView extends RadioGroup {

    public PayMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addChannel("wxpay", "微信支付");
        addChannel("alipay", "支付宝");
    }

    private void addChannel(String channel, String name) {
        RadioButton button = new RadioButton(getContext());
        button.setText(name);
        // The tag, not the shown label, is the channel code that getCurrentChannel returns.
        button.setTag(channel);
        addView(button);
    }

    public String getCurrentChannel() {
        // With nothing checked, the id is -1, findViewById finds no view, and null is returned.
        RadioButton button = findViewById(getCheckedRadioButtonId());
        return button == null ? null : (String) button.getTag();
    }
}
