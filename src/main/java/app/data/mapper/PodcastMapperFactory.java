/*
 * Supplies a new PodcastMapper on each get() call, passing it the forum mapper the injected
 * provider returns at that moment.
 */
package app.data.mapper;

import l.a.a;

import ru.dorvelin.data.network.model.ForumModel;
import ru.dorvelin.domain.model.Forum;

import app.common.Mapper;

public final class PodcastMapperFactory implements a {
  public final a<Mapper<ForumModel, Forum>> forumMapperProvider;

  public PodcastMapperFactory(a<Mapper<ForumModel, Forum>> forumMapperProvider) {
    this.forumMapperProvider = forumMapperProvider;
  }

  @Override
  public Object get() {
    return new PodcastMapper(forumMapperProvider.get());
  }
}
