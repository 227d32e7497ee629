/*
 * Cancels optionDialog, then hands a new AppSettingsCommand to the fragment's router through
 * navigateTo, so the dialog is closed before navigation begins.
 */
package app.forum.listeners;

import android.view.View;

import app.navigation.screen.AppSettingsCommand;
import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class CloseAndEmitClickListener implements View.OnClickListener {

    public final ForumFragment fragment;

    public CloseAndEmitClickListener(ForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.optionDialog.cancel();
        fragment.router.navigateTo(new AppSettingsCommand());
    }
}
