/*
 * Calls cancel on the fragment's startFromDialog on each click. The clicked view is not read.
 */
package t.b.a.p0.q.main;

import android.view.View;

import ru.dorvelin.app.ui.fragment.main.PodcastsFragment;

public final class PodcastsCancelClickListener implements View.OnClickListener {
    public final PodcastsFragment fragment;

    public PodcastsCancelClickListener(PodcastsFragment podcastsFragment) {
        this.fragment = podcastsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.startFromDialog.cancel();
    }
}
