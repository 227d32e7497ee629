package ru.dorvelin.data.network.model;

import c.p.d.b0.b;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class PodcastsModel {

	@b("id")
	private long id;

	@b("category_id")
	private long categoryId;

	@b("categoryName")
	private String categoryName;

	@b("name")
	private String name;

	@b("description")
	private String description;

	@b("image")
	private String image;

	@b("audio")
	private String audio;

	/**
	 * duration, createdAt, isPlayed, isNew and the neighbour ids are boxed, so they may be null;
	 * id, categoryId and playsCount default to 0.
	 */
	@b("duration")
	private Long duration;

	@b("createdAt")
	private Long createdAt;

	@b("playsCount")
	private int playsCount;

	@b("isPlayed")
	private Integer isPlayed;

	@b("isNew")
	private Integer isNew;

	@b("prevPodcastId")
	private Long prevPodcastId;

	@b("nextPodcastId")
	private Long nextPodcastId;

	@b("channel")
	private ForumModel channel;
}
