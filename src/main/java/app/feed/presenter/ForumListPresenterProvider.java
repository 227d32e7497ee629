/*
 * Supplies a new ForumListPresenter on each call to a.
 */
package app.feed.presenter;

public class ForumListPresenterProvider extends c.g.a.k_2 {

    @Override
    public c.g.a.m.a<? extends c.g.a.g_2> a() {
        return new ForumListPresenter();
    }
}
