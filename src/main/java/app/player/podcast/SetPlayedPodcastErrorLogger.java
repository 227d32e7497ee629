/*
 * Shared failure handler for setPlayedPodcast in PodcastPlayerStatusHandler; it logs the error
 * under the tag my_log and rethrows nothing.
 */
package app.player.podcast;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class SetPlayedPodcastErrorLogger implements Consumer<Throwable> {

	static final SetPlayedPodcastErrorLogger INSTANCE = new SetPlayedPodcastErrorLogger();

	private SetPlayedPodcastErrorLogger() {
	}

	@Override
	public final void accept(Throwable e) {
		Log.e("my_log", "setPlayedPodcast ", e);
	}
}
