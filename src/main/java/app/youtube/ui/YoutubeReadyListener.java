/*
 * On j(player) it stores the player in fragment.analytics, starts the saved video at the saved
 * position by calling i when videoParams.playing is set and k otherwise, then calls c.
 */
package app.youtube.ui;

import ru.dorvelin.app.ui.fragment.youtube.YoutubeFullScreenFragment;

public class YoutubeReadyListener extends c.b.a.a.b.i.a {

  public final YoutubeFullScreenFragment fragment;

  public YoutubeReadyListener(final YoutubeFullScreenFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void j(final c.b.a.a.b.g_2 youTubePlayer) {
    final long startTimeSeconds = fragment.videoParams.seek;
    // seek is divided by 1000, e.g. 45000 gives 45.0.
    final float seekTo = (float) (startTimeSeconds / 1000.0);
    fragment.analytics = youTubePlayer;
    if (fragment.videoParams.playing) {
      youTubePlayer.i(fragment.videoParams.videoId, seekTo);
    } else {
      youTubePlayer.k(fragment.videoParams.videoId, seekTo);
    }
    youTubePlayer.c();
  }
}
