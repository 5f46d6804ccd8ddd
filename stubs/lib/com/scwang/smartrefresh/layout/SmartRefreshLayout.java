/*
 * Stand-in for SmartRefreshLayout's view (com.scwang.smartrefresh.layout), which no registry
 * serves. It holds one content view: a pull down on it, while the content is at its top, calls
 * onRefresh; a pull up at the end of the content calls onLoadMore while load-more is on and there
 * is more data. The content follows the finger; the space it leaves shows the primary colour.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private float startY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event.getY() - startY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - startY;
        View content = getChildAt(0);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            content.setTranslationY(pull(dy) == 0 ? 0 : dy / 2);
        } else if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            content.setTranslationY(0);
            int pull = event.getActionMasked() == MotionEvent.ACTION_CANCEL || Math.abs(dy) < getHeight() / 8f ? 0 : pull(dy);
            if (pull > 0) {
                refreshing = true;
                refreshListener.onRefresh(this);
            } else if (pull < 0) {
                loading = true;
                loadMoreListener.onLoadMore(this);
            }
        }
        return true;
    }

    /**
     * 1 when a move of dy pulls down to refresh, -1 when it pulls up to load more, else 0.
     */
    private int pull(float dy) {
        View content = getChildAt(0);
        if (refreshing || loading || Math.abs(dy) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            return 0;
        } else if (dy > 0 && refreshListener != null && !content.canScrollVertically(-1)) {
            return 1;
        } else if (dy < 0 && loadMoreListener != null && enableLoadMore && !noMoreData
                && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    @Override
    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    @Override
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // Only colors[0] is used, as this layout's background, and an empty array throws; the
        // library's layout passes the colours to its header and footer instead.
        setBackgroundColor(colors[0]);
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }

    @Override
    public void resetNoMoreData() {
        noMoreData = false;
    }
}
