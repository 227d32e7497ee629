/*
 * Click handler that opens a new ForcedModeScreen through preferences.navigateTo on the fragment's
 * presenter, whichever view was clicked.
 */
package app.ui.profile.listener;

import android.view.View;

import app.navigation.screen.ForcedModeScreen;
import ru.dorvelin.app.ui.fragment.profile.ProfileFragment;

public final class ProfileRouteClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.presenter.preferences.navigateTo(new ForcedModeScreen());
    }

    public ProfileRouteClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
