/*
 * Click handler for a choice in the start-from dialog: it asks the podcasts presenter to play the
 * captured podcast at the captured position, with false and the captured flag, and then cancels
 * the dialog.
 */
package t.b.a.p0.q.main;

import android.view.View;

import ru.dorvelin.app.ui.fragment.main.PodcastsFragment;
import ru.dorvelin.domain.model.Podcast;

public final class PodcastClickListener implements View.OnClickListener {
    public final PodcastsFragment fragment;
    public final long position;
    public final boolean flag;
    public final Podcast podcast;

    public PodcastClickListener(PodcastsFragment podcastsFragment, Podcast podcast, long position, boolean flag) {
        this.fragment = podcastsFragment;
        this.podcast = podcast;
        this.position = position;
        this.flag = flag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PodcastsFragment podcastsFragment = this.fragment;
        // The third argument is always false here; only the fourth argument varies, taken from the
        // flag given at construction.
        podcastsFragment.presenter.playPodcast(this.podcast, this.position, false, this.flag);
        // The dialog is cancelled only after playback has been requested, so if playPodcast
        // throws, the dialog stays open.
        podcastsFragment.startFromDialog.cancel();
    }
}
