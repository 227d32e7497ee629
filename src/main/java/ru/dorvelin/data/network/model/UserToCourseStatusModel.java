/*
 * JSON link between a user and a course, both given as string ids, carrying that pairing's status
 * as a nested CourseStatusModel, with Lombok accessors and a builder.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class UserToCourseStatusModel {

    @SerializedName("id")
    private String id;
    @SerializedName("user")
    private String user;
    @SerializedName("course")
    private String course;
    @SerializedName("status")
    private CourseStatusModel status;
}
