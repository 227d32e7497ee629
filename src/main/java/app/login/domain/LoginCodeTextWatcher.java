/*
 * Empties the fragment's code field whenever the watched text changes. The before and after
 * callbacks do nothing.
 */
package app.login.domain;

import android.text.Editable;
import android.text.TextWatcher;

import ru.dorvelin.app.ui.fragment.login.LoginFragment;

public class LoginCodeTextWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public LoginCodeTextWatcher(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Clears editTextCode on every change, whatever was typed, without reading the change
     * arguments.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.fragment.editTextCode.setText("");
    }
}
