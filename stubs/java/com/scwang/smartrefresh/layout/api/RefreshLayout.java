/* Stand-in for SmartRefreshLayout 1.x (not served by a registry): the layout its listeners get. */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayout {
    RefreshState getState();
}
