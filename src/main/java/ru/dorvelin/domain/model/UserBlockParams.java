/*
 * Immutable forum id and user id pair, built via Lombok.
 */
package ru.dorvelin.domain.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@Builder
@Value
@AllArgsConstructor
public class UserBlockParams {

    private Long forumId;
    private Long userId;
}
