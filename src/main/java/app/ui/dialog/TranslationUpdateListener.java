/*
 * Moves a view vertically on each animation frame to the animator's current value. The animator
 * must produce Float values, as one built with ofFloat does; any other type fails the cast in
 * onAnimationUpdate.
 */
package app.ui.dialog;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public TranslationUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
