/*
 * Maps each Forum given to d into a ForumItem carrying the forumType of the ForumPageItem supplied
 * at construction. Non-Forum values throw ClassCastException.
 */
package app.ui.listeners;

import ru.dorvelin.app.ui.item.ForumItem;
import ru.dorvelin.app.ui.item.ForumPageItem;
import ru.dorvelin.domain.model.Forum;

public final class ForumItemMapper implements c.f.a.c.b {

    public final ForumPageItem forumPageItem;

    public ForumItemMapper(ForumPageItem forumPageItem) {
        this.forumPageItem = forumPageItem;
    }

    @Override // c.f.a.c.b
    public final Object d(Object value) {
        ForumPageItem forumPageItem = this.forumPageItem;
        Forum forum = (Forum) value;
        return new ForumItem(forum, forumPageItem.forumType);
    }
}
