/*
 * Maps one podcast category from JSON, including its nested list of podcasts, into a Lombok value
 * object with a builder, accessors and field-based equality.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Data
@Builder
@FieldDefaults(level = AccessLevel.PRIVATE)
@AllArgsConstructor
public class PodcastCategoryModel {
    @SerializedName("id")
    long id;
    @SerializedName("name")
    String name;
    @SerializedName("image")
    String image;
    /**
     * Boxed Integer, so a count missing from the JSON or never set on the builder stays null
     * rather than 0, and callers must check before unboxing.
     */
    @SerializedName("podcastsCount")
    Integer podcastsCount;
    @SerializedName("newPodcastsCount")
    Integer newPodcastsCount;
    @SerializedName("podcasts")
    List<PodcastsModel> podcasts;

    // Public so that the generated equals can be extended by subclasses
    public boolean canEqual(Object o) {
        return o instanceof PodcastCategoryModel;
    }
}
