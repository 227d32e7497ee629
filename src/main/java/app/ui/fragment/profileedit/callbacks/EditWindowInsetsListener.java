/*
 * A single shared, stateless insets listener. It copies the system window's top and bottom insets
 * into the view's top and bottom margins and returns the insets it received.
 */
package app.ui.fragment.profileedit.callbacks;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

public final class EditWindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public static final EditWindowInsetsListener INSTANCE = new EditWindowInsetsListener();

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Apply the system bar insets as top and bottom margins
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The view's layout params must be MarginLayoutParams, or the cast above throws
        // ClassCastException.
        layoutParams.topMargin = windowInsets.getSystemWindowInsetTop();
        layoutParams.bottomMargin = windowInsets.getSystemWindowInsetBottom();
        // The insets are returned as received and not consumed, so dispatch to child views still
        // carries them.
        return windowInsets;
    }

    public EditWindowInsetsListener() {
    }
}
