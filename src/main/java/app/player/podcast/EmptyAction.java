/*
 * Shared no-op Action, passed as the success handler when a podcast is marked viewed.
 */
package app.player.podcast;

import io.reactivex.functions.Action;

final class EmptyAction implements Action {

	static final EmptyAction INSTANCE = new EmptyAction();

	private EmptyAction() {
	}

	@Override
	public final void run() {
	}
}
