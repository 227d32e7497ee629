/*
 * Text watcher that, on every text change, has the fragment re-evaluate the send button from the
 * message input by passing it editTextMessage and buttonSend. The before and after callbacks do
 * nothing. Both fields must be set before any text changes.
 */
package app.forum.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public class MessageInputWatcher implements TextWatcher {
    public final ForumFragment fragment;

    public MessageInputWatcher(ForumFragment forumFragment) {
        this.fragment = forumFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ForumFragment forumFragment = this.fragment;
        forumFragment.updateSendButtonState(forumFragment.editTextMessage, forumFragment.buttonSend);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
