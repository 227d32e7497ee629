package t.b.a.p0.q.main;

import android.view.View;

import ru.dorvelin.app.ui.fragment.main.PodcastsFragment;

public final class PodcastsDismissListener implements View.OnClickListener {
    public final PodcastsFragment fragment;

    public PodcastsDismissListener(PodcastsFragment podcastsFragment) {
        this.fragment = podcastsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only cancels the start-from dialog. Unlike PodcastClickListener, no playback is
        // requested.
        this.fragment.startFromDialog.cancel();
    }
}
