/*
 * Thin static wrappers over SmartRefreshLayout's finish calls, so callers end a refresh or
 * load-more in one line.
 */
package app.zalletix.center;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Ends a SmartRefreshLayout's refresh or load-more. */
public class RefreshHelper {

    public static void finishRefresh(SmartRefreshLayout layout) {
        layout.finishRefresh();
    }

    public static void finishLoadMoreWithDelay(SmartRefreshLayout layout, int delayed) {
        // delayed is the wait in milliseconds before the footer finishes.
        layout.finishLoadMore(delayed);
    }

    public static void finishLoadMoreWithNoMore(SmartRefreshLayout layout) {
        // Also marks that there is no more data.
        layout.finishLoadMoreWithNoMoreData();
    }
}
