/*
 * Carries a new top-level message as a JSON body; Gson writes the fields under the keys channel
 * and message, and Lombok adds the builder, accessors and value equality.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Data
@Builder
@FieldDefaults(level = AccessLevel.PRIVATE)
@AllArgsConstructor
public class NewMessageParamsModel {
    @SerializedName("channel")
    long forumId;
    @SerializedName("message")
    String text;

    // Public so that the generated equals can be extended by subclasses
    public boolean canEqual(Object o) {
        return o instanceof NewMessageParamsModel;
    }
}
