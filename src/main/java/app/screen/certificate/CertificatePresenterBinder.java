/*
 * Supplies the single presenter binding for CertificateFragment. In PresenterBinding, b obtains a
 * PodcastPresenter from the fragment's presenterProvider, and a stores a given presenter into the
 * fragment's presenter field.
 */
package app.screen.certificate;

import java.util.ArrayList;
import java.util.List;

import app.presentation.podcast.PodcastPresenter;
import ru.dorvelin.app.ui.fragment.certificate.CertificateFragment;

@SuppressWarnings("unchecked")
public class CertificatePresenterBinder extends c.g.a.h_2<CertificateFragment> {
    public class PresenterBinding extends c.g.a.l.a {
        public PresenterBinding() {
            super("presenter", c.g.a.l.b.LOCAL, null, PodcastPresenter.class);
        }

        /**
         * Both arguments are cast, so a target that is not a CertificateFragment, or a presenter
         * that is not a PodcastPresenter, throws ClassCastException.
         */
        @Override
        public void a(final Object target, final c.g.a.d presenter) {
            ((CertificateFragment) target).presenter = (PodcastPresenter) presenter;
        }

        @Override
        public c.g.a.d b(final Object target) {
            return ((CertificateFragment) target).presenterProvider.get();
        }
    }

    @Override
    public List<c.g.a.l.a<CertificateFragment>> a() {
        // Capacity 1 matches the one binding added.
        final List<c.g.a.l.a<CertificateFragment>> presenterBindings = new ArrayList<>(1);
        presenterBindings.add(new PresenterBinding());

        return presenterBindings;
    }
}
