/*
 * Receives the loaded Lesson, stores it in the presenter's lesson field, hides progress and shows
 * the lesson. It then sends a ForumIdCommand carrying the lesson's course id to the screens member
 * of the ScreenStream.
 */
package app.lesson.presentation;

import app.core.event.ScreenStream;
import app.forum.command.ForumIdCommand;
import ru.dorvelin.domain.model.Lesson;

public final class LessonLoadedConsumer implements k.c.z.g_2 {
    public final LessonPresenter presenter;

    public LessonLoadedConsumer(LessonPresenter lessonPresenter) {
        this.presenter = lessonPresenter;
    }

    @Override
    public final void b(Object object) {
        LessonPresenter lessonPresenter = this.presenter;
        Lesson lesson = (Lesson) object;
        lessonPresenter.lesson = lesson;
        lessonPresenter.e.hideProgress();
        lessonPresenter.e.showLesson(lesson);
        ScreenStream screenStream = lessonPresenter.eventBus;
        // The course id goes into ForumIdCommand exactly as getCourseId returns it, including
        // null.
        Long courseId = lesson.getCourseId();
        ForumIdCommand eventScreenId = new ForumIdCommand(courseId);
        screenStream.screens.b(eventScreenId);
    }
}
