/*
 * Starts a hashtag search from the keyboard. When the editor reports the search action, it copies
 * the toolbar text field into the presenter's hashTag and reloads messages; every other action is
 * left unhandled.
 */
package app.ui.forum.search.listeners;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Objects;

import app.forum.presentation2.ForumPresenter;

import ru.dorvelin.app.ui.fragment.forum.search.ForumSearchFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ForumSearchFragment fragment;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        ForumSearchFragment forumSearchFragment = this.fragment;
        Objects.requireNonNull(forumSearchFragment);
        boolean z = false;
        // Any action other than search returns false, leaving it to default handling.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            ForumPresenter forumPresenter = forumSearchFragment.presenter;
            Editable text = forumSearchFragment.editTextToolbarHashTag.getText();
            // Throws NullPointerException if the field has no text object, before any presenter
            // state changes.
            Objects.requireNonNull(text);
            forumPresenter.hashTag = text.toString();
            forumPresenter.loadMessages();
            // Returning true tells the text view that the search action was consumed. For example,
            // typing "java" and pressing search stores "java" as the hashTag and reloads.
            z = true;
        }
        return z;
    }

    public SearchEditorActionListener(ForumSearchFragment forumSearchFragment) {
        this.fragment = forumSearchFragment;
    }
}
