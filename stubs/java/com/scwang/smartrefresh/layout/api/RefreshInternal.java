/*
 * Stand-in for SmartRefreshLayout 1.x (not served by a registry): a header or footer, a view the
 * layout shows while it refreshes or loads more.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    View getView();
}
