/*
 * Click handler for an optional update dialog shown at startup, branching on the button pressed.
 * The positive button passes the activity to a(...) on the manager's e field. The neutral button
 * records the skipped version and lets the splash presenter continue. Any other button closes the
 * activity when c.v.a.a.m(activity) returns true.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import io.github.btkelly.gandalf.models.OptionalUpdate;

import java.util.Objects;

import app.main.presenter.MainPresenter;
import ru.dorvelin.app.ui.fragment.splash.SplashFragment;

public final class OptionalUpdateDialogListener implements DialogInterface.OnClickListener {
    public final k.a.a.a.b updateManager;
    public final Activity activity;
    public final OptionalUpdate optionalUpdate;
    public final SplashCallbacks splashCallbacks;

    public OptionalUpdateDialogListener(k.a.a.a.b updateManager, Activity activity, OptionalUpdate optionalUpdate, SplashCallbacks splashCallbacks) {
        this.updateManager = updateManager;
        this.activity = activity;
        this.optionalUpdate = optionalUpdate;
        this.splashCallbacks = splashCallbacks;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        k.a.a.a.b manager = this.updateManager;
        Activity activity = this.activity;
        OptionalUpdate optionalUpdate = this.optionalUpdate;
        SplashCallbacks splashCallbacks = this.splashCallbacks;
        // Every button other than positive and neutral, such as BUTTON_NEGATIVE, goes to the
        // finish branch.
        if (i == DialogInterface.BUTTON_POSITIVE) {
            ((k.a.a.a.g.c_2) manager.e).a(activity);
        } else if (i != DialogInterface.BUTTON_NEUTRAL) {
            if (c.v.a.a.m(activity)) {
                activity.finish();
            }
        } else {
            // Remember the skipped optional version and continue from the splash screen
            k.a.a.a.d.a history = manager.c;
            Objects.requireNonNull(history);
            // When c.v.a.a.n(version) is true nothing is stored, yet the presenter still
            // continues.
            if (!c.v.a.a.n(optionalUpdate.getOptionalVersion())) {
                history.a.edit().putString("optionalUpdate", optionalUpdate.getOptionalVersion()).commit();
            }
            MainPresenter presenter = ((SplashFragment) splashCallbacks).splashPresenter;
            // Set before loadSyncIfReady() so the presenter already sees it during that call.
            presenter.hasSettings = true;
            presenter.loadSyncIfReady();
        }
    }
}
