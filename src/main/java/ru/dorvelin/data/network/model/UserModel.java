/*
 * JSON shape of a user profile for Gson, with Lombok generating accessors, equals/hashCode,
 * toString, an all-arguments constructor and a builder.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class UserModel {

    @SerializedName("id")
    private Long id;
    @SerializedName("phone")
    private String phone;
    @SerializedName("first_name")
    private String name;
    @SerializedName("last_name")
    private String surname;
    /**
     * Holds the middle name despite its name, while last_name goes to surname.
     */
    @SerializedName("middle_name")
    private String lastName;
    @SerializedName("age")
    private String age;
    @SerializedName("gender")
    private String gender;
    @SerializedName("email")
    private String email;
    @SerializedName("avatar")
    private String imageUrl;
    /**
     * The send_push flag is held as a String, not a boolean.
     */
    @SerializedName("send_push")
    private String pushEnabled;
    /**
     * This is a primitive int, so a missing disable_comments key leaves it 0.
     */
    @SerializedName("disable_comments")
    private int messagesDisabledStatus;
    @SerializedName("confirm")
    private int confirm;

}
