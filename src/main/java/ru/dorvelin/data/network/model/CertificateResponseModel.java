/*
 * Gson model for a response that carries a success code, a message and a url.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor
@Data
@Builder
public class CertificateResponseModel {

    /**
     * Boxed Integer, so an absent success key leaves this null rather than zero.
     */
    @SerializedName("success")
    private Integer success;

    @SerializedName("message")
    private String message;

    @SerializedName("url")
    private String url;
}
