/*
 * Click listener for the permission dialog's button that cancels the dialog and then passes a new
 * AppSettingsCommand to e on the fragment's errorHandler.
 */
package app.screen.certificate;

import android.view.View;

import app.navigation.screen.AppSettingsCommand;
import ru.dorvelin.app.ui.fragment.certificate.CertificateFragment;

public final class DialogSubmitClickListener implements View.OnClickListener {
    public final CertificateFragment fragment;
    public final c.p.a.e.h.c_2 dialog;

    public DialogSubmitClickListener(final CertificateFragment fragment, final c.p.a.e.h.c_2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        // The dialog is cancelled first, so it is already closing when the command is handled.
        dialog.cancel();
        fragment.errorHandler.e(new AppSettingsCommand());
    }
}
