/*
 * Keeps a view clear of the system bars by copying the top and bottom system window insets into
 * its top and bottom margins. It holds no state, so one shared instance is exposed.
 */
package t.b.a.p0.q.main;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import ru.dorvelin.app.ui.fragment.main.MainFragment;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public static final InsetsListener instance = new InsetsListener();

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Float elevation = MainFragment.NAVIGATION_ELEVATION;
        // The view's layout params must be MarginLayoutParams, or this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.topMargin = windowInsets.getSystemWindowInsetTop();
        marginLayoutParams.bottomMargin = windowInsets.getSystemWindowInsetBottom();
        view.setLayoutParams(marginLayoutParams);
        // The insets are returned unchanged rather than consumed, so dispatch to other views goes
        // on.
        return windowInsets;
    }
}
