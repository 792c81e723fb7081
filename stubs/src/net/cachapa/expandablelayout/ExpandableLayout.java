// Stand-in for ExpandableLayout (net.cachapa.expandablelayout): the library is served by no
// registry. A FrameLayout whose height slides between 0 and its content's height; BookingActivity
// calls isExpanded(), collapse() and expand().
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    private static final int DURATION = 300;

    private boolean expanded;
    /**
     * Share of the content height shown: 0 collapsed, 1 expanded.
     */
    private float expansion;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        // This stub ignores the layout's el_expanded and el_duration attributes, unlike the
        // library, which reads them for start state and timing.
        super(context, attrs);
        // Starts collapsed, as the library does by default.
        setVisibility(View.GONE);
    }

    /**
     * True once expanding has been asked for, also while the animation still runs.
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Collapses the layout.
     */
    public void collapse() {
        setExpanded(false);
    }

    /**
     * Expands the layout.
     */
    public void expand() {
        setExpanded(true);
    }

    private void setExpanded(boolean expand) {
        if (expand == expanded) return;
        expanded = expand;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(expansion, expand ? 1f : 0f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue()));
        animator.start();
    }

    private void setExpansion(float value) {
        expansion = value;
        setVisibility(value == 0f ? View.GONE : View.VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
