/*
 * Lombok adds a constructor taking videoId, playing and seek in that order, plus toString, equals
 * and hashCode.
 */
package app.feed;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@ToString
@EqualsAndHashCode
public class YoutubePlayerParameters implements Serializable {
    public String videoId;
    public boolean playing;
    public long seek;
}
