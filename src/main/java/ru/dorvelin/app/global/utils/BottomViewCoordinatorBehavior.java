/*
 * Moves a bottom-anchored view down out of sight in step with vertical nested scrolling, keeping
 * its translationY between 0 and its own height, and snaps it fully shown or fully hidden when the
 * scroll ends. onStartNestedScroll accepts only vertical scrolls, records the scroll type in
 * nestedScrollAxes and cancels any running snap. onNestedPreScroll then shifts the view by each
 * delta, and onStopNestedScroll reads the recorded type to decide whether to snap through
 * animateTranslation. layoutDependsOn is used only to anchor Snackbars to the child, centered
 * horizontally.
 */
package ru.dorvelin.app.global.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

import app.ui.dialog.TranslationUpdateListener;

public class BottomViewCoordinatorBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {


    /**
     * When false, onStopNestedScroll returns at once and the view stays wherever scrolling left
     * it.
     */
    public boolean snapEnabled = true;
    /**
     * Created on the first animateTranslation call and reused afterwards; onStartNestedScroll
     * cancels it so that a running snap does not fight a new scroll.
     */
    public ValueAnimator translationAnimator;
    /**
     * Holds the type argument given to onStartNestedScroll, not an axis value.
     */
    public int nestedScrollAxes;

    /**
     * CoordinatorLayout needs this two-argument constructor to create the behavior from a layout
     * attribute.
     */
    public BottomViewCoordinatorBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Animates the view into or out of sight.
     * @param show Whether the view should be shown or not
     */
    public final void animateTranslation(final View viewToTranslate, boolean show) {

        // The update listener is attached only once, with the view from the first call; later
        // calls only cancel, retarget and restart the same animator.
        if (translationAnimator == null) {
            translationAnimator = new ValueAnimator();
            translationAnimator.setInterpolator(new DecelerateInterpolator());
            translationAnimator.setDuration(150);

            translationAnimator.addUpdateListener(new TranslationUpdateListener(viewToTranslate));
        } else {
            translationAnimator.cancel();
        }

        // Hidden means translated down by the full height, for example 120 px for a view that is
        // 120 px tall.
        float originTranslationY = show ? 0 : viewToTranslate.getHeight();

        // Starting from the current translation keeps a snap that begins mid-scroll from jumping.
        translationAnimator.setFloatValues(viewToTranslate.getTranslationY(), originTranslationY);
        translationAnimator.start();
    }


    /**
     * Always returns false, so CoordinatorLayout sends no dependent-view callbacks; the check only
     * rewrites a Snackbar's layout params to anchor it on this child.
     */
    @Override
    public boolean layoutDependsOn(final CoordinatorLayout parent, final V child, final View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            Snackbar.SnackbarLayout snackbar = (Snackbar.SnackbarLayout) dependency;
            ViewGroup.LayoutParams clsLayoutParams = snackbar.getLayoutParams();

            if (clsLayoutParams instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) snackbar.getLayoutParams();
                int anchorId = child.getId();
                layoutParams.setAnchorId(anchorId);
                layoutParams.anchorGravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                snackbar.setLayoutParams(layoutParams);
            }
        }
        return false;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int[] consumed, int type) {
        // Adds the pre-scroll delta to the translation and clamps the result: for a 100 px view at
        // 90, a delta of 30 gives 100 and a delta of -50 gives 40.
        child.setTranslationY(Math.max(0, Math.min((float)child.getHeight(), child.getTranslationY()+ (float)dyConsumed)));
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes, int type) {
        // only vertical scrolling is handled
        if (axes != ViewCompat.SCROLL_AXIS_VERTICAL)
            return false;

        // The type argument is stored so that z can tell whether the scroll began from touch.
        nestedScrollAxes = type;

        if (translationAnimator != null) {
            translationAnimator.cancel();
        }

        return true;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        if (!snapEnabled) {
            return;
        }

        // snap after a touch scroll or when a fling stops
        if ((nestedScrollAxes == ViewCompat.TYPE_TOUCH)
                || (type == ViewCompat.TYPE_NON_TOUCH)) {

            // Hides once at least half the height is translated: an 80 px view at 40 px snaps
            // hidden, and at 39 px it snaps back into view.
            if (child.getTranslationY() >= child.getHeight() * .5f ) {
                animateTranslation(child, false);
            } else {
                animateTranslation(child, true);
            }
        }
    }

    public BottomViewCoordinatorBehavior() {}
}
