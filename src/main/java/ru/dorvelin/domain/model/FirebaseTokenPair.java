/*
 * Carries an old and a new Firebase token string together in one mutable value.
 */
package ru.dorvelin.domain.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class FirebaseTokenPair {

    private String oldFirebaseToken;
    private String newFirebaseToken;
}
