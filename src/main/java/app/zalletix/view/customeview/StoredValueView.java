/*
 * Shows a balance with two decimals after a ¥ sign, e.g. 12.5 becomes "储值余额：¥12.50".
 */
package app.zalletix.view.customeview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** The member's stored value (balance). */
public class StoredValueView extends AppCompatTextView {

    public StoredValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBalance(double balance) {
        setText(String.format("储值余额：¥%.2f", balance));
    }
}
