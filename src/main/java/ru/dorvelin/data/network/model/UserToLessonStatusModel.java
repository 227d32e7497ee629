/*
 * JSON link between a user and a lesson, both given as string ids, carrying that pairing's status
 * as a nested LessonStatusModel, with Lombok accessors and a builder.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class UserToLessonStatusModel {

    @SerializedName("id")
    private String id;
    @SerializedName("user")
    private String user;
    // Holds the lesson id despite its name
    @SerializedName("lesson")
    private String course;
    @SerializedName("status")
    private LessonStatusModel status;
}
