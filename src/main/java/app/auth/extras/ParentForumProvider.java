/*
 * Supplies the parent Forum that the forum fragment received as a Serializable argument.
 */
package app.auth.extras;

import android.os.Bundle;

import java.util.Objects;

import javax.inject.Provider;

import ru.dorvelin.domain.model.Forum;

import app.forum.listeners.ForumEmptyStateFragment;

public final class ParentForumProvider implements Provider {
    public final Provider<ForumEmptyStateFragment> screenProvider;

    public ParentForumProvider(Provider<ForumEmptyStateFragment> screenProvider) {
        this.screenProvider = screenProvider;
    }

    @Override
    public Object get() {
        ForumEmptyStateFragment screen = screenProvider.get();
        Bundle arguments = screen.getArguments();
        Forum parentForum;
        if (arguments == null) {
            // When the fragment has no Bundle, get() returns a Forum with id -1 and the builder's
            // other defaults.
            parentForum = Forum.builder().id(-1L).build();
        } else {
            // A Bundle without PARENT_FORUM leaves parentForum null, and requireNonNull then
            // throws NullPointerException. A value of another type fails the cast first.
            parentForum = (Forum) arguments.getSerializable("PARENT_FORUM");
        }
        Objects.requireNonNull(parentForum, "Cannot return null from a non-@Nullable @Provides method");
        return parentForum;
    }
}
