/*
 * Click handler that first cancels its dialog and then calls b on the fragment's navigator,
 * ignoring the clicked view.
 */
package app.ui.fragment.profileedit.callbacks;

import android.view.View;

import c.p.a.e.h.c_2;
import ru.dorvelin.app.ui.fragment.profile.edit.ProfileEditFragment;

public final class EditDialogDismissClickListener implements View.OnClickListener {
    public final ProfileEditFragment fragment;
    public final c_2 dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
        // Runs only after the cancel call returns, so the navigator is reached with the dialog
        // already cancelled.
        this.fragment.navigator.b();
    }

    public EditDialogDismissClickListener(ProfileEditFragment profileEditFragment, c_2 dialog) {
        this.fragment = profileEditFragment;
        this.dialog = dialog;
    }
}
