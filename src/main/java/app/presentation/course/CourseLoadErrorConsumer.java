/*
 * Handles a failed course load: hides progress on presenter.e, then lets the error mapper turn the
 * error into text shown as an alert.
 */
package app.presentation.course;

import k.c.z.g_2;

public final class CourseLoadErrorConsumer implements g_2<Throwable> {

    public final CoursePresenter presenter;

    public CourseLoadErrorConsumer(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void b(Throwable e){
        presenter.e.hideProgress();
        presenter.errorHandler.handleError(e, new AlertMessageListener(presenter.messages));
    }

}
