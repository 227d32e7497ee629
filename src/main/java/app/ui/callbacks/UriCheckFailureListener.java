/*
 * Failure callback for a link check. The exception is ignored, and unless silent is set, a new
 * PushScreen is passed to the activity's router.d.
 */
package app.ui.callbacks;

import java.util.Objects;

import app.navigation.screen.PushScreen;

import ru.dorvelin.app.ui.AppActivity;

public final class UriCheckFailureListener implements c.p.a.d.l.d {
    public final AppActivity activity;
    public final boolean silent;

    public UriCheckFailureListener(AppActivity appActivity, boolean silent) {
        this.activity = appActivity;
        this.silent = silent;
    }

    @Override
    public final void c(Exception exception) {
        AppActivity appActivity = this.activity;
        boolean silent = this.silent;
        Objects.requireNonNull(appActivity);
        // With silent set to true, a failed check leaves the current screen as it is.
        if (!silent) {
            appActivity.router.d(new PushScreen());
        }
    }
}
