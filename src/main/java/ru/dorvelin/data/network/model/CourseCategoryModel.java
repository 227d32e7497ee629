/*
 * Describes a course category by id, name and image, and nests its CourseModel list under the
 * courses key.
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
public class CourseCategoryModel {

    /**
     * Primitive long, so an id that is never set reads as 0, not null.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("courses")
    private List<CourseModel> courses;
}
