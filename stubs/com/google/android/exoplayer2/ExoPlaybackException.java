// Stand-in for ExoPlayer 2's ExoPlaybackException: a playback failure of a type (0 source,
// 1 renderer, 2 unexpected) with its cause.
package com.google.android.exoplayer2;

import java.io.IOException;

public final class ExoPlaybackException extends Exception {
    public static final int TYPE_SOURCE = 0;
    public static final int TYPE_RENDERER = 1;
    public static final int TYPE_UNEXPECTED = 2;

    /** The type. */
    public final int b;
    /** The cause. */
    public final Throwable c;

    public ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.b = type;
        this.c = cause;
    }

    public static ExoPlaybackException createForSource(IOException cause) {
        return new ExoPlaybackException(TYPE_SOURCE, cause);
    }
}
