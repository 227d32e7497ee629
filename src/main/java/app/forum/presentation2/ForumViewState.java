/*
 * Implements ForumView by wrapping each call in a command object. Each method hands the command to
 * queue b, forwards the call to every view in set c when that set is non-empty, then hands the
 * command to b again. The inner command classes replay the same call on a given view through a().
 */
package app.forum.presentation2;

import java.util.List;
import java.util.Set;

import app.core.mvp.ReplaceItemUpdater;
import c.g.a.g_2;
import ru.dorvelin.domain.model.Message;

public class ForumViewState extends c.g.a.m.a<ForumView> implements ForumView {
    @Override
    public void showProgress() {
        ShowForumProgressCommand command = new ShowForumProgressCommand();
        c.g.a.m.c_2<ForumView> queue = this.b;
        queue.a(command).a(queue.a_4, command);

        Set<ForumView> set = this.c;
        // When c is null or empty, the call is only recorded in b and reaches no view.
        if (set != null && !set.isEmpty()) {
            for (ForumView view : this.c) {
                view.showProgress();
            }
            // This second b step runs only after views were called, so it is skipped when no view
            // is attached.
            c.g.a.m.c_2<ForumView> queue2 = this.b;
            queue2.a(command).b(queue2.a_4, command);
        }
    }

    @Override
    public void hideProgress() {
        HideForumProgressCommand command = new HideForumProgressCommand();
        c.g.a.m.c_2<ForumView> queue = this.b;
        queue.a(command).a(queue.a_4, command);

        Set<ForumView> set = this.c;
        if (set != null && !set.isEmpty()) {
            for (ForumView view : this.c) {
                view.hideProgress();
            }

            c.g.a.m.c_2<ForumView> queue2 = this.b;
            queue2.a(command).b(queue2.a_4, command);
        }
    }

    @Override
    public void showMessages(List<Message> messages) {
        PopulateForumDataCommand command = new PopulateForumDataCommand(messages);
        c.g.a.m.c_2<ForumView> queue = this.b;
        queue.a(command).a(queue.a_4, command);

        Set<ForumView> set = this.c;
        if (set != null && !set.isEmpty()) {
            for (ForumView view : this.c) {
                view.showMessages(messages);
            }

            c.g.a.m.c_2<ForumView> queue2 = this.b;
            queue2.a(command).b(queue2.a_4, command);
        }
    }

    /**
     * ShowForumProgressCommand and HideForumProgressCommand use the same "progress" tag and
     * ReplaceItemUpdater class. Changing one without the other makes the pair differ in how the
     * queue handles them.
     */
    public class ShowForumProgressCommand extends c.g.a.m.b {
        public ShowForumProgressCommand() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void a(g_2 mvpView) {
            ((ForumView) mvpView).showProgress();
        }
    }

    public class HideForumProgressCommand extends c.g.a.m.b {
        public HideForumProgressCommand() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void a(g_2 mvpView) {
            ((ForumView) mvpView).hideProgress();
        }
    }

    /**
     * Keeps a reference to the list it was given, so a later replay shows that same list object.
     */
    public class PopulateForumDataCommand extends c.g.a.m.b {
        public final List<Message> messages;

        public PopulateForumDataCommand(List<Message> messageList) {
            super("populateData", c.g.a.m.d.a.class);
            this.messages = messageList;
        }

        @Override
        public void a(g_2 mvpView) {
            ((ForumView) mvpView).showMessages(this.messages);
        }
    }
}
