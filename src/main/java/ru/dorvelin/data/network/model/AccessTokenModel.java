/*
 * Holds a single token string that Gson reads from or writes to the JSON key token.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor
@Data
@Builder
public class AccessTokenModel {

    @SerializedName("token")
    private String token;
}
