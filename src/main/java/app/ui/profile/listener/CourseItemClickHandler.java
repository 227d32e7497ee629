/*
 * Four-argument item callback that acts only when the third argument is a CourseExtendedItem. It
 * builds a localized title from the course type and opens a SubheaderItemScreen with the course id
 * through presenter.preferences.
 */
package app.ui.profile.listener;

import java.util.Locale;

import n.m.b.r_2;

import app.navigation.screen.SubheaderItemScreen;
import app.subscriptions.SubscriptionsPresenter;
import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.profile.ProfileFragment;
import ru.dorvelin.app.ui.item.CourseExtendedItem;
import ru.dorvelin.domain.model.Course;

public final class CourseItemClickHandler implements r_2 {
    public final ProfileFragment fragment;

    @Override
    public final Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        c.t.a.u.a item = (c.t.a.u.a) obj3;
        if (item instanceof CourseExtendedItem) {
            SubscriptionsPresenter presenter = this.fragment.presenter;
            Course course = ((CourseExtendedItem) item).course;
            // Type 0 selects the basic label and any other value the advanced label; a null type
            // throws on intValue().
            String level = course.getType().intValue() == 0 ? presenter.resources.getString(R.string.courses_basic)
                    : presenter.resources.getString(R.string.courses_advanced);
            // Example: labels "Basic" and "Courses" give "Basic courses"; only the second word is
            // lowercased, using the default locale.
            String title = String.format(Locale.getDefault(), "%s %s", level, presenter.resources.getString(R.string.courses).toLowerCase());
            presenter.preferences.navigateTo(new SubheaderItemScreen(course.getId(), title));
        }
        // Returns false for every item, whether or not it was a course.
        return Boolean.FALSE;
    }

    public CourseItemClickHandler(ProfileFragment fragment) {
        this.fragment = fragment;
    }
}
