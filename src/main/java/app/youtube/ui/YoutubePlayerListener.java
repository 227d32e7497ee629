/*
 * On j(player) it stores the player in fragment.analytics, loads videoParams.videoId at the saved
 * position through k, and registers a listener that keeps the fragment's position, play flag and
 * subtitle list current. The saved position is held as the player's float value times 1000 and is
 * divided back when loading.
 */
package app.youtube.ui;

import java.util.List;

import ru.dorvelin.app.ui.fragment.youtube.YoutubeFullScreenFragment;

public class YoutubePlayerListener extends c.b.a.a.b.i.a {

  public final YoutubeFullScreenFragment fragment;

  public YoutubePlayerListener(final YoutubeFullScreenFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void j(final c.b.a.a.b.g_2 youTubePlayer) {
    fragment.analytics = youTubePlayer;
    // seek is divided by 1000 before the call, e.g. 90500 becomes 90.5.
    youTubePlayer.k(fragment.videoParams.videoId, (float) (fragment.videoParams.seek / 1000.0));
    youTubePlayer.j(new c.b.a.a.b.i.d() {
      @Override
      public void f(final c.b.a.a.b.g_2 youTubePlayer) {
      }

      @Override
      public void b(final c.b.a.a.b.g_2 youTubePlayer, final float v) {
        // Multiplied by 1000 and truncated to long, e.g. 12.3456 becomes 12345, which the next
        // load turns back into 12.345.
        fragment.startTimeSeconds = (long) (v * 1000.0f);
        fragment.videoParams.seek = fragment.startTimeSeconds;
      }

      @Override
      public void h(final c.b.a.a.b.g_2 youTubePlayer, final c.b.a.a.b.f_2 playerState) {
        // Any state other than PLAYING clears autoPlay.
        fragment.autoPlay = playerState == c.b.a.a.b.f_2.PLAYING;
      }

      @Override
      public void l(final c.b.a.a.b.g_2 youTubePlayer, final float v) {
      }

      @Override
      public void s(final c.b.a.a.b.g_2 youTubePlayer, final float v) {
      }

      @Override
      public void g(final c.b.a.a.b.g_2 youTubePlayer, final String s) {
      }

      @Override
      public void p(final c.b.a.a.b.g_2 youTubePlayer, final c.b.a.a.b.e quality) {
      }

      @Override
      public void t(final c.b.a.a.b.g_2 youTubePlayer, final c.b.a.a.b.c_2 playbackRate) {
      }

      @Override
      public void e(final c.b.a.a.b.g_2 youTubePlayer, final c.b.a.a.b.d error) {
      }

      @Override
      public void u(final c.b.a.a.b.g_2 youTubePlayer, final List<c.b.a.a.b.b> list) {
        // This is the list SubtitlesOpenListener checks for null and then shows.
        fragment.viewModel.items = list;
      }

      @Override
      public void j(final c.b.a.a.b.g_2 youTubePlayer) {
        youTubePlayer.c();
      }
    });
  }
}
