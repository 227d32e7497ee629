// Stand-in for AHBottomNavigation's AHBottomNavigationBehavior: slides the navigation out of and
// back into view.
package com.aurelhubert.ahbottomnavigation;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class AHBottomNavigationBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /** The navigation is hidden. */
    public boolean f;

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
