/*
 * Reads ITEM_ID from the lesson host fragment's arguments, taking the fragment from its provider
 * on every call.
 */
package app.auth.extras;

import android.os.Bundle;

import javax.inject.Provider;

import app.ui.lesson.listeners.LessonHostFragment;

public final class ItemIdFromSearch implements Provider {
    public final Provider<LessonHostFragment> screenProvider;

    public ItemIdFromSearch(Provider<LessonHostFragment> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        LessonHostFragment screen = screenProvider.get();
        Bundle arguments = screen.getArguments();
        // Falls back to -1L only when no Bundle is set, while a missing key yields getLong's 0L
        // default.
        return arguments == null ? -1L : arguments.getLong("ITEM_ID");
    }
}
