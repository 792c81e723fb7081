/*
 * Scroll view that leaves a touch gesture to its children when the gesture starts inside the
 * visible on-screen area of the list passed to setListView. That list then scrolls by itself.
 * Elsewhere, or when no list is set, ScrollView's normal interception applies.
 */
package com.yy.social.kit.base;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.ScrollView;

/**
 * <p>
 *     可以嵌套 ListView 的 ScrollView
 * </p>
 * 触点落在 setListView 指定的列表上时不拦截触摸事件, 由列表自己滚动; 其余位置照常滚动.
 */
public class ScrollViewForListView extends ScrollView {

    private ListView listView;
    private final Rect listRect = new Rect();

    public ScrollViewForListView(Context context) {
        super(context);
    }

    public ScrollViewForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewForListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 指定内部的列表
     */
    public void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Raw event coordinates are compared with the list's global visible rectangle. If the list
        // is not visible at all, getGlobalVisibleRect returns false and interception proceeds as
        // usual.
        if (listView != null && listView.getGlobalVisibleRect(listRect)
                && listRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
