package app.quanqiuwa.bussinessutils.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class SpannableStringUtil {

    /** The text with the characters from start (inclusive) to end (exclusive) in the colour. */
    public static SpannableStringBuilder getColoredText(String text, int color, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
