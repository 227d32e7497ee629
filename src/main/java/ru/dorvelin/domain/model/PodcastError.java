/*
 * Serializable value pairing a media player with the failure's exception and message.
 */
package ru.dorvelin.domain.model;

import android.media.MediaPlayer;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor
public class PodcastError implements Serializable {
    /**
     * Transient, so it is null after deserialization.
     */
    public transient MediaPlayer mp;
    public Exception error;
    public String message;
}
