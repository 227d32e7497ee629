/*
 * Click handler that forwards every click to the fragment's handleBackPress, whichever view was
 * clicked.
 */
package app.ui.fragment.profileedit.callbacks;

import android.view.View;

import ru.dorvelin.app.ui.fragment.profile.edit.ProfileEditFragment;

public final class EditPhotoClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor and used on each click.
     */
    public final ProfileEditFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.handleBackPress();
    }

    public EditPhotoClickListener(ProfileEditFragment profileEditFragment) {
        this.fragment = profileEditFragment;
    }
}
