/*
 * Lists the three forum categories, each pairing a position index with an Android string resource
 * id for its title.
 */
package ru.dorvelin.domain.model;

import lombok.Getter;
import ru.dorvelin.R;

@Getter
public enum ForumType {

  FREE(0, R.string.forums_free), COURSE(1, R.string.forums_course), PODCAST(2, R.string.forums_podcasts);

  /**
   * Follows declaration order: FREE is 0, COURSE 1, PODCAST 2.
   */
  private final int position;
  private final int title;

  ForumType(final int position, final int title) {
    this.position = position;
    this.title = title;
  }
}
