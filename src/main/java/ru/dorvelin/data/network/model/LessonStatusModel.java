/*
 * Gson-mapped wrapper for a single lesson status string, with Lombok accessors and builder.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor
@Data
@Builder
public class LessonStatusModel {

    @SerializedName("status")
    private String status;
}
