/*
 * Seek bar listener for the podcast player. While the user drags, it shows the target time in
 * tvProgress. On release, it sends a SEEK command whose position is the fraction of the bar's
 * maximum.
 */
package app.podcast.listeners;

import android.widget.SeekBar;

import ru.dorvelin.app.ui.fragment.podcast.PodcastFragment;
import ru.dorvelin.domain.model.PlayerCommand;
import ru.dorvelin.domain.model.PlayerCommandData;

public class PodcastSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final PodcastFragment fragment;

    public PodcastSeekBarListener(final PodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Progress changes made by code are skipped, so only user drags rewrite the progress text.
        if (fromUser) {
            // Example: progress 250 with a max of 1000 gives 0.25. A duration of 3600 becomes
            // 3600000 after the times-1000 scaling, so 900000 is passed to k.c.d0.a.t.
            // currentPodcast must be non-null here.
            final float position = (float) progress / seekBar.getMax();
            final long duration = fragment.presenter.currentPodcast.getDuration() * 1000L;
            fragment.tvProgress.setText(k.c.d0.a.t((int) (position * duration)));
        }
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        // A fraction is sent rather than the raw progress, so the command does not depend on the
        // bar's maximum.
        final float position = (float) seekBar.getProgress() / seekBar.getMax();
        fragment.presenter.sendCommand(PlayerCommand.SEEK, PlayerCommandData.Seek.builder().position(position).build());
    }
}
