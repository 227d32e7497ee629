/*
 * Shared failure handler for setViewedPodcast in PodcastPlayerStatusHandler; it logs the error
 * under the tag my_log and rethrows nothing.
 */
package app.player.podcast;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class SetViewedPodcastErrorLogger implements Consumer<Throwable> {

	static final SetViewedPodcastErrorLogger INSTANCE = new SetViewedPodcastErrorLogger();

	private SetViewedPodcastErrorLogger() {
	}

	@Override
	public final void accept(Throwable e) {
		Log.e("my_log", "setViewedPodcast ", e);
	}
}
