/*
 * Runs a one-minute countdown on a TextView, ticking once a second. The first tick of a run does
 * the start work once: it calls the callback and, if asked, saves the background and greys it.
 * Every tick disables the view and writes the seconds left. onFinish restores the saved
 * background, sets the retry text and calls the callback.
 */
package app.quanqiuwa.bussinessutils.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.widget.TextView;

/** The 60-second countdown shown on a "get code" button after a code was sent. */
public class CountTimer extends CountDownTimer {
    private final TextView textView;
    private boolean changeBackground;
    private Drawable background;
    private boolean counting;
    private OnBacllkCountTimer callback;

    public CountTimer(TextView textView) {
        super(60000, 1000);
        this.textView = textView;
    }

    /** When set, the button is greyed during the countdown and gets its background back after. */
    public void setBackgroundColor(boolean changeBackground) {
        this.changeBackground = changeBackground;
    }

    public void setBacllkCountTimer(OnBacllkCountTimer callback) {
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // counting is cleared only in onFinish, so the start work happens once per run.
        if (!counting) {
            counting = true;
            if (callback != null) {
                callback.startTimerTvColor();
            }
            if (changeBackground) {
                // Saved before greying so onFinish can restore it.
                background = textView.getBackground();
                textView.setBackgroundColor(Color.LTGRAY);
            }
        }
        textView.setEnabled(false);
        // Rounds up to whole seconds: 59001 ms left shows (59001 + 999) / 1000 = 60s, and 1001 ms
        // shows 2s.
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        counting = false;
        if (changeBackground) {
            textView.setBackground(background);
        }
        textView.setText("重新获取");
        if (callback != null) {
            callback.endTimerTvColor();
        }
    }

    public interface OnBacllkCountTimer {
        void startTimerTvColor();

        void endTimerTvColor();
    }
}
