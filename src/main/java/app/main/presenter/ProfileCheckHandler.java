/*
 * Result consumer for the authorization check in loadProfile. True starts the user load with
 * SaveUserHandler, UserLoadedHandler and ProfileErrorHandler attached. False sends the app router
 * to ListScreen.
 */
package app.main.presenter;

import app.navigation.screen.ListScreen;
import k.c.z.g_2;

public final class ProfileCheckHandler implements g_2 {
	public final MainPresenter presenter;

	public ProfileCheckHandler(MainPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void b(Object o) {
		Boolean aBoolean = (Boolean) o;
		String token = presenter.sessionStorage.getJwtToken().get();
		// A null Boolean would throw NullPointerException when it is unboxed here.
		if (aBoolean) {
			presenter.addDisposable(presenter.profileUseCase.loadUser()
				.c(new SaveUserHandler(presenter))
				.f(presenter.mainThreadScheduler.getMainScheduler())
				.g(new UserLoadedHandler(presenter), new ProfileErrorHandler(presenter))
			);
		} else {
			presenter.router.appRouter.d(new ListScreen());
		}
	}
}
