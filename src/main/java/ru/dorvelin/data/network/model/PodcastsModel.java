/*
 * Holds one podcast record parsed by Gson, each field filled from the JSON key in its
 * SerializedName; Lombok adds accessors, a builder and an all-fields constructor.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class PodcastsModel {

	@SerializedName("id")
	private long id;

	/**
	 * Only this key is snake_case; the annotation, not the field name, picks which JSON key fills
	 * this field.
	 */
	@SerializedName("category_id")
	private long categoryId;

	@SerializedName("categoryName")
	private String categoryName;

	@SerializedName("name")
	private String name;

	@SerializedName("description")
	private String description;

	@SerializedName("image")
	private String image;

	@SerializedName("audio")
	private String audio;

	/**
	 * Boxed fields stay null when their key is absent, while primitives such as playsCount read
	 * zero.
	 */
	@SerializedName("duration")
	private Long duration;

	@SerializedName("createdAt")
	private Long createdAt;

	@SerializedName("playsCount")
	private int playsCount;

	@SerializedName("isPlayed")
	private Integer isPlayed;

	@SerializedName("isNew")
	private Integer isNew;

	@SerializedName("prevPodcastId")
	private Long prevPodcastId;

	@SerializedName("nextPodcastId")
	private Long nextPodcastId;

	@SerializedName("channel")
	private ForumModel channel;
}
