/*
 * Plays the podcast given at construction through the presenter, passing the stored permission
 * flag, then cancels the fragment's startFromDialog.
 */
package t.b.a.p0.q.main;

import android.view.View;

import ru.dorvelin.app.ui.fragment.main.PodcastsFragment;
import ru.dorvelin.domain.model.Podcast;

public final class PodcastsSubscribeClickListener implements View.OnClickListener {
    public final PodcastsFragment fragment;
    public final boolean filePermissionEnabled;
    public final Podcast podcast;
    public final long time;

    /**
     * The arguments arrive as fragment, podcast, long, boolean. The boolean is the
     * filePermissionEnabled that is later passed to playPodcast.
     */
    public PodcastsSubscribeClickListener(PodcastsFragment podcastsFragment, Podcast podcast, long j, boolean z2) {
        this.fragment = podcastsFragment;
        this.podcast = podcast;
        this.time = j;
        this.filePermissionEnabled = z2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PodcastsFragment podcastsFragment = this.fragment;
        // Plays from the start. The dialog is closed only after playback has been requested.
        podcastsFragment.presenter.playPodcast(this.podcast, 0L, true, this.filePermissionEnabled);
        podcastsFragment.startFromDialog.cancel();
    }
}
