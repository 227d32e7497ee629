/*
 * Sets the fragment's youtubePlayerView from the source view, using its view id, a description
 * naming the field and the expected YouTubePlayerView class, and clears it again in unbind.
 */
package ru.dorvelin.app.ui.fragment.youtube;

import android.view.View;

import butterknife.Unbinder;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import h.b.c_2;

import ru.dorvelin.R;

public class YoutubeFullScreenFragment_ViewBinding implements Unbinder {
  public YoutubeFullScreenFragment target;

  public YoutubeFullScreenFragment_ViewBinding(final YoutubeFullScreenFragment target,
      View source) {
    this.target = target;

    target.youtubePlayerView = c_2.a(c_2.b(source, R.id.youtubePlayerView, "field 'youtubePlayerView'"), R.id.youtubePlayerView, "field 'youtubePlayerView'", YouTubePlayerView.class);
  }

  @Override
  public void unbind() {
    YoutubeFullScreenFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws. Nulling the field drops
    // the fragment's reference to the player view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youtubePlayerView = null;
  }
}
