/*
 * Implements CourseView by turning each call into a command object and passing it through b before
 * and after the same call is made on every view in c. Every method takes the same three steps:
 * first b.a(command).a(b.a_4, command); then, only when c is non-null and non-empty, the direct
 * call on each view; then b.a(command).b(b.a_4, command). Each nested command keeps its argument
 * and, in a, replays the call on the given view cast to CourseView.
 */
package app.presentation.course;

import app.core.mvp.ReplaceItemUpdater;
import ru.dorvelin.domain.model.Course;

public class CourseViewState extends c.g.a.m.a<CourseView> implements CourseView {

    @Override
    public void disablePurchaseButton() {
        DisablePurchaseButtonCommand disablePurchaseButtonCommand = new DisablePurchaseButtonCommand();
        // This first step runs even when c is null or empty, so the command reaches b before any
        // view is present.
        b.a(disablePurchaseButtonCommand).a(b.a_4, disablePurchaseButtonCommand);
        if (c != null && !c.isEmpty()) {
            for (CourseView each : c) {
                each.disablePurchaseButton();
            }
            b.a(disablePurchaseButtonCommand).b(b.a_4, disablePurchaseButtonCommand);
        }
    }

    /**
     * Passes the tag disablePurchaseButton and c.g.a.m.d.b.class to its base; UpdateToolbarCommand
     * passes the same class.
     */
    public class DisablePurchaseButtonCommand extends c.g.a.m.b {

        public DisablePurchaseButtonCommand() {
            super("disablePurchaseButton", c.g.a.m.d.b.class);
        }

        @Override
        public void a(c.g.a.g_2 viewInterface) {
            ((CourseView) viewInterface).disablePurchaseButton();
        }
    }

    @Override
    public void showCourse(Course course) {
        // The command stores the reference to course, so any later change to that object is
        // visible when the command is replayed.
        PopulateDataCommand populateDataCommand = new PopulateDataCommand(course);
        b.a(populateDataCommand).a(b.a_4, populateDataCommand);
        if (c != null && !c.isEmpty()) {
            for (CourseView each : c) {
                each.showCourse(course);
            }
            b.a(populateDataCommand).b(b.a_4, populateDataCommand);
        }
    }

    public class PopulateDataCommand extends c.g.a.m.b {
        public final Course course;

        public PopulateDataCommand(Course course) {
            // Tagged populateData with c.g.a.m.d.a.class, the same pair that PodcastViewState's
            // PopulateDataCommand uses.
            super("populateData", c.g.a.m.d.a.class);
            this.course = course;
        }

        /**
         * The cast throws ClassCastException for a view that is not a CourseView.
         */
        @Override
        public void a(c.g.a.g_2 viewInterface) {
            ((CourseView) viewInterface).showCourse(course);
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        b.a(showProgressCommand).a(b.a_4, showProgressCommand);
        if (c != null && !c.isEmpty()) {
            for (CourseView each : c) {
                each.showProgress();
            }
            b.a(showProgressCommand).b(b.a_4, showProgressCommand);
        }
    }

    public class ShowProgressCommand extends c.g.a.m.b {

        public ShowProgressCommand() {
            // Shares the progress tag and ReplaceItemUpdater with HideProgressCommand, so both
            // progress calls carry one tag.
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void a(c.g.a.g_2 viewInterface) {
            ((CourseView) viewInterface).showProgress();
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        b.a(hideProgressCommand).a(b.a_4, hideProgressCommand);
        if (c != null && !c.isEmpty()) {
            for (CourseView each : c) {
                each.hideProgress();
            }
            b.a(hideProgressCommand).b(b.a_4, hideProgressCommand);
        }
    }

    public class HideProgressCommand extends c.g.a.m.b {

        public HideProgressCommand() {
            // Same tag and class as ShowProgressCommand.
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void a(c.g.a.g_2 viewInterface) {
            ((CourseView) viewInterface).hideProgress();
        }
    }

    @Override
    public void updateToolbar() {
        UpdateToolbarCommand updateToolbarCommand = new UpdateToolbarCommand();
        b.a(updateToolbarCommand).a(b.a_4, updateToolbarCommand);
        if (c != null && !c.isEmpty()) {
            for (CourseView each : c) {
                each.updateToolbar();
            }
            b.a(updateToolbarCommand).b(b.a_4, updateToolbarCommand);
        }
    }

    public class UpdateToolbarCommand extends c.g.a.m.b {


        public UpdateToolbarCommand() {
            super("updateToolbar", c.g.a.m.d.b.class);

        }

        @Override
        public void a(c.g.a.g_2 viewInterface) {
            ((CourseView) viewInterface).updateToolbar();
        }
    }

}
