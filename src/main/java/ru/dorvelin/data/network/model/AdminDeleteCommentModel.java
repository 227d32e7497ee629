/*
 * Immutable Gson payload naming a channel and a comment, sent under the keys channel and comment.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class AdminDeleteCommentModel {
    @SerializedName(value = "channel")
    Long channelId;

    @SerializedName(value = "comment")
    Long commentId;
}
