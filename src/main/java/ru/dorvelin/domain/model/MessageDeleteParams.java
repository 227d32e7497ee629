/*
 * Forum and message ids for a delete; the fields are final, so Lombok generates no setters.
 */
package ru.dorvelin.domain.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor
public final class MessageDeleteParams {
    private final Long forumId;
    private final Long messageId;

}
