/*
 * Text watcher that reports edited text through the callback of ProfileEditRequest, which this
 * instance is cast to. Unchanged text and a change that arrives while notifyEnabled is false are
 * skipped.
 */
package app.gallery;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.fragment.profileedit.callbacks.ProfileEditRequest;

public class SearchTextWatcher implements TextWatcher {

    public String text = "";
    public boolean notifyEnabled = true;

    public SearchTextWatcher(String text, boolean notifyEnabled) {
        this.text = text;
        this.notifyEnabled = notifyEnabled;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String newText = editable.toString();
        // Only a differing text with notifications on is stored and passed to callback.b. The else
        // branch turns notifications back on, so clearing notifyEnabled suppresses exactly the
        // next call, and text keeps its old value through it.
        if (!newText.equals(text) && notifyEnabled) {
            text = newText;
            ((ProfileEditRequest) this).callback.b(newText);
        } else {
            notifyEnabled = true;
        }
    }
}
