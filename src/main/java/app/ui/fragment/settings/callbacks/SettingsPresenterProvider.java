/*
 * Supplies SettingsFragment with one presenter binding: a() returns a list that holds only a
 * SettingsPresenterBinding, whose b gets a ViewProfilePresenter from the fragment's
 * presenterProvider and whose a stores the object it is given into the fragment's presenter field.
 */
package app.ui.fragment.settings.callbacks;

import java.util.ArrayList;
import java.util.List;

import app.profile.view.ViewProfilePresenter;
import c.g.a.d;
import c.g.a.h_2;
import c.g.a.l.a;
import ru.dorvelin.app.ui.fragment.settings.SettingsFragment;

public class SettingsPresenterProvider extends h_2<SettingsFragment> {
    @Override
    public List<a<SettingsFragment>> a() {
        final ArrayList<a<SettingsFragment>> presenterFields = new ArrayList<>(1);

        presenterFields.add(new SettingsPresenterBinding());

        return presenterFields;
    }

    public class SettingsPresenterBinding extends a {
        public SettingsPresenterBinding() {
            // Registered under the name "presenter" with ViewProfilePresenter.class, so the object
            // passed to a() must be castable to ViewProfilePresenter.
            super("presenter", c.g.a.l.b.LOCAL, null, ViewProfilePresenter.class);
        }

        @Override
        public void a(Object target, d presenter) {
            ((SettingsFragment) target).presenter = (ViewProfilePresenter) presenter;
        }

        @Override
        public d b(Object target) {
            return ((SettingsFragment) target).presenterProvider.get();
        }
    }
}
