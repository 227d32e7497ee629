/*
 * Follows the country picker's phone-number validity and switches the fragment's login button
 * between enabled with the red background and disabled with the dark gray one.
 */
package app.login.domain;

import com.hbb20.CountryCodePicker;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.login.LoginFragment;

public final class LoginCountryChangeListener implements CountryCodePicker.PhoneNumberValidityChangeListener {
    public final LoginFragment fragment;

    public LoginCountryChangeListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onValidityChanged(boolean z2) {
        LoginFragment loginFragment = this.fragment;
        // Both branches set the enabled state and the background together, so the button's look
        // always matches whether it can be pressed.
        if (z2) {
            loginFragment.buttonLogin.setEnabled(true);
            loginFragment.buttonLogin.setBackgroundResource(R.drawable.bg_rounded_red_small);
        } else {
            loginFragment.buttonLogin.setEnabled(false);
            loginFragment.buttonLogin.setBackgroundResource(R.drawable.bg_rounded_dark_gray_small);
        }
    }
}
