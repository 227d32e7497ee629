/*
 * Immutable Gson payload naming a channel and a user, sent under the keys channel and user.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Value;

@Value
@Builder
public class AdminBanUserModel {
    @SerializedName(value = "channel")
    Long channelId;

    @SerializedName(value = "user")
    Long userId;
}
