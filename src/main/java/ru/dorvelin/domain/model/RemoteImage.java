/*
 * Serializable Lombok value naming an image by id and URL string.
 */
package ru.dorvelin.domain.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor
public class RemoteImage implements Serializable {
    private Long id;
    private String url;
}
