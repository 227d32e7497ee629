/*
 * Click handler for the podcasts screen that passes the presenter's settings object to c.e.c.a.a.u
 * and ignores the clicked view.
 */
package t.b.a.p0.q.main;

import android.view.View;

import ru.dorvelin.app.ui.fragment.main.PodcastsFragment;

public final class PodcastsActionClickListener implements View.OnClickListener {
    public final PodcastsFragment fragment;

    public PodcastsActionClickListener(PodcastsFragment podcastsFragment) {
        this.fragment = podcastsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        c.e.c.a.a.u(this.fragment.presenter.settings);
    }
}
