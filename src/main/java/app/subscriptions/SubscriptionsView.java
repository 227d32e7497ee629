/*
 * Declares the subscriptions screen's operations: toggling progress, showing the current user, and
 * showing a course list.
 */
package app.subscriptions;

import java.util.List;

import c.g.a.MvpView;
import ru.dorvelin.domain.model.Course;
import ru.dorvelin.domain.model.User;

public interface SubscriptionsView
        extends MvpView {

    void showProgress();
    void hideProgress();

    void populateUser(User user);
    void populateSubscriptions(List<Course> courses);

}
