package app.main.presenter;

import c.p.c.m.f.g.r_2;
import c.p.c.m.f.g.s0;
import c.p.c.m.f.g.u_2;
import k.c.z.g_2;
import ru.dorvelin.domain.model.User;

/**
 * Takes the id of the loaded user, the emitted value.
 */
public final class SaveUserHandler implements g_2 {
	public final MainPresenter presenter;

	public SaveUserHandler(MainPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void b(Object o) {
		// passes the stored user id on to the crash reporter
		c.p.c.m.e crashReporter = c.p.c.m.e.a();
		String userId = String.valueOf(((User) o).getId());
		r_2 controller = crashReporter.a.f;
		s0 metadata = controller.d_4;
		// The field is written first, then the same metadata object is reread and passed on in a
		// u_2 task.
		metadata.a = s0.a(userId);
		s0 updatedMetadata = controller.d_4;
		controller.e_3.b(new u_2(controller, updatedMetadata));
	}
}
