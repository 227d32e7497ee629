/*
 * Copies the top and bottom system window insets into the margins of the fragment's content view
 * each time insets are applied.
 */
package app.login.domain;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import ru.dorvelin.app.ui.fragment.login.LoginFragment;

public final class LoginInsetsListener implements View.OnApplyWindowInsetsListener {
    public final LoginFragment fragment;

    public LoginInsetsListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        LoginFragment loginFragment = this.fragment;
        // The content's layout params must be MarginLayoutParams or the cast throws. For a top
        // inset of 63 and a bottom inset of 126, the margins become 63 and 126, and the left and
        // right margins stay as they were.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) loginFragment.content.getLayoutParams();
        layoutParams.topMargin = windowInsets.getSystemWindowInsetTop();
        layoutParams.bottomMargin = windowInsets.getSystemWindowInsetBottom();
        // Changed margins only take effect after a new layout pass, hence requestLayout. The
        // insets are returned unchanged.
        loginFragment.content.requestLayout();
        return windowInsets;
    }
}
