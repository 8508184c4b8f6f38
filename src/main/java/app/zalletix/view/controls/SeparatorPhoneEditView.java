/*
 * Reformats after every edit: afterTextChanged runs format on the whole text and replaces the text
 * only when the result differs. The replace fires the watcher again, but then the text already
 * equals its format, so the cycle ends after one extra pass.
 */
package app.zalletix.view.controls;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

/** A phone field that shows the number as "138 0000 0000". */
public class SeparatorPhoneEditView extends AppCompatEditText {

    public SeparatorPhoneEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String formatted = format(s.toString());
                if (!formatted.equals(s.toString())) {
                    s.replace(0, s.length(), formatted);
                }
            }
        });
    }

    /** The digits, at most 11, with a space after the third and the seventh. */
    static String format(String text) {
        // Every non-digit is dropped, including the spaces this view inserted, so each pass
        // rebuilds the spacing from scratch.
        String digits = text.replaceAll("\\D", "");
        if (digits.length() > 11) {
            digits = digits.substring(0, 11);
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Example: "13800000000" gives "138 0000 0000", and "1380" gives "138 0". Input with
            // more than 11 digits keeps only the first 11.
            if (i == 3 || i == 7) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }
}
