/*
 * Serializable Lombok value for one podcast category, with its name, image, counts and podcast
 * list.
 */
package ru.dorvelin.domain.model;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Содержит подкасты
 */
@Builder
@Data
@AllArgsConstructor
public class PodcastCategory implements Serializable {
    private long id;
    private String name;
    private String image;
    /**
     * Both counts are stored as given; nothing here derives them from the podcasts list.
     */
    private int podcastsCount;
    private int newPodcastsCount;
    private List<Podcast> podcasts;
    //содержит все подкасты
    private boolean isAllPodcasts;
}
