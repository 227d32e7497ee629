/*
 * Supplies a single presenter binding for LoginFragment. It fills the fragment's presenter field
 * with a VerificationPresenter obtained from the fragment's presenterProvider.
 */
package app.login.domain;

import java.util.ArrayList;
import java.util.List;

import ru.dorvelin.app.ui.fragment.login.LoginFragment;

import app.login.contract.VerificationPresenter;

public class LoginPresenterFactory extends c.g.a.h_2<LoginFragment> {
    public class LoginPresenterBinding extends c.g.a.l.a {
        public LoginPresenterBinding() {
            // The class given here must agree with the cast in the setter below.
            super("presenter", c.g.a.l.b.LOCAL, null, VerificationPresenter.class);
        }

        @Override
        public void a(Object obj, c.g.a.d presenter) {
            ((LoginFragment) obj).presenter = (VerificationPresenter) presenter;
        }

        /**
         * Each call asks presenterProvider for a presenter, so the provider must already be set on
         * the fragment when this runs.
         */
        @Override
        public c.g.a.d b(Object obj) {
            return ((LoginFragment) obj).presenterProvider.get();
        }
    }

    /**
     * The returned list always holds exactly this one binding.
     */
    @Override
    public List<c.g.a.l.a<LoginFragment>> a() {
        ArrayList<c.g.a.l.a<LoginFragment>> arrayList = new ArrayList<>(1);
        arrayList.add(new LoginPresenterBinding());
        return arrayList;
    }
}
