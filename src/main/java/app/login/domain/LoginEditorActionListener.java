/*
 * Lets the keyboard's Next action submit the form by clicking the fragment's login button.
 */
package app.login.domain;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ru.dorvelin.app.ui.fragment.login.LoginFragment;

public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginFragment fragment;

    public LoginEditorActionListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    /**
     * Only IME_ACTION_NEXT is handled. Returning true marks that action as consumed, while false
     * leaves every other action to the editor's default handling. performClick runs the button's
     * own click listener, so Next and a tap take the same path.
     */
    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        LoginFragment loginFragment = this.fragment;
        boolean handled;
        if (i == EditorInfo.IME_ACTION_NEXT) {
            loginFragment.buttonLogin.performClick();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
