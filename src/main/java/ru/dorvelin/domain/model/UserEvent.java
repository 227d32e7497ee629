/*
 * Mutable Lombok data holder for an event entry with display and ordering fields.
 */
package ru.dorvelin.domain.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class UserEvent {
    private Long id;
    private String name;
    private String text;
    private String imageUrl;
    private String previewUrl;
    private Long timestamp;
    private String time;
    private String date;
    /**
     * Primitive, so it defaults to 0, while order may stay null.
     */
    private long views;
    private String typeName;
    private Integer order;
}
