/*
 * Click handler for an alert dialog shown at startup. Nothing happens unless c.v.a.a.m(activity)
 * returns true. A blocking alert then closes the activity whichever button was pressed. Otherwise
 * the alert's message is stored, the dialog is dismissed and the splash presenter is told to go
 * on.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import io.github.btkelly.gandalf.models.Alert;

import java.util.Objects;

import app.main.presenter.MainPresenter;
import ru.dorvelin.app.ui.fragment.splash.SplashFragment;

public final class AlertDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final Alert alert;
    public final k.a.a.a.b updateManager;
    public final SplashCallbacks splashCallbacks;

    public AlertDialogListener(Activity activity, Alert alert, k.a.a.a.b updateManager, SplashCallbacks splashCallbacks) {
        this.activity = activity;
        this.alert = alert;
        this.updateManager = updateManager;
        this.splashCallbacks = splashCallbacks;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        Alert alert = this.alert;
        k.a.a.a.b manager = this.updateManager;
        SplashCallbacks splashCallbacks = this.splashCallbacks;
        if (c.v.a.a.m(activity)) {
            // The button index is ignored; only the alert's blocking flag picks the branch.
            if (alert.isBlocking()) {
                activity.finish();
                return;
            }
            // Remember the shown alert and continue from the splash screen
            k.a.a.a.d.a history = manager.c;
            Objects.requireNonNull(history);
            // When c.v.a.a.n(message) is true the write is skipped, but the dialog is still
            // dismissed and the presenter still continues.
            if (!c.v.a.a.n(alert.getMessage())) {
                history.a.edit().putString("alert", alert.getMessage()).commit();
            }
            dialogInterface.dismiss();
            // splashCallbacks must be a SplashFragment; the flag is set before loadSyncIfReady() runs.
            MainPresenter presenter = ((SplashFragment) splashCallbacks).splashPresenter;
            presenter.hasSettings = true;
            presenter.loadSyncIfReady();
        }
    }
}
