package app.ui.fragment.settings.callbacks;

import android.view.View;

import ru.dorvelin.app.ui.fragment.settings.SettingsFragment;

/**
 * Forwards each click to the settings fragment by calling b on its logoutHandler; the clicked view
 * is not used.
 */
public final class SettingsItemClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsItemClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.logoutHandler.b();
    }
}
