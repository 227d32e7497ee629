/*
 * Reports whether the profile redirect fragment was opened in forced mode, returning a Boolean
 * boxed into the Object result.
 */
package app.auth.extras;

import android.os.Bundle;

import javax.inject.Provider;

import app.ui.fragment.profileedit.callbacks.ProfileRedirectFragment;

public final class ForcedModeProvider implements Provider {
    public final Provider<ProfileRedirectFragment> screenProvider;

    public ForcedModeProvider(Provider<ProfileRedirectFragment> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        ProfileRedirectFragment screen = screenProvider.get();
        Bundle arguments = screen.getArguments();
        // A missing Bundle and a missing FORCED_MODE key both give false, because getBoolean
        // defaults to false.
        return arguments != null && arguments.getBoolean("FORCED_MODE");
    }
}
