/*
 * Click handler that first closes the fragment's attachDialog and then asks the fragment's
 * permissionRequester for permission. It passes a CameraStoragePermissionCallback that carries the
 * same withCamera flag, which is only forwarded here, not read.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class CameraPermissionClickListener implements View.OnClickListener {
    public final ForumFragment fragment;
    public final Boolean withCamera;

    public CameraPermissionClickListener(ForumFragment forumFragment, Boolean bool) {
        this.fragment = forumFragment;
        this.withCamera = bool;
    }

    @Override
    public final void onClick(View view) {
        ForumFragment forumFragment = this.fragment;
        Boolean bool = this.withCamera;
        forumFragment.attachDialog.cancel();
        forumFragment.permissionRequester.request(forumFragment.getActivity(), new CameraStoragePermissionCallback(forumFragment, bool));
    }
}
