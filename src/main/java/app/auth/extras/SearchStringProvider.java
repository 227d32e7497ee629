/*
 * Supplies the SEARCH_STRING argument of the forum search host fragment as a String.
 */
package app.auth.extras;

import android.os.Bundle;

import java.util.Objects;

import javax.inject.Provider;

import app.ui.forum.search.listeners.ForumSearchHostFragment;

public final class SearchStringProvider implements Provider {
    public final Provider<ForumSearchHostFragment> screenProvider;

    public SearchStringProvider(Provider<ForumSearchHostFragment> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        ForumSearchHostFragment screen = screenProvider.get();
        Bundle arguments = screen.getArguments();
        String string;
        if (arguments == null) {
            // Only the case with no Bundle defaults to the empty string.
            string = "";
        } else {
            // If the Bundle lacks SEARCH_STRING, getString returns null and requireNonNull then
            // throws, so a Bundle that is set must carry this key.
            string = arguments.getString("SEARCH_STRING");
        }
        Objects.requireNonNull(string, "Cannot return null from a non-@Nullable @Provides method");
        return string;
    }
}
