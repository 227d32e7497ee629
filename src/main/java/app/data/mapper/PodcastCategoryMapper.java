/*
 * Converts network podcast-category models into domain PodcastCategory objects. It copies id,
 * image, name and both counters, and hands the podcast list to an injected podcast mapper. mapAll
 * runs each element through map using a c.f.a chain.
 */
package app.data.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import ru.dorvelin.data.network.model.PodcastCategoryModel;
import ru.dorvelin.data.network.model.PodcastsModel;
import ru.dorvelin.domain.model.Podcast;
import ru.dorvelin.domain.model.PodcastCategory;

import app.common.Mapper;

public class PodcastCategoryMapper implements Mapper<PodcastCategoryModel, PodcastCategory> {

    /**
     * Called for every non-null category, and this mapper's own null handling decides what a
     * missing podcast list becomes.
     */
    public Mapper<PodcastsModel, Podcast> podcastMapper;

    public PodcastCategoryMapper(Mapper<PodcastsModel, Podcast> podcastMapper) {
        this.podcastMapper = podcastMapper;
    }

    @Override
    public List<PodcastCategory> mapAll(List<PodcastCategoryModel> models) {
        if (models == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a iterator = new c.f.a.e.a<>(models);
        b function = (b<PodcastCategoryModel, PodcastCategory>) this::map;
        c_2 mapped = new c_2<>(iterator, function);
        c.f.a.c.c_2 predicate = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mapped, predicate)).M();
    }

    @Override
    public PodcastCategory map(PodcastCategoryModel model) {
        if (model == null) {
            return null;
        }
        // newPodcastsCount and podcastsCount are copied from the model as given rather than
        // counted from the mapped podcast list, so they need not match its size.
        return PodcastCategory.builder()
                .id(model.getId())
                .image(model.getImage())
                .name(model.getName())
                .podcasts(podcastMapper.mapAll(model.getPodcasts()))
                .newPodcastsCount(model.getNewPodcastsCount())
                .podcastsCount(model.getPodcastsCount())
                .build();
    }

}
