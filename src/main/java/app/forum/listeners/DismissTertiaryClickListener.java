/*
 * Cancels the fragment's twoOptionsDialog on click, the same dialog and the same single action as
 * DismissSecondaryClickListener.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class DismissTertiaryClickListener implements View.OnClickListener {

    public final ForumFragment fragment;

    public DismissTertiaryClickListener(ForumFragment f) {
        fragment = f;
    }
    @Override
    public void onClick(View v) {
        fragment.twoOptionsDialog.cancel();
    }
}
