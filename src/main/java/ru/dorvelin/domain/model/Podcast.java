package ru.dorvelin.domain.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * A podcast as the app shows and plays it (mapped from PodcastsModel by PodcastMapper), with the
 * list state the screens keep on it.
 */
@Data
@Builder
@AllArgsConstructor
public class Podcast implements Serializable {
    private long id;
    private long categoryId;
    private String categoryName;
    private String name;
    private String description;
    private String image;
    private String audio;
    /** Seconds. */
    private Long duration;
    private Forum forum;
    private Long prevPodcastId;
    private Long nextPodcastId;
    private Date createdAt;
    private int playsCount;
    private int commentsCount;
    /** 1 when the user has heard it. */
    private Integer isPlayed;
    /** 1 while the user has not opened it. */
    private Integer isNew;

    private boolean checked;
    private boolean openPodcast;
    private List<Long> playlist;
    private PlayerStatus status;

    public Long getNextId() {
        return nextPodcastId;
    }

    public Long getPrevId() {
        return prevPodcastId;
    }

    public boolean hasNext() {
        return nextPodcastId != null;
    }

    public boolean hasPrev() {
        return prevPodcastId != null;
    }

    public boolean isNew() {
        return isNew != null && isNew == 1;
    }

    public boolean isPlayed() {
        return isPlayed != null && isPlayed == 1;
    }
}
