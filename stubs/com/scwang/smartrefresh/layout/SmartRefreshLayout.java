// Stand-in for SmartRefreshLayout (served by no registry): a frame around one scrolling view that
// calls the refresh listener when the content, scrolled to its top, is pulled down, and the load
// listener when, scrolled to its end, it is pulled up.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean busy;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Only the busy flag is cleared here, because no header is drawn, while the library also
        // animates its header closed.
        busy = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        busy = false;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !busy) {
            int pull = pull(event);
            if (pull > 0 && refreshListener != null) {
                busy = true;
                refreshListener.onRefresh(this);
            } else if (pull < 0 && loadMoreListener != null) {
                busy = true;
                loadMoreListener.onLoadMore(this);
            }
        }
        return true;
    }

    /** 1 for a pull down at the top, -1 for a pull up at the end, else 0. */
    private int pull(MotionEvent event) {
        View content = getChildAt(0);
        float distance = event.getY() - downY;
        // A fixed 60 dp pull with nothing drawn triggers the listener here, whereas the library
        // shows a header or footer that follows the finger.
        float threshold = 60 * getResources().getDisplayMetrics().density;
        if (distance > threshold && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (-distance > threshold && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }
}
