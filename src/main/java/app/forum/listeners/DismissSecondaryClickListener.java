/*
 * Cancels the fragment's twoOptionsDialog on click, the dialog DeleteMessageClickListener closes
 * before deleting; here nothing else happens.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class DismissSecondaryClickListener implements View.OnClickListener {

    public final ForumFragment fragment;

    public DismissSecondaryClickListener(ForumFragment f) {
        fragment = f;
    }
    @Override
    public void onClick(View v) {
        fragment.twoOptionsDialog.cancel();
    }
}
