/*
 * Turns the PUSH_ACTION_TYPE argument of the startup fragment into a ContentType through
 * ContentType.fromValue.
 */
package app.auth.extras;

import android.os.Bundle;

import java.util.Objects;

import javax.inject.Provider;

import app.feed.ContentType;
import t.b.a.p0.q.main.StartupFragment;

public final class PushActionProvider implements Provider {
    public final Provider<StartupFragment> pushProvider;

    public PushActionProvider(Provider<StartupFragment> pushProvider) {
        this.pushProvider = pushProvider;
    }

    @Override
    public Object get() {
        StartupFragment push = pushProvider.get();
        Bundle arguments = push.getArguments();
        ContentType contentType;
        if (arguments == null) {
            // A fragment without arguments yields ContentType.NONE directly.
            contentType = ContentType.NONE;
        } else {
            // Because getString defaults to the empty string, a missing key never hands null to
            // fromValue. A null result from fromValue fails the requireNonNull check.
            contentType = ContentType.fromValue(arguments.getString("PUSH_ACTION_TYPE", ""));
        }
        Objects.requireNonNull(contentType, "Cannot return null from a non-@Nullable @Provides method");
        return contentType;
    }
}
