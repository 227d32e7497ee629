/*
 * Supplies a new CourseCategoriesViewState each time a() is called.
 */
package app.feed.presenter;

public class PodcastsPresenterProvider extends c.g.a.k_2 {

    @Override
    public c.g.a.m.a<? extends c.g.a.g_2> a() {
        return new CourseCategoriesViewState();
    }
}
