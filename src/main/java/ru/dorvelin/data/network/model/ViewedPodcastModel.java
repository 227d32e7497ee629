package ru.dorvelin.data.network.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/** Body of POST v1/podcasts/viewed and /v1/podcasts/play: the podcast id. */
@Data
@Builder
@AllArgsConstructor
public class ViewedPodcastModel {
    private long id;
}
