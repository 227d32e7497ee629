/*
 * Result consumer for the user load started in ProfileCheckHandler. It first passes a new
 * ReloadCommand to analytics.screens. It then routes on whether name, surname, phone and email are
 * all non-empty.
 */
package app.main.presenter;

import android.text.TextUtils;

import ru.dorvelin.domain.model.User;

import app.navigation.screen.ForcedModeScreen;
import app.navigation.screen.PushActionScreen;
import app.core.prefs.Screen;
import app.forum.command.ReloadCommand;
import k.c.z.g_2;

public final class UserLoadedHandler implements g_2 {
	public final MainPresenter presenter;

	public UserLoadedHandler(MainPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void b(Object o) {
		User user = (User) o;
		presenter.analytics.screens.b(new ReloadCommand());
		// TextUtils.isEmpty is true for null or an empty string, so a missing field counts as
		// incomplete while a single space counts as filled. For example, a null phone sends the
		// user down the else branch.
		boolean completed1 = !TextUtils.isEmpty(user.getName());
		boolean completed2 = !TextUtils.isEmpty(user.getSurname());
		boolean completed3 = !TextUtils.isEmpty(user.getPhone());
		boolean completed4 = !TextUtils.isEmpty(user.getEmail());
		boolean completed = completed1 && completed2 && completed3 && completed4;

		if (completed) {
			presenter.router.appRouter.d(new PushActionScreen(presenter.config, presenter.timestamp));
		} else {
			// With an incomplete profile, both screens go to the app router through c, with
			// PushActionScreen first and ForcedModeScreen(true) after it. A complete profile gets
			// PushActionScreen alone through d.
			Screen[] screens = {new PushActionScreen(presenter.config, presenter.timestamp), new ForcedModeScreen(true)};
			presenter.router.appRouter.c(screens);
		}
	}
}
