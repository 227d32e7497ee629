/*
 * Click handler that calls b on the fragment's loader on every click, whichever view was clicked.
 */
package app.ui.profile.listener;

import android.view.View;

import ru.dorvelin.app.ui.fragment.profile.ProfileFragment;

public final class ProfileActionClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.loader.b();
    }

    public ProfileActionClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
