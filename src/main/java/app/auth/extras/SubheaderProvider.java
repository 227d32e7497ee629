/*
 * Provides the SUBHEADER text from the course entry fragment's arguments.
 */
package app.auth.extras;

import android.os.Bundle;

import java.util.Objects;

import javax.inject.Provider;

import app.ui.course.CourseEntryFragment;

public final class SubheaderProvider implements Provider {
    public final Provider<CourseEntryFragment> screenProvider;

    public SubheaderProvider(Provider<CourseEntryFragment> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        CourseEntryFragment screen = screenProvider.get();
        Bundle arguments = screen.getArguments();
        String subheader;
        if (arguments == null) {
            // An absent Bundle gives an empty subheader.
            subheader = "";
        } else {
            // Plain getString has no default, so a Bundle without SUBHEADER produces null and the
            // following check throws NullPointerException.
            subheader = arguments.getString("SUBHEADER");
        }
        Objects.requireNonNull(subheader, "Cannot return null from a non-@Nullable @Provides method");
        return subheader;
    }
}
