// Stands in for ExpandableLayout (net.cachapa, not served): a FrameLayout whose height is its
// content's height times the expansion (0 collapsed, 1 expanded); b(expand, animate) moves the
// expansion there, animated or at once, and a() tells whether it is expanded or expanding.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private static final int DURATION = 300;

    /** OnExpansionUpdateListener: a gets the expansion (0..1) and the state. */
    public interface b {
        default void a(float expansionFraction, int state) {
        }
    }

    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    private float expansion;
    private int state = COLLAPSED;
    private ValueAnimator animator;
    private b listener;

    public ExpandableLayout(Context context) {
        super(context);
    }

    /**
     * The stub passes attrs only to FrameLayout and reads none of the library's attributes
     * (el_expanded, el_duration, el_parallax, orientation), so it always starts collapsed,
     * animates for 300 ms and scales only the height; the library's ExpandableLayout reads those
     * attributes.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** isExpanded. */
    public boolean a() {
        return state == EXPANDING || state == EXPANDED;
    }

    /** setExpanded(expand, animate). */
    public void b(boolean expand, boolean animate) {
        if (expand == a()) {
            return;
        }
        float target = expand ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            setExpansion(target);
            return;
        }
        state = expand ? EXPANDING : COLLAPSING;
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> setExpansion((Float) animation.getAnimatedValue()));
        animator.start();
    }

    public void setOnExpansionUpdateListener(b listener) {
        this.listener = listener;
    }

    private void setExpansion(float value) {
        if (value == expansion) {
            return;
        }
        float delta = value - expansion;
        if (value == 0f) {
            state = COLLAPSED;
        } else if (value == 1f) {
            state = EXPANDED;
        } else if (delta < 0) {
            state = COLLAPSING;
        } else if (delta > 0) {
            state = EXPANDING;
        }
        expansion = value;
        setVisibility(state == COLLAPSED ? View.GONE : View.VISIBLE);
        if (listener != null) {
            listener.a(value, state);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), Math.round(height * expansion));
    }
}
