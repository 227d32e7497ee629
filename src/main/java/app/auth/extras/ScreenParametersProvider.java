/*
 * Provides the YoutubePlayerParameters that the YouTube fragment was given under the PARAMETERS
 * argument key.
 */
package app.auth.extras;

import android.os.Bundle;

import java.util.Objects;

import javax.inject.Provider;

import app.feed.YoutubePlayerParameters;
import app.youtube.ui.YoutubeEmptyStateFragment;

public final class ScreenParametersProvider implements Provider {
    public final Provider<YoutubeEmptyStateFragment> screenProvider;

    public ScreenParametersProvider(Provider<YoutubeEmptyStateFragment> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        YoutubeEmptyStateFragment screen = screenProvider.get();
        Bundle arguments = screen.getArguments();
        YoutubePlayerParameters parameters;
        if (arguments == null) {
            // With no Bundle, the parameters are built from an empty string, true and 0L instead
            // of throwing.
            parameters = new YoutubePlayerParameters("", true, 0L);
        } else {
            // An absent PARAMETERS key yields null and trips the requireNonNull check. A different
            // Serializable type throws ClassCastException at the cast.
            parameters = (YoutubePlayerParameters) arguments.getSerializable("PARAMETERS");
        }
        Objects.requireNonNull(parameters, "Cannot return null from a non-@Nullable @Provides method");
        return parameters;
    }
}
