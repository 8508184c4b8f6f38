/*
 * Stand-in for the Banner 1.x library (not served by a registry): shows one banner page at a time,
 * by its title (no image loading here), and turns to the next every three seconds once started.
 */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final long DELAY = 3000;
    private final TextView page;
    private final Runnable turn = this::turn;
    private List<String> titles = new ArrayList<>();
    private int current;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setBannerTitles(List<String> bannerTitles) {
        titles = bannerTitles;
        return this;
    }

    public Banner start() {
        current = 0;
        removeCallbacks(turn);
        show();
        if (titles.size() > 1) {
            postDelayed(turn, DELAY);
        }
        return this;
    }

    private void turn() {
        current = (current + 1) % titles.size();
        show();
        postDelayed(turn, DELAY);
    }

    private void show() {
        page.setText(titles.isEmpty() ? "" : titles.get(current));
    }
}
