/*
 * Ignores the received event and asks LessonPresenter's e to update the toolbar. LessonPresenter
 * subscribes this consumer to ForumRefreshCommand events.
 */
package app.lesson.presentation;

public final class LessonToolbarConsumer implements k.c.z.g_2 {
    public final LessonPresenter presenter;

    public LessonToolbarConsumer(LessonPresenter lessonPresenter) {
        this.presenter = lessonPresenter;
    }

    @Override
    public final void b(Object object) {
        this.presenter.e.updateToolbar();
    }
}
