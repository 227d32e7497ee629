/*
 * Returns a new PodcastsViewBroadcaster on each call to a.
 */
package app.feed.presenter;

public class PodcastViewProvider extends c.g.a.k_2 {

    @Override
    public c.g.a.m.a<? extends c.g.a.g_2> a() {
        return new PodcastsViewBroadcaster();
    }
}
