/* Stand-in for SmartRefreshLayout 1.x (not served by a registry): the layout's states. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
