/*
 * Moves a view below the top system inset by setting its top margin to that inset.
 */
package app.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

public class TopInsetsListener implements View.OnApplyWindowInsetsListener {

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {

        ViewGroup.MarginLayoutParams viewParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        // The view's layout params must be MarginLayoutParams; the insets are returned unchanged.
        viewParams.topMargin = insets.getSystemWindowInsetTop();

        return insets;

    }

}
