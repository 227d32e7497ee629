/*
 * Cancels the fragment's sendMessageDialog on click, the same dialog SubmitMessageClickListener
 * cancels before it reads the typed text and sends or edits.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class DismissMenuClickListener implements View.OnClickListener {

    public final ForumFragment fragment;

    public DismissMenuClickListener(ForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.sendMessageDialog.cancel();
    }
}
