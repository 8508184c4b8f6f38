/*
 * Lays out one equal-width tab per title and keeps each title's start position. A tap turns that
 * tab red and passes its position to the listener, while a caller scrolling the list calls
 * selectByEndPosition to move the highlight.
 */
package app.zalletix.view.customeview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A row of a page's anchor titles; a tap selects one and tells the list position of its section. */
public class AnchorTitleView extends LinearLayout {
    private List<Integer> positions;
    private OnSelectedListener listener;

    public AnchorTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * titles and positions must be the same length, selectByEndPosition assumes the positions
     * ascend, and the listener must be set before any tab is tapped.
     */
    public void setAnchors(List<String> titles, List<Integer> positions) {
        this.positions = positions;
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            int position = positions.get(i);
            tab.setOnClickListener(v -> {
                selectByEndPosition(position);
                listener.onSelected(position);
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        selectByEndPosition(0);
    }

    /** Selects the last anchor whose section starts at or before the position. */
    public void selectByEndPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // With positions 0, 5, 12 and position 7, only index 1 passes (5 ≤ 7 and 12 > 7), so
            // it turns red and the rest grey.
            boolean last = positions.get(i) <= position && (i + 1 == positions.size() || positions.get(i + 1) > position);
            ((TextView) getChildAt(i)).setTextColor(last ? Color.RED : Color.GRAY);
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void onSelected(int position);
    }
}
