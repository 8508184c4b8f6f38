/*
 * Builds its three children in code, in this order: a minus button, the number field taking the
 * spare width, and a plus button. A click clamps the count to [min, max] and writes it back before
 * calling the listener. The field starts disabled, so only the buttons change it until
 * setNormalEnAble. Until setNumConstraint, min is 0 and max is Integer.MAX_VALUE.
 */
package app.zalletix.view.controls;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A count between minus and plus, which change it within the bounds and tell the listener. */
public class ChangeNumEditView extends LinearLayout {
    private final EditText editNum;
    private int min;
    private int max = Integer.MAX_VALUE;
    private OnEditNumChangeListener listener;

    public ChangeNumEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        button("-", -1);
        editNum = new EditText(context);
        editNum.setInputType(InputType.TYPE_CLASS_NUMBER);
        editNum.setEnabled(false);
        addView(editNum, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        button("+", 1);
    }

    private void button(String text, int step) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            // Example: with count 5 and max 5, plus gives min(5, 6) = 5, so the count stays 5, yet
            // onIncreaseNumClick still fires with 5. An empty field counts as 0.
            int count = Math.max(min, Math.min(max, getCount() + step));
            setText(String.valueOf(count));
            // Only the sign of step picks the callback, so minus always reports to
            // onReduceNumClick.
            if (step < 0) {
                listener.onReduceNumClick(editNum, count);
            } else {
                listener.onIncreaseNumClick(editNum, count);
            }
        });
        addView(button);
    }

    /** Lets the count be typed. */
    public void setNormalEnAble() {
        editNum.setEnabled(true);
    }

    /**
     * The new bounds do not touch the shown count; they apply from the next click.
     */
    public void setNumConstraint(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public void setText(String text) {
        editNum.setText(text);
        // Moves the cursor to the end of the new text.
        editNum.setSelection(text.length());
    }

    public EditText getEditNumEt() {
        return editNum;
    }

    public int getCount() {
        String text = editNum.getText().toString();
        // Empty text reads as 0. Typed input is limited to digits by TYPE_CLASS_NUMBER.
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    public void setOnEditNumChangeListener(OnEditNumChangeListener listener) {
        this.listener = listener;
    }

    public interface OnEditNumChangeListener {
        void onReduceNumClick(EditText editText, int count);

        void onIncreaseNumClick(EditText editText, int count);
    }
}
