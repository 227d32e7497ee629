/*
 * Closes attachDialog, then asks the resource provider for permissions for the fragment's
 * activity, passing a StoragePermissionCallback built from the fragment and the multiple flag.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class RequestPermissionClickListener implements View.OnClickListener {

    public final ForumFragment fragment;
    public final Boolean multiple;

    public RequestPermissionClickListener(ForumFragment fragment, Boolean multiple) {
        this.fragment = fragment;
        this.multiple = multiple;
    }

    @Override
    public void onClick(View v) {
        final ForumFragment fragment = this.fragment;
        final Boolean multiple = this.multiple;

        // The dialog is cancelled before the request is made, so it is closed whatever the
        // permission outcome.
        fragment.attachDialog.cancel();
        fragment.resourceProvider.requestPermissions(
                fragment.getActivity(),
                new StoragePermissionCallback(fragment, multiple)
        );
    }

}
