/*
 * Builds a new PlayerRepository on every get() call from the current values of four stored
 * objects. Each repository built this way creates its own statusSubject and commandSubject, so
 * repositories from separate get() calls share no player status or commands.
 */
package app.data;

import l.a.a;

import ru.dorvelin.data.network.AuthNetwork;
import ru.dorvelin.data.network.model.PodcastCategoryModel;
import ru.dorvelin.data.network.model.PodcastsModel;
import ru.dorvelin.domain.model.Podcast;
import ru.dorvelin.domain.model.PodcastCategory;

import app.common.Mapper;
import app.common.SchedulerProvider;

public final class PlayerRepositoryFactory implements a {
    public final a<SchedulerProvider> schedulersProvider;
    public final a<Mapper<PodcastsModel, Podcast>> podcastMapperProvider;
    public final a<Mapper<PodcastCategoryModel, PodcastCategory>> categoryMapperProvider;
    public final a<AuthNetwork> networkProvider;

    public PlayerRepositoryFactory(
            a<SchedulerProvider> schedulersProvider,
            a<Mapper<PodcastsModel, Podcast>> podcastMapperProvider,
            a<Mapper<PodcastCategoryModel, PodcastCategory>> categoryMapperProvider,
            a<AuthNetwork> networkProvider
    ) {
        this.schedulersProvider = schedulersProvider;
        this.podcastMapperProvider = podcastMapperProvider;
        this.categoryMapperProvider = categoryMapperProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public Object get() {
        // The order is schedulers, podcast mapper, category mapper, network, matching the
        // PlayerRepository constructor.
        return new PlayerRepository(
                            this.schedulersProvider.get(),
                            this.podcastMapperProvider.get(),
                            this.categoryMapperProvider.get(),
                            this.networkProvider.get());
    }
}
