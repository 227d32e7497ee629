/*
 * Player callback whose c() forwards to the fragment's handleBackPress, while i() does nothing.
 */
package app.youtube.ui;

import ru.dorvelin.app.ui.fragment.youtube.YoutubeFullScreenFragment;

public class YoutubeFullScreenToggleListener implements c.b.a.a.b.i.c_2 {

  public final YoutubeFullScreenFragment fragment;

  @Override
  public void c() {
    fragment.handleBackPress();
  }

  @Override
  public void i() {
  }

  public YoutubeFullScreenToggleListener(final YoutubeFullScreenFragment fragment) {
    this.fragment = fragment;
  }
}
