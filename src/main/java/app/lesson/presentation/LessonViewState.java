/*
 * Implements LessonView by turning each call into a command. Every method passes the command to
 * queue b, calls the same method on each view in set c if that set is non-null and non-empty, then
 * passes the command to b a second time. Each inner command replays its call on one view through
 * a().
 */
package app.lesson.presentation;

import java.util.Set;

import app.core.mvp.ReplaceItemUpdater;
import c.g.a.g_2;
import ru.dorvelin.domain.model.Lesson;

public class LessonViewState extends c.g.a.m.a<LessonView> implements LessonView {

    @Override
    public void showTimeLessonDialog(String str, Long l) {
        ShowTimeLessonDialogCommand command = new ShowTimeLessonDialogCommand(str, l);
        c.g.a.m.c_2<LessonView> queue = this.b;
        queue.a(command).a(queue.a_4, command);

        Set<LessonView> set = this.c;
        // When c is null or empty, no view is called and the second b step is skipped, leaving
        // only the first.
        if (set != null && !set.isEmpty()) {
            for (LessonView view : this.c) {
                view.showTimeLessonDialog(str, l);
            }
            c.g.a.m.c_2<LessonView> queue2 = this.b;
            queue2.a(command).b(queue2.a_4, command);
        }
    }

    @Override
    public void showProgress() {
        ShowLessonProgressCommand command = new ShowLessonProgressCommand();
        c.g.a.m.c_2<LessonView> queue = this.b;
        // showProgress and hideProgress follow the same order as the other methods: record in b
        // first, then call the views, then take the second b step.
        queue.a(command).a(queue.a_4, command);

        Set<LessonView> set = this.c;
        if (set != null && !set.isEmpty()) {
            for (LessonView view : this.c) {
                view.showProgress();
            }
            c.g.a.m.c_2<LessonView> queue2 = this.b;
            queue2.a(command).b(queue2.a_4, command);
        }
    }

    @Override
    public void hideProgress() {
        HideLessonProgressCommand command = new HideLessonProgressCommand();
        c.g.a.m.c_2<LessonView> queue = this.b;
        queue.a(command).a(queue.a_4, command);

        Set<LessonView> set = this.c;
        if (set != null && !set.isEmpty()) {
            for (LessonView view : this.c) {
                view.hideProgress();
            }

            c.g.a.m.c_2<LessonView> queue2 = this.b;
            queue2.a(command).b(queue2.a_4, command);
        }
    }


    @Override
    public void updateToolbar() {
        // UpdateToolbarCommand carries no data, so replaying it just repeats updateToolbar on the
        // view.
        UpdateToolbarCommand command = new UpdateToolbarCommand();
        c.g.a.m.c_2<LessonView> queue = this.b;
        queue.a(command).a(queue.a_4, command);

        Set<LessonView> set = this.c;
        if (set != null && !set.isEmpty()) {
            for (LessonView view : this.c) {
                view.updateToolbar();
            }

            c.g.a.m.c_2<LessonView> queue2 = this.b;
            queue2.a(command).b(queue2.a_4, command);
        }
    }

    @Override
    public void showLesson(Lesson lesson) {
        PopulateLessonCommand command = new PopulateLessonCommand(lesson);
        // The command is recorded in b even when no view is attached, before any view receives the
        // lesson.
        c.g.a.m.c_2<LessonView> queue = this.b;
        queue.a(command).a(queue.a_4, command);

        Set<LessonView> set = this.c;
        if (set != null && !set.isEmpty()) {
            for (LessonView view : this.c) {
                view.showLesson(lesson);
            }
            c.g.a.m.c_2<LessonView> queue2 = this.b;
            queue2.a(command).b(queue2.a_4, command);
        }
    }


    /**
     * Holds the title and time as given, and replay passes them as the videoId and seek arguments
     * of showTimeLessonDialog.
     */
    public class ShowTimeLessonDialogCommand extends c.g.a.m.b {
        public final String title;
        public final Long time;

        public ShowTimeLessonDialogCommand(String str, Long l) {
            // Uses the same class as UpdateToolbarCommand, c.g.a.m.d.b, rather than the
            // c.g.a.m.d.a used by PopulateLessonCommand.
            super("showTimeLessonDialog", c.g.a.m.d.b.class);
            this.title = str;
            this.time = l;
        }

        @Override
        public void a(g_2 mvpView) {
            ((LessonView) mvpView).showTimeLessonDialog(this.title, this.time);
        }
    }

    /**
     * Shares the "progress" tag and ReplaceItemUpdater class with HideLessonProgressCommand, so
     * keep the two in step when changing either.
     */
    public class ShowLessonProgressCommand extends c.g.a.m.b {
        public ShowLessonProgressCommand() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void a(g_2 mvpView) {
            ((LessonView) mvpView).showProgress();
        }
    }

    public class HideLessonProgressCommand extends c.g.a.m.b {
        public HideLessonProgressCommand() {
            super("progress", ReplaceItemUpdater.class);

        }

        @Override
        public void a(g_2 mvpView) {
            ((LessonView) mvpView).hideProgress();
        }
    }

    /**
     * Uses the same "populateData" tag and c.g.a.m.d.a class as the forum's
     * PopulateForumDataCommand, and keeps a reference to the Lesson it was given.
     */
    public class PopulateLessonCommand extends c.g.a.m.b {
        public final Lesson lesson;

        public PopulateLessonCommand(Lesson lesson) {
            super("populateData", c.g.a.m.d.a.class);
            this.lesson = lesson;
        }

        @Override
        public void a(g_2 mvpView) {
            ((LessonView) mvpView).showLesson(this.lesson);
        }
    }

    public class UpdateToolbarCommand extends c.g.a.m.b {
        public UpdateToolbarCommand() {
            super("updateToolbar", c.g.a.m.d.b.class);
        }

        @Override
        public void a(g_2 mvpView) {
            ((LessonView) mvpView).updateToolbar();
        }
    }
}
