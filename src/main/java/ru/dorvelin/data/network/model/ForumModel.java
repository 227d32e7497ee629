/*
 * Gson-mapped forum record with Lombok accessors, constructor and builder; isAdmin turns the
 * numeric admin flag into a boolean.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor
@Data
@Builder
public class ForumModel {

    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private String status;

    @SerializedName("course_id")
    private Long courseId;
    @SerializedName("unread")
    private Integer unread;
    @SerializedName("admin")
    private Integer isAdmin;
    @SerializedName("commentsCount")
    private int commentsCount;
    @SerializedName("views")
    private long views;

    /**
     * Only the value 1 counts as admin; the Integer is unboxed for the comparison, so a null admin
     * field throws NullPointerException.
     */
    public boolean isAdmin() {
        return isAdmin == 1;
    }
}
