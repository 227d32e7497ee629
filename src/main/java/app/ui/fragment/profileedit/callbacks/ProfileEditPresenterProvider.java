/*
 * Supplies ProfileEditFragment with one presenter binding: a() returns a list that holds only a
 * ProfileEditPresenterBinding, whose b gets an EditProfilePresenter from the fragment's
 * presenterProvider and whose a stores the object it is given into the fragment's presenter field.
 */
package app.ui.fragment.profileedit.callbacks;

import java.util.ArrayList;
import java.util.List;

import app.profile.edit.EditProfilePresenter;
import c.g.a.d;
import c.g.a.h_2;
import c.g.a.l.a;
import ru.dorvelin.app.ui.fragment.profile.edit.ProfileEditFragment;

public class ProfileEditPresenterProvider extends h_2<ProfileEditFragment> {
    @Override
    public List<a<ProfileEditFragment>> a() {
        final ArrayList<a<ProfileEditFragment>> presenterFields = new ArrayList<>(1);

        presenterFields.add(new ProfileEditPresenterBinding());

        return presenterFields;
    }

    public class ProfileEditPresenterBinding extends a {
        public ProfileEditPresenterBinding() {
            // Registered under the name "presenter" with EditProfilePresenter.class, so the object
            // passed to a() must be castable to EditProfilePresenter.
            super("presenter", c.g.a.l.b.LOCAL, null, EditProfilePresenter.class);
        }

        @Override
        public void a(Object target, d presenter) {
            ((ProfileEditFragment) target).presenter = (EditProfilePresenter) presenter;
        }

        @Override
        public d b(Object target) {
            return ((ProfileEditFragment) target).presenterProvider.get();
        }
    }
}
