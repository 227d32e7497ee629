/*
 * Consumer for a crop result. Only when result field c equals Activity.RESULT_OK does it turn the
 * cropped file into a file Uri, store that Uri on the presenter with isNewProfile cleared, and
 * load it into the fragment's avatar.
 */
package app.ui.fragment.profileedit.callbacks;

import android.app.Activity;
import android.net.Uri;

import app.profile.edit.EditProfilePresenter;
import ru.dorvelin.app.ui.fragment.profile.edit.ProfileEditFragment;

public final class ImageCropResultListener implements k.c.z.g_2 {
    public final ProfileEditFragment fragment;

    @Override
    public final void b(Object obj) {
        ProfileEditFragment fragment = this.fragment;
        c.s.a.a.d.e result = (c.s.a.a.d.e) obj;
        // Any other value, for example RESULT_CANCELED, leaves the presenter state and the avatar
        // unchanged.
        if (result.c == Activity.RESULT_OK) {
            // Throws ClassCastException if result.b is not a c.s.a.a.d.b.
            Uri uri = Uri.fromFile(((c.s.a.a.d.b) result.b).b);
            EditProfilePresenter presenter = fragment.presenter;
            presenter.isNewProfile = false;
            presenter.avatarUri = uri;
            fragment.loadAvatar(uri);
        }
    }

    public ImageCropResultListener(ProfileEditFragment profileEditFragment) {
        this.fragment = profileEditFragment;
    }
}
