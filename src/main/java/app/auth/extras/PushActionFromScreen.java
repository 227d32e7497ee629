/*
 * Maps the PUSH_ACTION_TYPE string in the splash redirect fragment's arguments to a ContentType.
 */
package app.auth.extras;

import android.os.Bundle;

import java.util.Objects;

import javax.inject.Provider;

import app.feed.ContentType;
import app.screen.push.SplashRedirectFragment;

public final class PushActionFromScreen implements Provider {
    public final Provider<SplashRedirectFragment> screenProvider;

    public PushActionFromScreen(Provider<SplashRedirectFragment> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        SplashRedirectFragment screen = screenProvider.get();
        Bundle arguments = screen.getArguments();
        ContentType contentType;
        if (arguments == null) {
            // Without a Bundle, the result is ContentType.NONE and fromValue is not called.
            contentType = ContentType.NONE;
        } else {
            // An absent key reaches fromValue as the empty string. Whatever fromValue returns must
            // be non-null, or the check below throws.
            contentType = ContentType.fromValue(arguments.getString("PUSH_ACTION_TYPE", ""));
        }
        Objects.requireNonNull(contentType, "Cannot return null from a non-@Nullable @Provides method");
        return contentType;
    }
}
