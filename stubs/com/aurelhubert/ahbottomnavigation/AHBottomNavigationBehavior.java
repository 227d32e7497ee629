// Stand-in for AHBottomNavigation's AHBottomNavigationBehavior: slides the navigation out of and
// back into view, and keeps a snackbar of the same CoordinatorLayout above the navigation.
package com.aurelhubert.ahbottomnavigation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class AHBottomNavigationBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /** The navigation is hidden. */
    public boolean f;

    /** A snackbar's bottom margin is the part of the navigation on the screen. */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout && dependency.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) dependency.getLayoutParams()).bottomMargin = (int) (child.getMeasuredHeight() - child.getTranslationY());
            return true;
        }
        return false;
    }

    /** Moves the view to the given vertical offset. */
    public void E(V child, int offset, boolean withAnimation, boolean hidden) {
        f = hidden && offset != 0;
        child.animate().cancel();
        if (withAnimation) {
            child.animate().translationY(offset).setInterpolator(new DecelerateInterpolator()).setDuration(300).start();
        } else {
            child.setTranslationY(offset);
        }
    }
}
