/*
 * Wraps VerificationView so each call is recorded as a ViewCommand and forwarded to every attached
 * view. Each public method creates a command, runs beforeApply on the queue's commands and, only
 * when views are attached, calls the view method on each of them before running afterApply. With
 * no views, the command survives only as beforeApply left it in the queue.
 */
package app.login.contract;

import java.util.Set;

import app.core.mvp.ReplaceItemUpdater;
import c.g.a.MvpView;
import vendor.mvp.base.viewstate.CommandQueue;
import c.g.a.m.ViewCommand;
import vendor.mvp.base.viewstate.ViewCommandPresenter;

public class VerificationViewState extends ViewCommandPresenter<VerificationView> implements VerificationView {

    public class VerifySmsCommand extends ViewCommand {
        public VerifySmsCommand() {
            // verifySms and authPhone use c.g.a.m.d.b, unlike the progress pair.
            super("verifySms", c.g.a.m.d.b.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((VerificationView) mvpView).verifySms();
        }
    }

    /**
     * The tag is "authPhone" while the view method is showAuthPhone; the tag, not the method name,
     * is what the strategy receives.
     */
    public class AuthPhoneCommand extends ViewCommand {
        public AuthPhoneCommand() {
            super("authPhone", c.g.a.m.d.b.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((VerificationView) mvpView).showAuthPhone();
        }
    }

    /**
     * Uses the same strategy class as verifySms and authPhone, with its own tag.
     */
    public class HideKeyboardCommand extends ViewCommand {
        public HideKeyboardCommand() {
            super("hideKeyboard", c.g.a.m.d.b.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((VerificationView) mvpView).hideKeyboard();
        }
    }

    /**
     * Show and hide progress share the tag "progress" and ReplaceItemUpdater, so the strategy
     * receives both under one tag.
     */
    public class ShowProgressCommand extends ViewCommand {
        public ShowProgressCommand() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((VerificationView) mvpView).showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand {
        public HideProgressCommand() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((VerificationView) mvpView).hideProgress();
        }
    }

    @Override
    public void hideKeyboard() {
        // A fresh command is built on every call, even though it carries no data.
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        CommandQueue<VerificationView> commandQueue = super.commandQueue;
        commandQueue.strategyFor(hideKeyboardCommand).beforeApply(commandQueue.commands, hideKeyboardCommand);
        Set<VerificationView> set = super.views;
        // A null or empty view set skips both the forwarding loop and afterApply.
        if (set != null && !set.isEmpty()) {
            for (VerificationView view : set) {
                view.hideKeyboard();
            }
            CommandQueue<VerificationView> commandQueue2 = super.commandQueue;
            commandQueue2.strategyFor(hideKeyboardCommand).afterApply(commandQueue2.commands, hideKeyboardCommand);
        }
    }

    @Override
    public void hideProgress() {
        // Hiding follows the same sequence as showing, under the shared "progress" tag.
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        CommandQueue<VerificationView> commandQueue = super.commandQueue;
        commandQueue.strategyFor(hideProgressCommand).beforeApply(commandQueue.commands, hideProgressCommand);
        Set<VerificationView> set = super.views;
        if (set != null && !set.isEmpty()) {
            for (VerificationView view : set) {
                view.hideProgress();
            }
            CommandQueue<VerificationView> commandQueue2 = super.commandQueue;
            commandQueue2.strategyFor(hideProgressCommand).afterApply(commandQueue2.commands, hideProgressCommand);
        }
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        CommandQueue<VerificationView> commandQueue = super.commandQueue;
        commandQueue.strategyFor(showProgressCommand).beforeApply(commandQueue.commands, showProgressCommand);
        Set<VerificationView> set = super.views;
        // afterApply runs once after all views are served, not once per view.
        if (set != null && !set.isEmpty()) {
            for (VerificationView view : set) {
                view.showProgress();
            }
            CommandQueue<VerificationView> commandQueue2 = super.commandQueue;
            commandQueue2.strategyFor(showProgressCommand).afterApply(commandQueue2.commands, showProgressCommand);
        }
    }

    @Override
    public void showAuthPhone() {
        // The view receives showAuthPhone directly; the command built here is only for the queue.
        AuthPhoneCommand authPhoneCommand = new AuthPhoneCommand();
        CommandQueue<VerificationView> commandQueue = super.commandQueue;
        commandQueue.strategyFor(authPhoneCommand).beforeApply(commandQueue.commands, authPhoneCommand);
        Set<VerificationView> set = super.views;
        if (set != null && !set.isEmpty()) {
            for (VerificationView view : set) {
                view.showAuthPhone();
            }
            CommandQueue<VerificationView> commandQueue2 = super.commandQueue;
            commandQueue2.strategyFor(authPhoneCommand).afterApply(commandQueue2.commands, authPhoneCommand);
        }
    }

    @Override
    public void verifySms() {
        VerifySmsCommand verifySmsCommand = new VerifySmsCommand();
        CommandQueue<VerificationView> commandQueue = super.commandQueue;
        // beforeApply runs even when no view is attached, so the queue is updated first in all
        // cases.
        commandQueue.strategyFor(verifySmsCommand).beforeApply(commandQueue.commands, verifySmsCommand);
        Set<VerificationView> set = super.views;
        if (set != null && !set.isEmpty()) {
            for (VerificationView view : set) {
                view.verifySms();
            }
            CommandQueue<VerificationView> commandQueue2 = super.commandQueue;
            commandQueue2.strategyFor(verifySmsCommand).afterApply(commandQueue2.commands, verifySmsCommand);
        }
    }
}
