/*
 * Handles a failed lesson load for LessonPresenter. It hides progress and lets the presenter's
 * ErrorMessageMapper turn the Throwable into text for a LessonAlertCallback. It then calls
 * router.exit().
 */
package app.lesson.presentation;

import app.core.message.SystemMessenger;
import app.core.mvp.ErrorMessageMapper;

public final class LessonErrorConsumer implements k.c.z.g_2 {
    public final LessonPresenter presenter;

    public LessonErrorConsumer(LessonPresenter lessonPresenter) {
        this.presenter = lessonPresenter;
    }

    @Override
    public final void b(Object object) {
        LessonPresenter lessonPresenter = this.presenter;
        Throwable th = (Throwable) object;
        lessonPresenter.e.hideProgress();
        ErrorMessageMapper errorMessageMapper = lessonPresenter.errorHandler;
        SystemMessenger systemMessenger = lessonPresenter.messageBus;
        LessonAlertCallback alertCallback = new LessonAlertCallback(systemMessenger);
        errorMessageMapper.handleError(th, alertCallback);
        // Exit runs after the error is handed over, so the alert is requested before the screen is
        // left.
        lessonPresenter.router.exit();
    }
}
