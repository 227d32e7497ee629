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
public class MessageSearchResultModel {
    /**
     * The JSON key is "comment", not "message"; the search results must carry it under that name
     * or this field stays null.
     */
    @SerializedName("comment")
    MessageModel message;

    // Public so that the generated equals can be extended by subclasses
    public boolean canEqual(Object o) {
        return o instanceof MessageSearchResultModel;
    }
}
