/*
 * Stateless listener, shared through INSTANCE, that passes window insets down to the children of a
 * ViewGroup.
 */
package app.ui.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import ru.dorvelin.app.ui.AppActivity;

public final class WindowInsetsConsumer implements View.OnApplyWindowInsetsListener {
    public static final WindowInsetsConsumer INSTANCE = new WindowInsetsConsumer();

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int defaultFlag = AppActivity.defaultFlag;
        // Attach this listener only to a ViewGroup; any other view makes this cast throw
        // ClassCastException.
        ViewGroup viewGroup = (ViewGroup) view;
        // Hands the insets to every child; they are consumed if any child consumed them.
        boolean consumed = false;
        // Each child gets the original insets, and the loop keeps going after a child consumes
        // them.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (viewGroup.getChildAt(i).dispatchApplyWindowInsets(windowInsets).isConsumed()) {
                consumed = true;
            }
        }
        return consumed ? windowInsets.consumeSystemWindowInsets() : windowInsets;
    }
}
