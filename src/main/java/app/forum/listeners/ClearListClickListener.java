/*
 * Click handler that closes the attachDialog and then empties one of two image lists on the
 * fragment, chosen by the withCamera flag.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class ClearListClickListener implements View.OnClickListener {
    public final ForumFragment fragment;
    public final Boolean withCamera;

    public ClearListClickListener(ForumFragment forumFragment, Boolean bool) {
        this.fragment = forumFragment;
        this.withCamera = bool;
    }

    @Override
    public final void onClick(View view) {
        ForumFragment forumFragment = this.fragment;
        Boolean bool = this.withCamera;
        forumFragment.attachDialog.cancel();
        // True clears dialogAttachedImages and refreshes the image indicator, while false clears
        // attachedImages and refreshes the attach indicator, so each list stays paired with its
        // own indicator; a null flag throws on unboxing.
        if (bool.booleanValue()) {
            forumFragment.dialogAttachedImages.clear();
            forumFragment.updateImageIndicator();
            return;
        }
        forumFragment.attachedImages.clear();
        forumFragment.updateAttachIndicator();
    }
}
