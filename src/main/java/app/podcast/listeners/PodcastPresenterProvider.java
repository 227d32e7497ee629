/*
 * Binds a PodcastPresenter into PodcastFragment's presenter field. a() returns a list with one
 * PodcastPresenterBinding. That binding's a() stores a given presenter on the fragment, and its
 * b() gets one from the fragment's presenterProvider.
 */
package app.podcast.listeners;

import java.util.ArrayList;
import java.util.List;

import ru.dorvelin.app.ui.fragment.podcast.PodcastFragment;

import app.player.podcast.PodcastPresenter;

public class PodcastPresenterProvider extends c.g.a.h_2<PodcastFragment> {
    @Override
    public List<c.g.a.l.a<PodcastFragment>> a() {
        List<c.g.a.l.a<PodcastFragment>> list = new ArrayList<>(1);
        list.add(new PodcastPresenterBinding());
        return list;
    }

    public class PodcastPresenterBinding extends c.g.a.l.a {

        public PodcastPresenterBinding() {
            super("presenter", c.g.a.l.b.LOCAL, null, PodcastPresenter.class);
        }

        /**
         * Both casts are unchecked, so a target other than PodcastFragment or a presenter other
         * than PodcastPresenter throws ClassCastException.
         */
        @Override
        public void a(Object target, c.g.a.d presenter) {
            ((PodcastFragment) target).presenter = (PodcastPresenter) presenter;
        }

        @Override
        public c.g.a.d b(Object target) {
            return ((PodcastFragment) target).presenterProvider.get();
        }
    }

}
