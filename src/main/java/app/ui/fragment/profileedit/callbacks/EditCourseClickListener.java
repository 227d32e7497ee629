/*
 * Click handler that cancels its dialog, then passes a newly built AppSettingsCommand to e on the
 * fragment's navigator.
 */
package app.ui.fragment.profileedit.callbacks;

import android.view.View;

import app.navigation.screen.AppSettingsCommand;
import c.p.a.e.h.c_2;
import ru.dorvelin.app.ui.fragment.profile.edit.ProfileEditFragment;

public final class EditCourseClickListener implements View.OnClickListener {
    public final ProfileEditFragment fragment;
    public final c_2 dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
        // A new command object is built on every click; none is kept or reused between clicks.
        this.fragment.navigator.e(new AppSettingsCommand());
    }

    public EditCourseClickListener(ProfileEditFragment profileEditFragment, c_2 dialog) {
        this.fragment = profileEditFragment;
        this.dialog = dialog;
    }
}
