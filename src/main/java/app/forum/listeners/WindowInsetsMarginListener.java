/*
 * Sets a view's top and bottom margins to the system window insets and returns the same insets
 * object, so they are not consumed.
 */
package app.forum.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

public final class WindowInsetsMarginListener implements View.OnApplyWindowInsetsListener {

    public static final WindowInsetsMarginListener INSTANCE = new WindowInsetsMarginListener();

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        // The view's layout params must be MarginLayoutParams, or the cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        params.topMargin = insets.getSystemWindowInsetTop();
        params.bottomMargin = insets.getSystemWindowInsetBottom();

        return insets;
    }
}
