/*
 * Extracts the ITEM_ID long from the forum search host fragment's arguments.
 */
package app.auth.extras;

import android.os.Bundle;

import javax.inject.Provider;

import app.ui.forum.search.listeners.ForumSearchHostFragment;

public final class ItemIdFromForumSearch implements Provider {
    public final Provider<ForumSearchHostFragment> courseProvider;

    public ItemIdFromForumSearch(Provider<ForumSearchHostFragment> courseProvider) {
        this.courseProvider = courseProvider;
    }

    @Override
    public Object get() {
        ForumSearchHostFragment course = courseProvider.get();
        Bundle arguments = course.getArguments();
        // -1L signals a fragment with no argument Bundle, while an absent ITEM_ID key inside an
        // existing Bundle produces 0L from getLong.
        return arguments == null ? -1L : arguments.getLong("ITEM_ID");
    }
}
