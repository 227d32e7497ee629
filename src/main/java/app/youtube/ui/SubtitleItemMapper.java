/*
 * Shared mapper that SubtitlesOpenListener uses to wrap each subtitle in a SimpleListItem with id
 * -1, keeping the subtitle object for SubtitleSelectListener to read from item.tag.
 */
package app.youtube.ui;

import ru.dorvelin.app.ui.item.SimpleListItem;

public final class SubtitleItemMapper implements c.f.a.c.b {

  public static final SubtitleItemMapper INSTANCE = new SubtitleItemMapper();

  @Override
  public final Object d(final Object o) {
    final c.b.a.a.b.b subtitle = (c.b.a.a.b.b) o;
    return new SimpleListItem(-1L, subtitle.c_4, subtitle);
  }
}
