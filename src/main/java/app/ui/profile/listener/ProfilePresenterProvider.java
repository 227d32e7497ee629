/*
 * Gives h_2 a list holding one PresenterBinding for ProfileFragment. The binding's b gets a
 * SubscriptionsPresenter from the fragment's presenterProvider, and its a writes a presenter into
 * the fragment's presenter field.
 */
package app.ui.profile.listener;

import java.util.ArrayList;
import java.util.List;

import app.subscriptions.SubscriptionsPresenter;
import c.g.a.d;
import c.g.a.h_2;
import c.g.a.l.a;
import c.g.a.l.b;
import ru.dorvelin.app.ui.fragment.profile.ProfileFragment;

public class ProfilePresenterProvider extends h_2<ProfileFragment> {
    @Override
    public List<a<ProfileFragment>> a() {
        ArrayList<a<ProfileFragment>> arrayList = new ArrayList<>(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }

    public class PresenterBinding extends a {
        @Override
        public void a(Object obj, d mvpPresenter) {
            ((ProfileFragment) obj).presenter = (SubscriptionsPresenter) mvpPresenter;
        }

        public PresenterBinding() {
            // Registers under the tag "presenter" with b.LOCAL and SubscriptionsPresenter.class;
            // the casts in a and b rely on that class.
            super("presenter", b.LOCAL, null, SubscriptionsPresenter.class);
        }

        @Override
        public d b(Object obj) {
            return (SubscriptionsPresenter) ((ProfileFragment) obj).presenterProvider.get();
        }
    }
}
