/*
 * Carries a reply to an existing message as a JSON body, with Lombok generating the builder,
 * accessors and field-by-field equals and hashCode.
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
public class NewChildMessageParamsModel {
    @SerializedName("channel")
    long forumId;
    @SerializedName("message")
    String text;
    /**
     * Primitive long, so a builder that never sets it sends 0 rather than omitting the key.
     */
    @SerializedName("parent_id")
    long parentMessageId;

    // Public so that the generated equals can be extended by subclasses
    public boolean canEqual(Object o) {
        return o instanceof NewChildMessageParamsModel;
    }
}
