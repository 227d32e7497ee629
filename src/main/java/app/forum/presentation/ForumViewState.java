/*
 * Implements ForumView by turning each call into a command object and forwarding the call to every
 * ForumView in the set c. Every method follows the same four steps: it builds the command, hands
 * it to b through a(...).a(a_4, command), calls the same method on each view in c when that set is
 * non-null and non-empty, and then hands the same command to b through a(...).b(a_4, command).
 * Each command takes a tag string and an updater class, and its a(g_2) repeats the original call
 * on whatever view it is given.
 */
package app.forum.presentation;

import java.util.List;
import java.util.Set;

import app.core.mvp.ReplaceItemUpdater;

import c.g.a.g_2;

import ru.dorvelin.domain.model.Message;

/**
 * Обрабатывает команды прорисовки, приходящие из {@link ForumPresenter} на {@link ForumView}
 */
public class ForumViewState extends c.g.a.m.a<ForumView> implements ForumView {

    /**
     * Uses the tag "progress" with ReplaceItemUpdater, exactly as HideProgressCommand does, so
     * show and hide share one key; the other commands use their method name as the tag.
     */
    public class ShowProgressCommand extends c.g.a.m.b {
        public ShowProgressCommand() {
            super("progress", ReplaceItemUpdater.class);
        }
        @Override
        public void a(g_2 mvpView) {
            ((ForumView) mvpView).showProgress();
        }
    }
    /**
     * The first hand-off to b happens even when c is null or empty; in that case no view is called
     * and the second b step is skipped.
     */
    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        c.g.a.m.c_2<ForumView> commands = b;
        commands.a(showProgressCommand).a(commands.a_4, showProgressCommand);
        Set<ForumView> set = c;
        // The null check is needed because c is read directly and may be null; iterating a null
        // set would throw.
        if (set != null && !set.isEmpty()) {
            for (ForumView forumView : c) {
                forumView.showProgress();
            }
            c.g.a.m.c_2<ForumView> commandsAfter = b;
            // Reached only after every view in c has handled the call, so b sees the command again
            // once the views are done.
            commandsAfter.a(showProgressCommand).b(commandsAfter.a_4, showProgressCommand);
        }
    }

    /**
     * Shares the "progress" tag and ReplaceItemUpdater with ShowProgressCommand.
     */
    public class HideProgressCommand extends c.g.a.m.b {
        public HideProgressCommand() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void a(g_2 mvpView) {
            ((ForumView) mvpView).hideProgress();
        }
    }
    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        c.g.a.m.c_2<ForumView> commands = b;
        commands.a(hideProgressCommand).a(commands.a_4, hideProgressCommand);
        Set<ForumView> set = c;
        if (set != null && !set.isEmpty()) {
            for (ForumView forumView : c) {
                forumView.hideProgress();
            }
            c.g.a.m.c_2<ForumView> commandsAfter = b;
            commandsAfter.a(hideProgressCommand).b(commandsAfter.a_4, hideProgressCommand);
        }
    }

    /**
     * Tagged "updateToolbar" with the updater class c.g.a.m.d.b, which ClearMessageInputCommand
     * also uses.
     */
    public class UpdateToolbarCommand extends c.g.a.m.b {
        public UpdateToolbarCommand() {
            super("updateToolbar", c.g.a.m.d.b.class);
        }
        @Override
        public void a(g_2 mvpView) {
            ((ForumView) mvpView).updateToolbar();
        }
    }
    @Override
    public void updateToolbar() {
        UpdateToolbarCommand updateToolbarCommand = new UpdateToolbarCommand();
        c.g.a.m.c_2<ForumView> commands = b;
        commands.a(updateToolbarCommand).a(commands.a_4, updateToolbarCommand);
        Set<ForumView> set = c;
        if (set != null && !set.isEmpty()) {
            for (ForumView forumView : c) {
                forumView.updateToolbar();
            }
            c.g.a.m.c_2<ForumView> commandsAfter = b;
            commandsAfter.a(updateToolbarCommand).b(commandsAfter.a_4, updateToolbarCommand);
        }
    }

    /**
     * Keeps the same list reference that the views receive directly, so repeating the command
     * through a(g_2) passes that list, including any later changes made to it. It uses
     * c.g.a.m.d.a, as AddDataCommand does.
     */
    public class PopulateDataCommand extends c.g.a.m.b {
        public final List<Message> messages;
        public PopulateDataCommand(List<Message> list) {
            super("populateData", c.g.a.m.d.a.class);
            this.messages = list;
        }
        @Override
        public void a(g_2 mvpView) {
            ((ForumView) mvpView).populateData(this.messages);
        }
    }
    @Override
    public void populateData(List<Message> list) {
        PopulateDataCommand populateDataCommand = new PopulateDataCommand(list);
        c.g.a.m.c_2<ForumView> commands = b;
        commands.a(populateDataCommand).a(commands.a_4, populateDataCommand);
        Set<ForumView> set = c;
        if (set != null && !set.isEmpty()) {
            for (ForumView forumView : c) {
                forumView.populateData(list);
            }
            c.g.a.m.c_2<ForumView> commandsAfter = b;
            commandsAfter.a(populateDataCommand).b(commandsAfter.a_4, populateDataCommand);
        }
    }


    /**
     * Holds the list to append by reference, with the tag "addData" and the updater c.g.a.m.d.a;
     * its a(g_2) calls addData, not populateData.
     */
    public class AddDataCommand extends c.g.a.m.b {
        public final List<Message> messages;
        public AddDataCommand(List<Message> list) {
            super("addData", c.g.a.m.d.a.class);
            this.messages = list;
        }
        @Override
        public void a(g_2 mvpView) {
            ((ForumView) mvpView).addData(this.messages);
        }
    }
    @Override
    public void addData(List<Message> list) {
        AddDataCommand addDataCommand = new AddDataCommand(list);
        c.g.a.m.c_2<ForumView> commands = b;
        commands.a(addDataCommand).a(commands.a_4, addDataCommand);
        Set<ForumView> set = c;
        if (set != null && !set.isEmpty()) {
            for (ForumView forumView : c) {
                forumView.addData(list);
            }
            c.g.a.m.c_2<ForumView> commandsAfter = b;
            commandsAfter.a(addDataCommand).b(commandsAfter.a_4, addDataCommand);
        }
    }


    /**
     * Tagged "clearMessageInput" with the updater c.g.a.m.d.b; it carries no data.
     */
    public class ClearMessageInputCommand extends c.g.a.m.b {
        public ClearMessageInputCommand() {
            super("clearMessageInput", c.g.a.m.d.b.class);
        }
        @Override
        public void a(g_2 mvpView) {
            ((ForumView) mvpView).clearMessageInput();
        }
    }
    @Override
    public void clearMessageInput() {
        ClearMessageInputCommand clearMessageInputCommand = new ClearMessageInputCommand();
        c.g.a.m.c_2<ForumView> commands = b;
        commands.a(clearMessageInputCommand).a(commands.a_4, clearMessageInputCommand);
        Set<ForumView> set = c;
        if (set != null && !set.isEmpty()) {
            for (ForumView forumView : c) {
                forumView.clearMessageInput();
            }
            c.g.a.m.c_2<ForumView> commandsAfter = b;
            commandsAfter.a(clearMessageInputCommand).b(commandsAfter.a_4, clearMessageInputCommand);
        }
    }
}
