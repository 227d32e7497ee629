/*
 * Abstracts an audio player with the same controls as android's MediaPlayer: data source, prepare,
 * playback and seek, position and duration queries, stream type, and listener setters that take
 * MediaPlayer's own callback interfaces, plus one that takes a Marker.
 */
package app.api;

import android.media.MediaPlayer;

import app.common.Marker;

import java.io.IOException;

public interface AudioPlayer {

    int getCurrentPosition();

    int getDuration();

    void pause();
    void prepare() throws IllegalStateException, IOException;
    void reset();
    void release();

    boolean isPlaying();
    void setAudioStreamType(int streamType);
    /**
     * Only IOException here is checked; the other three are unchecked.
     */
    void setDataSource(String podcastUrl) throws IllegalStateException, IOException, IllegalArgumentException, SecurityException;

    void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener);

    void setOnCompletionListener(MediaPlayer.OnCompletionListener listener);

    void setOnInfoListener(MediaPlayer.OnInfoListener listener);
    void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener);

    void seekTo(int val);
    void setPlayerListener(Marker marker);
    void start();
    void stop();
}
