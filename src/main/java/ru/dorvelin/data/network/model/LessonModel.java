/*
 * Gson-mapped lesson record that nests remote video and quiz question models, with
 * Lombok-generated accessors, all-arguments constructor and builder.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor
@Data
@Builder
public class LessonModel {
    @SerializedName("id")
    private String id;

    /**
     * The JSON key "course" fills courseId, kept as a String.
     */
    @SerializedName("course")
    private String courseId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * The main video is a separate field from the videos list.
     */
    @SerializedName("mainVideo")
    private RemoteVideoModel mainVideo;

    @SerializedName("videos")
    private List<RemoteVideoModel> videos;

    @SerializedName("questions")
    private List<QuizQuestionModel> questions;

    @SerializedName("status")
    private String status;

}
