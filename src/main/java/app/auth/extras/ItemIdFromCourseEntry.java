/*
 * Reads the ITEM_ID long from the course entry fragment's arguments and returns it boxed.
 */
package app.auth.extras;

import android.os.Bundle;

import javax.inject.Provider;

import app.ui.course.CourseEntryFragment;

public final class ItemIdFromCourseEntry implements Provider {
    public final Provider<CourseEntryFragment> screenProvider;

    public ItemIdFromCourseEntry(Provider<CourseEntryFragment> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        CourseEntryFragment screen = screenProvider.get();
        Bundle arguments = screen.getArguments();
        // A missing Bundle gives -1L, while a Bundle without ITEM_ID gives 0L because getLong
        // defaults to 0, so the two cases stay distinguishable.
        return arguments == null ? -1L : arguments.getLong("ITEM_ID");
    }
}
