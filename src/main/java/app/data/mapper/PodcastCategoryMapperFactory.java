/*
 * Produces a new PodcastCategoryMapper on each get() call and fetches its podcast mapper from the
 * injected provider every time.
 */
package app.data.mapper;

import l.a.a;

import ru.dorvelin.data.network.model.PodcastsModel;
import ru.dorvelin.domain.model.Podcast;

import app.common.Mapper;

public final class PodcastCategoryMapperFactory implements a {
  public final a<Mapper<PodcastsModel, Podcast>> podcastMapperProvider;

  public PodcastCategoryMapperFactory(
      a<Mapper<PodcastsModel, Podcast>> podcastMapperProvider) {
    this.podcastMapperProvider = podcastMapperProvider;
  }

  @Override
  public Object get() {
    return new PodcastCategoryMapper(podcastMapperProvider.get());
  }
}
