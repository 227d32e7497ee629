/*
 * Wraps a single status string under the JSON status key, with Lombok accessors and a builder.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Data;

@Data
public class CourseStatusModel {

    @SerializedName("status")
    private String status;

    @Builder
    public CourseStatusModel(String status) {
        this.status = status;
    }
}
