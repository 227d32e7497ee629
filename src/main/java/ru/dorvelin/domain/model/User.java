/*
 * Serializable user profile holding contact, personal and notification fields plus a cached
 * avatar, with Lombok builder, constructor and accessors.
 */
package ru.dorvelin.domain.model;

import android.graphics.Bitmap;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor
@Builder
@Data
public class User implements Serializable {
    private Long id;
    private String phone;
    private String name;
    private String surname;
    private String lastName;
    private String age;
    private Gender gender;
    private String email;
    private String imageUrl;
    private boolean pushEnabled;
    private boolean messagesEnabled;
    private int confirm;

    /**
     * Avatar fields held on the client; copyFrom never touches these two.
     */
    private Bitmap avatarPreview;
    private int avatarStubColor;

    /**
     * Overwrites every profile field with the source's values but keeps this instance's avatar
     * preview and stub color; a null source throws NullPointerException.
     */
    public void copyFrom(User sourceUser) {
        this.id = sourceUser.id;
        this.phone = sourceUser.phone;
        this.name = sourceUser.name;
        this.surname = sourceUser.surname;
        this.lastName = sourceUser.lastName;
        this.age = sourceUser.age;
        this.gender = sourceUser.gender;
        this.email = sourceUser.email;
        this.imageUrl = sourceUser.imageUrl;
        this.pushEnabled = sourceUser.pushEnabled;
        this.messagesEnabled = sourceUser.messagesEnabled;
        this.confirm = sourceUser.confirm;
    }

    /**
     * Admin only when confirm is exactly 1, so 0 or 2 both give false.
     */
    public Boolean userIsAdmin() {
        return this.confirm == 1;
    }
}
