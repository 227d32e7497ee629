/*
 * Serializable holder for one video URL, with Lombok builder, constructor and accessors.
 */
package ru.dorvelin.domain.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Model for video.
 */
@Builder
@AllArgsConstructor
@Data
public class RemoteVideo implements Serializable {

    private String url;
}
