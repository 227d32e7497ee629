/*
 * Binds a PlayerPresenter into ExternalPodcastFragment's presenter field. a() returns a list with
 * one ExternalPresenterBinding. That binding's a() assigns a given presenter to the fragment, and
 * its b() gets one from the fragment's presenterProvider.
 */
package app.podcast.listeners;

import java.util.ArrayList;
import java.util.List;

import ru.dorvelin.app.ui.fragment.podcast.ExternalPodcastFragment;

import app.player.podcast.PlayerPresenter;

public class ExternalPodcastPresenterProvider extends c.g.a.h_2<ExternalPodcastFragment> {

    @Override
    public List<c.g.a.l.a<ExternalPodcastFragment>> a() {
        List<c.g.a.l.a<ExternalPodcastFragment>> list = new ArrayList<>(1);
        list.add(new ExternalPresenterBinding());
        return list;
    }

    public class ExternalPresenterBinding extends c.g.a.l.a {

        public ExternalPresenterBinding() {
            super("presenter", c.g.a.l.b.LOCAL, null, PlayerPresenter.class);
        }

        /**
         * Both arguments are cast without checks, so target must be an ExternalPodcastFragment and
         * presenter a PlayerPresenter, or a ClassCastException is thrown.
         */
        @Override
        public void a(Object target, c.g.a.d presenter) {
            ((ExternalPodcastFragment) target).presenter = (PlayerPresenter) presenter;
        }

        @Override
        public c.g.a.d b(Object target) {
            return ((ExternalPodcastFragment) target).presenterProvider.get();
        }
    }
}
