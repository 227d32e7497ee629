/*
 * Opens a SubheaderItemScreen when a is given a CourseItem. a casts its arguments and reaches the
 * presenter through the listener of the CoursesItem held here. It then hands the course id and a
 * composed title to the presenter's dialogFactory for navigation.
 */
package app.ui.listeners;

import android.view.View;

import java.util.Locale;
import java.util.Objects;

import n.m.b.r_2;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.main.CoursesFragment;
import ru.dorvelin.app.ui.item.CourseItem;
import ru.dorvelin.app.ui.item.CoursesItem;

import app.feed.presenter.PodcastsPresenter;
import app.navigation.screen.SubheaderItemScreen;

public final class CourseClickAction implements r_2 {
    public final CoursesItem.ViewHolder viewHolder;
    public final CoursesItem coursesItem;

    public CourseClickAction(CoursesItem.ViewHolder viewHolder, CoursesItem coursesItem) {
        this.viewHolder = viewHolder;
        this.coursesItem = coursesItem;
    }

    @Override
    public final Object a(Object view, Object adapter, Object item, Object position) {
        CoursesItem.ViewHolder viewHolder = this.viewHolder;
        CoursesItem coursesItem = this.coursesItem;
        View clickedView = (View) view;
        CourseItem courseItem = (CourseItem) item;
        Objects.requireNonNull(viewHolder);
        CoursesItem.CoursesListener coursesListener = coursesItem.listener;
        viewHolder.getAdapterPosition();
        // The listener set on the CoursesItem must be a CoursesFragment, or this cast throws
        // ClassCastException.
        PodcastsPresenter podcastsPresenter = ((CoursesFragment) coursesListener).presenter;
        Long id = courseItem.course.getId();
        // The title is courses_basic, a space, then courses lowercased in the default locale. For
        // example, "Basic" and "Courses" give "Basic courses".
        String title = String.format(Locale.getDefault(), "%s %s", podcastsPresenter.resources.getString(R.string.courses_basic), podcastsPresenter.resources.getString(R.string.courses).toLowerCase());
        podcastsPresenter.dialogFactory.navigateTo(new SubheaderItemScreen(id, title));
        return false;
    }
}
