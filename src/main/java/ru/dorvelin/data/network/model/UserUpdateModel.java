/*
 * Holds the profile fields that Gson writes as JSON under the annotated keys, filled through the
 * Lombok-generated builder or all-args constructor.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/** Body of POST /v1/users/profile: the profile fields under UserModel's names. */
@Data
@Builder
@AllArgsConstructor
public class UserUpdateModel {
    @SerializedName("first_name")
    private String name;
    @SerializedName("last_name")
    private String surname;
    /**
     * The field lastName is written under the middle_name key, while surname goes under last_name.
     */
    @SerializedName("middle_name")
    private String lastName;
    @SerializedName("phone")
    private String phone;
    /**
     * Age is sent as a JSON string, not a number.
     */
    @SerializedName("age")
    private String age;
    @SerializedName("gender")
    private String gender;
    @SerializedName("email")
    private String email;
}
