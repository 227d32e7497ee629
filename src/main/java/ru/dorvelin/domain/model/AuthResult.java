/*
 * Lombok-generated holder pairing an auth token with a user id.
 */
package ru.dorvelin.domain.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class AuthResult {
    private String token;
    private String userId;
}
