/*
 * Click listener that forwards every click to b on the fragment's errorHandler; the clicked view
 * is not used.
 */
package app.ui.course;

import android.view.View;

import ru.dorvelin.app.ui.fragment.course.CourseFragment;

public final class CourseRetryClickListener implements View.OnClickListener {
    public final CourseFragment fragment;

    public CourseRetryClickListener(final CourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        fragment.errorHandler.b();
    }
}
