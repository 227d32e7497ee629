/*
 * Success path for ForumPresenter.changeForumType: hides progress on e, then shows the received
 * list with the forumType captured when that request was made, not the presenter's current field.
 */
package app.feed.presenter;

import java.util.List;

import ru.dorvelin.domain.model.ForumType;

public final class ForumListConsumer implements k.c.z.g_2 {
    public final ForumPresenter presenter;
    public final ForumType forumType;

    @Override
    public final void b(Object it) {
        List list = (List) it;
        presenter.e.hideProgress();
        presenter.e.showForums(list, forumType);
    }

    public ForumListConsumer(ForumPresenter presenter, ForumType forumType) {
        this.presenter = presenter;
        this.forumType = forumType;
    }
}
