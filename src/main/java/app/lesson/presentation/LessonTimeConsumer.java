/*
 * Decides, for each time value received, whether LessonPresenter opens the player directly or asks
 * its e to show the time dialog. The stored title is passed along as the video id.
 */
package app.lesson.presentation;

public final class LessonTimeConsumer implements k.c.z.g_2 {
    public final String title;
    public final LessonPresenter presenter;

    public LessonTimeConsumer(LessonPresenter lessonPresenter, String str) {
        this.presenter = lessonPresenter;
        this.title = str;
    }

    @Override
    public final void b(Object object) {
        LessonPresenter lessonPresenter = this.presenter;
        String str = this.title;
        // Examples: 500 leads to navigateToLessonTime(title, 500), while 1000 or more leads to the
        // dialog. A null value fails on unboxing in the comparison.
        Long l = (Long) object;
        // below 1000 the player opens directly, otherwise the view shows the dialog
        if (l < 1000) {
            lessonPresenter.navigateToLessonTime(str, l);
        } else {
            lessonPresenter.e.showTimeLessonDialog(str, l);
        }
    }
}
