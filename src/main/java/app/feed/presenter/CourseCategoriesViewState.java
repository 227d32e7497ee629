/*
 * Wraps CourseCategoriesView so each presenter call is recorded as a ViewCommand and also
 * forwarded to every attached view. Each public method builds its command and lets the strategy
 * for that command's class update the queue's command list through beforeApply. Then, only if at
 * least one view is attached, it calls the same method on each view and runs afterApply. With no
 * views attached, only beforeApply runs, so what later views receive depends on the strategy named
 * in each command's constructor.
 */
package app.feed.presenter;

import java.util.List;
import java.util.Set;

import app.core.mvp.ReplaceItemUpdater;
import ru.dorvelin.domain.model.Course;
import ru.dorvelin.domain.model.CourseCategory;
import c.g.a.MvpView;
import vendor.mvp.base.viewstate.CommandQueue;
import c.g.a.m.ViewCommand;
import vendor.mvp.base.viewstate.ViewCommandPresenter;

public class CourseCategoriesViewState extends ViewCommandPresenter<CourseCategoriesView> implements CourseCategoriesView {

    public class UpdateToolbarCommand extends ViewCommand {
        public UpdateToolbarCommand() {
            // updateToolbar is a one-off event, while the populate commands use c.g.a.m.d.a.
            super("updateToolbar", c.g.a.m.d.b.class);
        }

        /**
         * Replays a toolbar refresh; the command carries no data of its own.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((CourseCategoriesView) mvpView).updateToolbar();
        }
    }

    public class PopulateDataCommand extends ViewCommand {
        /**
         * Keeps the same list reference it was given, with no copy, so a replay passes whatever
         * that list holds at that time.
         */
        public final List<Course> courses;

        public PopulateDataCommand(List<Course> list) {
            super("populateData", c.g.a.m.d.a.class);
            this.courses = list;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CourseCategoriesView) mvpView).populateData(this.courses);
        }
    }

    /**
     * Show and hide progress both use the tag "progress" and ReplaceItemUpdater, so the strategy
     * receives the two under one tag.
     */
    public class ShowProgressCommand extends ViewCommand {
        public ShowProgressCommand() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CourseCategoriesView) mvpView).showProgress();
        }
    }

    public class PopulateCourseCommand extends ViewCommand {
        public final CourseCategory category;
        /**
         * Kept alongside the category so a replay repeats the exact populateCourse call with the
         * same position.
         */
        public final int position;

        public PopulateCourseCommand(CourseCategory courseCategory, int i) {
            super("populateCourse", c.g.a.m.d.a.class);
            this.category = courseCategory;
            this.position = i;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CourseCategoriesView) mvpView).populateCourse(this.category, this.position);
        }
    }

    public class PopulateCategoriesCommand extends ViewCommand {
        /**
         * Holds the list as passed; for example, a list that got an all-podcasts entry at index 0
         * is replayed with that entry still first.
         */
        public final List<CourseCategory> categories;

        public PopulateCategoriesCommand(List<CourseCategory> list) {
            super("populateCategories", c.g.a.m.d.a.class);
            this.categories = list;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CourseCategoriesView) mvpView).populateCategories(this.categories);
        }
    }

    /**
     * Built fresh on each hideProgress call and carries no state.
     */
    public class HideProgressCommand extends ViewCommand {
        public HideProgressCommand() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((CourseCategoriesView) mvpView).hideProgress();
        }
    }

    @Override
    public void populateCategories(List<CourseCategory> list) {
        PopulateCategoriesCommand populateCategoriesCommand = new PopulateCategoriesCommand(list);
        CommandQueue<CourseCategoriesView> commandQueue = super.commandQueue;
        // The queue is updated before any view is called, so a view attaching later can still get
        // this command through the strategy.
        commandQueue.strategyFor(populateCategoriesCommand).beforeApply(commandQueue.commands, populateCategoriesCommand);
        Set<CourseCategoriesView> set = super.views;
        // A null or empty view set skips both the loop and afterApply; the command then stays only
        // as beforeApply left it.
        if (set != null && !set.isEmpty()) {
            for (CourseCategoriesView view : set) {
                view.populateCategories(list);
            }
            CommandQueue<CourseCategoriesView> commandQueue2 = super.commandQueue;
            // afterApply runs once, after every attached view has been served.
            commandQueue2.strategyFor(populateCategoriesCommand).afterApply(commandQueue2.commands, populateCategoriesCommand);
        }
    }

    @Override
    public void populateCourse(CourseCategory courseCategory, int i) {
        PopulateCourseCommand populateCourseCommand = new PopulateCourseCommand(courseCategory, i);
        CommandQueue<CourseCategoriesView> commandQueue = super.commandQueue;
        // The queue is updated first, under c.g.a.m.d.a, and then each view gets the same
        // category and position.
        commandQueue.strategyFor(populateCourseCommand).beforeApply(commandQueue.commands, populateCourseCommand);
        Set<CourseCategoriesView> set = super.views;
        // Each attached view receives the same category object and position, not a copy per view.
        if (set != null && !set.isEmpty()) {
            for (CourseCategoriesView view : set) {
                view.populateCourse(courseCategory, i);
            }
            CommandQueue<CourseCategoriesView> commandQueue2 = super.commandQueue;
            commandQueue2.strategyFor(populateCourseCommand).afterApply(commandQueue2.commands, populateCourseCommand);
        }
    }

    @Override
    public void populateData(List<Course> list) {
        PopulateDataCommand populateDataCommand = new PopulateDataCommand(list);
        CommandQueue<CourseCategoriesView> commandQueue = super.commandQueue;
        // Course data follows the same record-then-forward sequence as categories, under its own
        // "populateData" tag.
        commandQueue.strategyFor(populateDataCommand).beforeApply(commandQueue.commands, populateDataCommand);
        Set<CourseCategoriesView> set = super.views;
        if (set != null && !set.isEmpty()) {
            for (CourseCategoriesView view : set) {
                view.populateData(list);
            }
            CommandQueue<CourseCategoriesView> commandQueue2 = super.commandQueue;
            commandQueue2.strategyFor(populateDataCommand).afterApply(commandQueue2.commands, populateDataCommand);
        }
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        CommandQueue<CourseCategoriesView> commandQueue = super.commandQueue;
        // Hiding is recorded under the shared "progress" tag, so its queue handling is tied to
        // showProgress's command.
        commandQueue.strategyFor(hideProgressCommand).beforeApply(commandQueue.commands, hideProgressCommand);
        Set<CourseCategoriesView> set = super.views;
        if (set != null && !set.isEmpty()) {
            for (CourseCategoriesView view : set) {
                view.hideProgress();
            }
            CommandQueue<CourseCategoriesView> commandQueue2 = super.commandQueue;
            commandQueue2.strategyFor(hideProgressCommand).afterApply(commandQueue2.commands, hideProgressCommand);
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        CommandQueue<CourseCategoriesView> commandQueue = super.commandQueue;
        // A show followed by a hide reaches the strategy twice under the same "progress" tag.
        commandQueue.strategyFor(showProgressCommand).beforeApply(commandQueue.commands, showProgressCommand);
        Set<CourseCategoriesView> set = super.views;
        if (set != null && !set.isEmpty()) {
            for (CourseCategoriesView view : set) {
                view.showProgress();
            }
            CommandQueue<CourseCategoriesView> commandQueue2 = super.commandQueue;
            commandQueue2.strategyFor(showProgressCommand).afterApply(commandQueue2.commands, showProgressCommand);
        }
    }

    @Override
    public void updateToolbar() {
        UpdateToolbarCommand updateToolbarCommand = new UpdateToolbarCommand();
        CommandQueue<CourseCategoriesView> commandQueue = super.commandQueue;
        // Runs through c.g.a.m.d.b as set in UpdateToolbarCommand, unlike the populate commands.
        commandQueue.strategyFor(updateToolbarCommand).beforeApply(commandQueue.commands, updateToolbarCommand);
        Set<CourseCategoriesView> set = super.views;
        if (set != null && !set.isEmpty()) {
            for (CourseCategoriesView view : set) {
                view.updateToolbar();
            }
            CommandQueue<CourseCategoriesView> commandQueue2 = super.commandQueue;
            commandQueue2.strategyFor(updateToolbarCommand).afterApply(commandQueue2.commands, updateToolbarCommand);
        }
    }
}
