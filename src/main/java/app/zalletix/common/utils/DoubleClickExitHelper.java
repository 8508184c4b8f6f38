package app.zalletix.common.utils;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;

import app.zalletix.common.AppManager;

import cn.hotapk.fastandrutils.utils.FToastUtils;

/** Back once shows a hint; back again within two seconds closes the app. */
public class DoubleClickExitHelper {
    private static final long INTERVAL = 2000;
    /**
     * Starts at minus the interval so the first press never counts as the second.
     */
    private long lastBack = -INTERVAL;

    public DoubleClickExitHelper(Activity activity) {
    }

    /**
     * Ignores keyCode and event, so any key passed in counts, and it always reports the key as
     * handled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long now = SystemClock.uptimeMillis();
        if (now - lastBack < INTERVAL) {
            // Finishes every activity AppManager lists.
            AppManager.getAppManager().finishAllActivity();
        } else {
            // Updated only on a first press, so a press more than two seconds later starts over.
            lastBack = now;
            FToastUtils.init().show("再按一次退出程序");
        }
        return true;
    }
}
