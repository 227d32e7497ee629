/*
 * View calls made on ForumPresenter's e by its consumers; ForumListPresenter forwards them to each
 * view in c.
 */
package app.feed.presenter;

import java.util.List;

import ru.dorvelin.domain.model.Forum;
import ru.dorvelin.domain.model.ForumType;

public interface ForumListView extends c.g.a.g_2 {

    void showForums(List<Forum> forums, ForumType type);
    void showProgress();
    void hideProgress();
    void updateToolbar();
}
