/*
 * When c receives a PodcastItem, the podcast is marked checked and G is called on the row's
 * fastAdapter at the given position. The PodcastsFragment's presenter then loads the podcast
 * details with false as its second argument. Only a row at adapter position 0 gets a playlist from
 * getPodcastIds first.
 */
package app.ui.listeners;

import android.view.View;

import java.util.Objects;

import ru.dorvelin.app.ui.fragment.main.PodcastsFragment;
import ru.dorvelin.app.ui.item.PodcastItem;
import ru.dorvelin.app.ui.item.PodcastsItem;
import ru.dorvelin.domain.model.Podcast;

public class PodcastClickListener extends PodcastItem.PodcastItemPlayViewProvider {
    public final PodcastsItem.ViewHolder viewHolder;
    public final PodcastsItem podcastsItem;

    public PodcastClickListener(PodcastsItem.ViewHolder viewHolder, PodcastsItem podcastsItem) {
        super();
        this.viewHolder = viewHolder;
        this.podcastsItem = podcastsItem;
    }

    @Override
    public void c(View view, int position, c.t.a.b<PodcastItem> adapter, PodcastItem item) {
        PodcastItem podcastItem = (PodcastItem) item;
        PodcastsItem.ViewHolder viewHolder = this.viewHolder;
        Podcast podcast = podcastItem.podcast;
        Objects.requireNonNull(viewHolder);
        podcast.setChecked(true);
        // A null fastAdapter throws NullPointerException after the podcast is already marked
        // checked.
        c.t.a.b<PodcastItem> podcastAdapter = viewHolder.fastAdapter;
        Objects.requireNonNull(podcastAdapter);
        c.t.a.b.G(podcastAdapter, position, null, 2, null);
        PodcastsItem.PodcastsCallback podcastsCallback = this.podcastsItem.callback;
        // This is the position of the outer PodcastsItem row, not the podcast's position within
        // its own list.
        int adapterPosition = this.viewHolder.getAdapterPosition();
        // The callback must be a PodcastsFragment, or this cast throws ClassCastException.
        PodcastsFragment podcastsFragment = (PodcastsFragment) podcastsCallback;
        Objects.requireNonNull(podcastsFragment);
        if (adapterPosition == 0) {
            podcastItem.podcast.setPlaylist(podcastsFragment.getPodcastIds(adapterPosition));
            podcastsFragment.presenter.loadPodcastDetails(podcastItem.podcast, false);
            return;
        }
        podcastsFragment.presenter.loadPodcastDetails(podcastItem.podcast, false);
    }
}
