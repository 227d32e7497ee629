/*
 * Gson model for one count value; it stays a String, so callers must parse it themselves.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor
@Data
@Builder
public class CountModel {

    @SerializedName("count")
    private String count;
}
