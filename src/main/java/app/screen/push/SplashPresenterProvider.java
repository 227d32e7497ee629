/*
 * Supplies SplashFragment with one presenter binding: a() returns a list that holds only a
 * SplashPresenterBinding, whose b gets a MainPresenter from the fragment's splashPresenterProvider
 * and whose a stores the object it is given into the fragment's splashPresenter field.
 */
package app.screen.push;

import java.util.ArrayList;
import java.util.List;

import app.main.presenter.MainPresenter;
import c.g.a.d;
import c.g.a.h_2;
import c.g.a.l.a;
import ru.dorvelin.app.ui.fragment.splash.SplashFragment;

public class SplashPresenterProvider extends h_2<SplashFragment> {
    @Override
    public List<a<SplashFragment>> a() {
        final ArrayList<a<SplashFragment>> presenterFields = new ArrayList<>(1);

        presenterFields.add(new SplashPresenterBinding());

        return presenterFields;
    }

    public class SplashPresenterBinding extends a {
        public SplashPresenterBinding() {
            // The binding is registered under the name "presenter" with MainPresenter.class, so
            // the object passed to a() must be castable to MainPresenter or the cast throws
            // ClassCastException.
            super("presenter", c.g.a.l.b.LOCAL, null, MainPresenter.class);
        }

        @Override
        public void a(Object target, d presenter) {
            ((SplashFragment) target).splashPresenter = (MainPresenter) presenter;
        }

        @Override
        public d b(Object target) {
            return ((SplashFragment) target).splashPresenterProvider.get();
        }
    }
}
