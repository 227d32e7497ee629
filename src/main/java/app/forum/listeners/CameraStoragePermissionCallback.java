/*
 * Result handler for a permission request. A grant schedules a LoadCameraImageTask built from this
 * callback and the withCamera flag. A denial opens the fragment's settings dialog with the
 * camera-and-storage request text.
 */
package app.forum.listeners;

import java.util.Objects;

import app.permission.PermissionHelper.PermissionCallback;
import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public class CameraStoragePermissionCallback implements PermissionCallback {
    public final ForumFragment fragment;
    public final Boolean withCamera;

    public CameraStoragePermissionCallback(ForumFragment forumFragment, Boolean bool) {
        this.fragment = forumFragment;
        this.withCamera = bool;
    }

    @Override
    public void onGranted() {
        // The task runs 1000 ms later through the view; requireNonNull throws if the fragment has
        // no view when the grant arrives.
        Objects.requireNonNull(this.fragment.getView()).postDelayed(new LoadCameraImageTask(this, this.withCamera), 1000);
    }

    @Override
    public void onDenied() {
        ForumFragment forumFragment = this.fragment;
        ForumFragment.showSettingsDialog(forumFragment, forumFragment.getString(R.string.camera_and_storage_permission_request));
    }
}
