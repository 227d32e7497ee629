/*
 * Opens the fragment's attach dialog by calling showAttachDialog with true on every click; nothing
 * else happens here.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class ForumReloadClickListener implements View.OnClickListener {

    public final ForumFragment fragment;

    public ForumReloadClickListener(ForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showAttachDialog(true);
    }
}
