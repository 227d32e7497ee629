/*
 * On each animation frame, applies the animator's current Integer value as a single-color
 * background tint on the message row's content view.
 */
package app.ui.listeners;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import ru.dorvelin.app.ui.item.MessageItem;

public final class TintAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final MessageItem.ViewHolder viewHolder;

    public TintAnimationListener(MessageItem.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must yield Integer color values, for example from ValueAnimator.ofArgb.
        // Float values throw ClassCastException.
        this.viewHolder.clContent.setBackgroundTintList(ColorStateList.valueOf(((Integer) valueAnimator.getAnimatedValue()).intValue()));
    }
}
