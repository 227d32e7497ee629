package app.core.mvp;

import c.g.a.d;
import c.g.a.g_2;

import lombok.NonNull;

public class DisposablePresenter<View extends g_2> extends d<View> {

	public final k.c.y.a disposables = new k.c.y.a();

	/**
	 * Очищает коллекцию дисподаблов.
	 */

	@Override
	public void a() {

		disposables.d();

	}

	/**
	 * Добавляет RxJava дисподабл в соответствующую коллекцию.
	 *
	 * @param disposable подписка на RxJava
	 */

	public void addDisposable(@NonNull k.c.y.b disposable) {

		// Lombok's @NonNull throws NullPointerException for a null disposable before it reaches
		// the collection.
		disposables.c(disposable);

	}

}
