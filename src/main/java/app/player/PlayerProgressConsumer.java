/*
 * Consumer run on each progress tick to forward the ExoPlayer buffered percentage to a registered
 * buffering listener.
 */
package app.player;

import io.reactivex.functions.Consumer;

public final class PlayerProgressConsumer implements Consumer {

    public final MediaPlayerAdapter player;

    public PlayerProgressConsumer(MediaPlayerAdapter player) {
        this.player = player;
    }

    @Override
    public final void accept(Object o) {
        // With no listener registered, the tick is ignored; null is passed as the player argument.
        if (player.bufferingUpdateListener != null) {
            player.exoPlayer.getBufferedPercentage();
            player.bufferingUpdateListener.onBufferingUpdate(null, player.exoPlayer.getBufferedPercentage() );
        }
    }
}
