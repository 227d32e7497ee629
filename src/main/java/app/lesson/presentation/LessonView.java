/*
 * Methods the lesson screen implements: progress, toolbar refresh, lesson display, and a time
 * dialog that takes a video id and a seek value.
 */
package app.lesson.presentation;

import c.g.a.g_2;
import ru.dorvelin.domain.model.Lesson;

public interface LessonView extends g_2 {

    void showTimeLessonDialog(String videoId, Long seek);

    void showProgress();

    void hideProgress();

    void updateToolbar();

    void showLesson(Lesson lesson);
}
