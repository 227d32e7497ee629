/*
 * Converts network podcast models into domain Podcast objects. It hands the channel to an injected
 * forum mapper and derives a Date and a comment count along the way. mapAll runs each element
 * through map using a c.f.a chain.
 */
package app.data.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import ru.dorvelin.data.network.model.ForumModel;
import ru.dorvelin.data.network.model.PodcastsModel;
import ru.dorvelin.domain.model.Forum;
import ru.dorvelin.domain.model.Podcast;

import app.common.Mapper;

public class PodcastMapper implements Mapper<PodcastsModel, Podcast> {

    /**
     * Receives the raw channel model for every non-null podcast, including a null channel.
     */
    public Mapper<ForumModel, Forum> forumMapper;

    public PodcastMapper(Mapper<ForumModel, Forum> forumMapper) {
        this.forumMapper = forumMapper;
    }

    @Override
    public List<Podcast> mapAll(List<PodcastsModel> models) {
        if (models == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a iterator = new c.f.a.e.a<>(models);
        b function = (b<PodcastsModel, Podcast>) this::map;
        c_2 mapped = new c_2<>(iterator, function);
        c.f.a.c.c_2 predicate = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mapped, predicate)).M();
    }

    @Override
    public Podcast map(PodcastsModel model) {
        if (model == null) {
            return null;
        }
        // createdAt arrives in seconds and is multiplied by 1000 because Date takes milliseconds,
        // so 90 becomes 90000. The channel feeds two fields: the forum mapper gets it unchanged,
        // while commentsCount falls back to 0 when the channel is null.
        return Podcast.builder()
                .id(model.getId())
                .categoryId(model.getCategoryId())
                .categoryName(model.getCategoryName())
                .name(model.getName())
                .description(model.getDescription())
                .image(model.getImage())
                .audio(model.getAudio())
                .duration(model.getDuration())
                .forum(forumMapper.map(model.getChannel()))
                .prevPodcastId(model.getPrevPodcastId())
                .nextPodcastId(model.getNextPodcastId())
                .createdAt(new Date(model.getCreatedAt().longValue() * 1000L))
                .playsCount(model.getPlaysCount())
                .commentsCount(model.getChannel() != null ? model.getChannel().getCommentsCount() : 0)
                .isPlayed(model.getIsPlayed())
                .isNew(model.getIsNew())
                .build();
    }

}
