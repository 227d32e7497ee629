/*
 * On click, cancels the dialog and then sends b a TitledBodyCommand built from the current
 * course's SKU id and its id string, via the presenter's eventBus.screens.
 */
package app.ui.course;

import android.view.View;

import app.core.event.ScreenStream;
import app.presentation.course.CoursePresenter;
import app.forum.command.TitledBodyCommand;
import ru.dorvelin.app.ui.fragment.course.CourseFragment;

public final class CoursePurchaseClickListener implements View.OnClickListener {
    public final CourseFragment fragment;
    public final c.p.a.e.h.c_2 dialog;

    public CoursePurchaseClickListener(final CourseFragment fragment, final c.p.a.e.h.c_2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        dialog.cancel();
        final CoursePresenter presenter = fragment.presenter;
        final ScreenStream eventBus = presenter.eventBus;
        // Both ids are read from presenter.course at click time, so a null course or null id
        // throws NullPointerException here.
        final String skuId = presenter.course.getSkuId();
        final String courseId = presenter.course.getId().toString();
        // The argument order is SKU id first, then course id.
        final TitledBodyCommand request = new TitledBodyCommand(skuId, courseId);
        eventBus.screens.b(request);
    }
}
