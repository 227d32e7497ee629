/*
 * Handles the result of a permission request made from the profile edit fragment. A denial opens
 * the fragment's settings dialog with the camera-and-storage explanation text; a grant schedules
 * the photo picker on the fragment's view.
 */
package app.ui.fragment.profileedit.callbacks;

import android.view.View;

import java.util.Objects;

import app.permission.PermissionHelper.PermissionCallback;
import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.profile.edit.ProfileEditFragment;

public class CameraPermissionCallback implements PermissionCallback {
    public final ProfileEditFragment fragment;

    public CameraPermissionCallback(ProfileEditFragment profileEditFragment) {
        this.fragment = profileEditFragment;
    }

    @Override
    public void onDenied() {
        ProfileEditFragment.showSettingsDialog(this.fragment, this.fragment.getString(R.string.camera_and_storage_permission_request));
    }

    @Override
    public void onGranted() {
        View view = this.fragment.getView();
        // Throws NullPointerException when the fragment currently has no view.
        Objects.requireNonNull(view);
        // The picker runs 1000 ms later on the view's message queue, not right away.
        view.postDelayed(new PhotoPickerPostRunnable(this), 1000L);
    }
}
