/*
 * Implements MainView by recording each call as a command object and forwarding it to views. Every
 * method builds its command and passes it to the inherited b through a(command).a(a_4, command).
 * When the inherited set c holds at least one MainView, the method then calls the same method on
 * each view and passes the command again through a(command).b(a_4, command). Each nested command
 * class stores the argument and repeats the call on whatever view its a method is given.
 */
package app.main.presenter;

import java.util.Set;

import app.core.mvp.ReplaceItemUpdater;
import c.g.a.g_2;
import c.g.a.m.b;
import c.g.a.m.c_2;
import c.g.a.m.d.a;
import io.github.btkelly.gandalf.models.Alert;
import io.github.btkelly.gandalf.models.OptionalUpdate;
import io.github.btkelly.gandalf.models.RequiredUpdate;

public class MainViewState extends c.g.a.m.a<MainView> implements MainView {
	@Override
	public void showAlert(Alert alert) {
		final ShowAlertCommand command = new ShowAlertCommand(alert);
		final c_2<MainView> commands = b;
		// This first hand-off happens before any view is called and even when there is no view, so
		// the command is registered whatever c holds.
		commands.a(command).a(commands.a_4, command);
		final Set<MainView> currentState = c;
		// When c is null or empty, no view method runs and the second hand-off is skipped.
		if (currentState != null && !currentState.isEmpty()) {
			for (final MainView mainView : currentState) {
				mainView.showAlert(alert);
			}

			final c_2<MainView> appliedCommands = b;
			// Runs only after every view in c has received the call.
			appliedCommands.a(command).b(appliedCommands.a_4, command);
		}
	}

	@Override
	public void showRequiredUpdate(RequiredUpdate requiredUpdate) {
		final ShowRequiredUpdateCommand command = new ShowRequiredUpdateCommand(requiredUpdate);
		final c_2<MainView> commands = b;
		commands.a(command).a(commands.a_4, command);
		final Set<MainView> currentState = c;
		if (currentState != null && !currentState.isEmpty()) {
			for (final MainView mainView : currentState) {
				mainView.showRequiredUpdate(requiredUpdate);
			}

			final c_2<MainView> appliedCommands = b;
			appliedCommands.a(command).b(appliedCommands.a_4, command);
		}
	}

	@Override
	public void showOptionalUpdate(OptionalUpdate optionalUpdate) {
		final ShowOptionalUpdateCommand command = new ShowOptionalUpdateCommand(optionalUpdate);
		final c_2<MainView> commands = b;
		commands.a(command).a(commands.a_4, command);
		final Set<MainView> currentState = c;
		if (currentState != null && !currentState.isEmpty()) {
			for (final MainView mainView : currentState) {
				mainView.showOptionalUpdate(optionalUpdate);
			}

			final c_2<MainView> appliedCommands = b;
			appliedCommands.a(command).b(appliedCommands.a_4, command);
		}
	}

	@Override
	public void refreshSync() {
		final RefreshSyncCommand command = new RefreshSyncCommand();
		final c_2<MainView> commands = b;
		commands.a(command).a(commands.a_4, command);
		final Set<MainView> currentState = c;
		if (currentState != null && !currentState.isEmpty()) {
			for (final MainView mainView : currentState) {
				mainView.refreshSync();
			}

			final c_2<MainView> appliedCommands = b;
			appliedCommands.a(command).b(appliedCommands.a_4, command);
		}
	}

	/**
	 * Carries the Alert so the call can be repeated. a(g_2) casts its argument to MainView, so any
	 * other view type throws ClassCastException.
	 */
	public class ShowAlertCommand extends b {

		public final Alert alert;

		public ShowAlertCommand(Alert alert) {
			// The tag string and a.class go to the base constructor, as in the two update
			// commands, while RefreshSyncCommand passes ReplaceItemUpdater.class instead.
			super("showAlertMessage", a.class);
			this.alert = alert;
		}

		@Override
		public void a(g_2 mvpView) {
			((MainView) mvpView).showAlert(alert);
		}
	}

	public class ShowOptionalUpdateCommand extends b {

		public final OptionalUpdate optionalUpdate;

		public ShowOptionalUpdateCommand(OptionalUpdate optionalUpdate) {
			super("showOptionalUpdateMessage", a.class);
			this.optionalUpdate = optionalUpdate;
		}

		@Override
		public void a(g_2 mvpView) {
			((MainView) mvpView).showOptionalUpdate(optionalUpdate);
		}
	}

	/**
	 * Same pattern as the other commands, keyed by the showRequiredUpdateMessage tag.
	 */
	public class ShowRequiredUpdateCommand extends b {

		public final RequiredUpdate requiredUpdate;

		public ShowRequiredUpdateCommand(RequiredUpdate requiredUpdate) {
			super("showRequiredUpdateMessage", a.class);
			this.requiredUpdate = requiredUpdate;
		}

		@Override
		public void a(g_2 mvpView) {
			((MainView) mvpView).showRequiredUpdate(requiredUpdate);
		}
	}

	public class RefreshSyncCommand extends b {

		public RefreshSyncCommand() {
			// Carries no data, so every instance repeats the same refreshSync call.
			super("refresh_sync", ReplaceItemUpdater.class);
		}

		@Override
		public void a(g_2 mvpView) {
			((MainView) mvpView).refreshSync();
		}
	}
}
