/*
 * Copies the system window insets into the view's margins so the view clears the top and bottom
 * system bars; one shared INSTANCE is enough because the listener keeps no state.
 */
package app.ui.forum.search.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import ru.dorvelin.app.ui.fragment.forum.search.ForumSearchFragment;

public final class WindowInsetsMarginListener implements View.OnApplyWindowInsetsListener {
    public static final WindowInsetsMarginListener INSTANCE = new WindowInsetsMarginListener();

    public WindowInsetsMarginListener() {
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int i = ForumSearchFragment.initialIndex;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The cast requires the view's layout params to be MarginLayoutParams, or a
        // ClassCastException is thrown. For example, a top inset of 63 px gives a topMargin of 63.
        marginLayoutParams.topMargin = windowInsets.getSystemWindowInsetTop();
        marginLayoutParams.bottomMargin = windowInsets.getSystemWindowInsetBottom();
        // The insets are returned unchanged, not consumed, so they are passed on as they arrived.
        return windowInsets;
    }
}
