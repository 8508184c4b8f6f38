package app.quanqiuwa.bussinessutils.utils;

import android.os.SystemClock;

/** Tells a second tap within the interval from the first one. */
public class FastClickAvoider {
    private static final long INTERVAL = 800;
    private long lastClick = -INTERVAL;

    public boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = now - lastClick < INTERVAL;
        lastClick = now;
        return fast;
    }
}
