package com.yy.social.qiuyou.modules.v_main_sliding_pane;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public class SlidingPaneLayoutEx extends SlidingPaneLayout {

    public SlidingPaneLayoutEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private float downX;
    private float edgeSlop;

    public SlidingPaneLayoutEx(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Touches starting within this many pixels of the left edge always reach the pane's own
        // drag handling.
        edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float nowX = ev.getX();
                float nowY = ev.getY();
                // A drag that did not start at the edge and is over a horizontally scrollable child is handed on as a cancel
                if (downX > edgeSlop) {
                // isOpen() is consulted before the child scroll check; only when it returns false can
                // the gesture be cancelled.
                if (!isOpen()) {
                    // Passes dx as the distance from the down point, so a child that can scroll
                    // that way keeps the gesture.
                    if (canScroll(this, false, Math.round(nowX - downX), Math.round(nowX), Math.round(nowY))) {
                        // Copies the event so the caller's event is not changed when its action is
                        // set to cancel.
                        ev = MotionEvent.obtain(ev);
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                        return super.onInterceptTouchEvent(ev);
                    }
                }
            }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
