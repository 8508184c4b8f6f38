/*
 * Stand-in for SmartRefreshLayout 1.x (not served by a registry). It wraps one scrolling child:
 * pulling down while the child is at its top refreshes, pulling up while it is at its end loads
 * more (until finishLoadMoreWithNoMoreData, which the next refresh lifts). The header or footer
 * shows while its state lasts; the finish calls end it.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private View header;
    private View footer;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void setRefreshHeader(RefreshHeader refreshHeader) {
        header = place(header, refreshHeader, Gravity.TOP);
    }

    public void setRefreshFooter(RefreshFooter refreshFooter) {
        footer = place(footer, refreshFooter, Gravity.BOTTOM);
    }

    private View place(View old, RefreshInternal internal, int gravity) {
        removeView(old);
        View view = internal.getView();
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    public void autoRefresh() {
        if (state == RefreshState.None && refreshListener != null) {
            noMoreData = false;
            setState(RefreshState.Refreshing);
            refreshListener.onRefresh(this);
        }
    }

    public void autoLoadMore() {
        if (state == RefreshState.None && !noMoreData && loadMoreListener != null) {
            setState(RefreshState.Loading);
            loadMoreListener.onLoadMore(this);
        }
    }

    public void finishRefresh() {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.None);
        }
    }

    public void finishLoadMore() {
        finishLoadMore(0);
    }

    public void finishLoadMore(int delayed) {
        postDelayed(() -> {
            if (state == RefreshState.Loading) {
                setState(RefreshState.None);
            }
        }, delayed);
    }

    public void finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        if (state == RefreshState.Loading) {
            setState(RefreshState.None);
        }
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    /**
     * Only shows or hides the header and footer; the library's layout also slides the content
     * along with them, which never happens here.
     */
    private void setState(RefreshState newState) {
        state = newState;
        if (header != null) {
            header.setVisibility(state == RefreshState.Refreshing ? VISIBLE : GONE);
        }
        if (footer != null) {
            footer.setVisibility(state == RefreshState.Loading ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event.getY() - downY) != 0;
    }

    /**
     * Acts only when the finger lifts, judging by the total distance travelled, whereas the
     * library's layout follows the finger while it drags.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int direction = pull(event.getY() - downY);
            if (direction > 0) {
                autoRefresh();
            } else if (direction < 0) {
                autoLoadMore();
            }
        }
        return true;
    }

    /** 1 for a pull down at the top, -1 for a pull up at the end, else 0. */
    private int pull(float dy) {
        View content = getChildAt(0);
        if (dy > touchSlop && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }
}
