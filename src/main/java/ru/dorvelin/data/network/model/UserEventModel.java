/*
 * JSON shape of a user event for Gson, with Lombok generating getters, setters, equals/hashCode,
 * toString, an all-arguments constructor and a builder.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class UserEventModel {

    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    @SerializedName("text")
    private String text;
    @SerializedName("image")
    private String imageUrl;
    @SerializedName("preview")
    private String preview;
    @SerializedName("time")
    private String time;
    @SerializedName("date")
    private String date;
    @SerializedName("views")
    private long views;
    /**
     * The createdAt key is read into timestamp, which is kept apart from the date and time
     * strings.
     */
    @SerializedName("createdAt")
    private Long timestamp;
    @SerializedName("typeName")
    private String typeName;
    @SerializedName("_order")
    private Integer order;
}
