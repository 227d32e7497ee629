/*
 * Carries editable user profile fields; Lombok generates accessors, equals, hashCode, toString, a
 * builder and an all-arguments constructor.
 */
package ru.dorvelin.domain.model;

import android.net.Uri;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor
public class UserUpdate {
    private Long id;
    private String name;
    private String surname;
    private String lastName;
    private String phone;
    private String age;
    private Gender gender;
    private String email;
    private Uri avatarUri;
    private boolean deleteAvatar;

}
