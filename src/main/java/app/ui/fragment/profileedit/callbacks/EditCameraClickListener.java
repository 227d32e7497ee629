/*
 * Click handler for a dialog option: it cancels the dialog, then asks the fragment's
 * bottomSheetHelper for permissions from the fragment's activity, with CameraPermissionCallback
 * receiving the outcome.
 */
package app.ui.fragment.profileedit.callbacks;

import android.view.View;

import c.p.a.e.h.c_2;
import ru.dorvelin.app.ui.fragment.profile.edit.ProfileEditFragment;

public final class EditCameraClickListener implements View.OnClickListener {
    public final ProfileEditFragment fragment;
    public final c_2 dialog;

    @Override
    public final void onClick(View view) {
        ProfileEditFragment fragment = this.fragment;
        // The dialog is cancelled before the permission request, whatever its result turns out to
        // be.
        this.dialog.cancel();
        fragment.bottomSheetHelper.requestPermissions(fragment.getActivity(), new CameraPermissionCallback(fragment));
    }

    public EditCameraClickListener(ProfileEditFragment profileEditFragment, c_2 dialog) {
        this.fragment = profileEditFragment;
        this.dialog = dialog;
    }
}
