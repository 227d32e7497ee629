/*
 * a unboxes the position, marks the chosen podcast checked and calls G on the row's fastAdapter at
 * that position. It then asks the PodcastsFragment's presenter to load the podcast's details with
 * true as the second argument. The playlist is set from getPodcastIds only when the outer row is
 * at adapter position 0. For example, a row at position 2 loads details without touching the
 * playlist.
 */
package app.ui.listeners;

import android.view.View;

import java.util.Objects;

import n.m.b.r_2;

import ru.dorvelin.app.ui.fragment.main.PodcastsFragment;
import ru.dorvelin.app.ui.item.PodcastItem;
import ru.dorvelin.app.ui.item.PodcastsItem;
import ru.dorvelin.domain.model.Podcast;

public final class PodcastSelectAction implements r_2 {
    public final PodcastsItem.ViewHolder viewHolder;
    public final PodcastsItem podcastsItem;

    public PodcastSelectAction(PodcastsItem.ViewHolder viewHolder, PodcastsItem podcastsItem) {
        this.viewHolder = viewHolder;
        this.podcastsItem = podcastsItem;
    }

    @Override
    public final Object a(Object view, Object adapter, Object item, Object position) {
        PodcastsItem.ViewHolder viewHolder = this.viewHolder;
        PodcastsItem podcastsItem = this.podcastsItem;
        View clickedView = (View) view;
        PodcastItem podcastItem = (PodcastItem) item;
        // The position must be a non-null Integer, or this line throws before any podcast state
        // changes.
        int itemPosition = ((Integer) position).intValue();
        Objects.requireNonNull(viewHolder);
        Podcast podcast = podcastItem.podcast;
        podcast.setChecked(true);
        c.t.a.b<PodcastItem> podcastAdapter = viewHolder.fastAdapter;
        Objects.requireNonNull(podcastAdapter);
        c.t.a.b.G(podcastAdapter, itemPosition, null, 2, null);
        PodcastsItem.PodcastsCallback podcastsCallback = podcastsItem.callback;
        // This is the outer row's position, distinct from itemPosition inside the row's list.
        int adapterPosition = viewHolder.getAdapterPosition();
        PodcastsFragment podcastsFragment = (PodcastsFragment) podcastsCallback;
        Objects.requireNonNull(podcastsFragment);
        if (adapterPosition == 0) {
            podcastItem.podcast.setPlaylist(podcastsFragment.getPodcastIds(adapterPosition));
            podcastsFragment.presenter.loadPodcastDetails(podcastItem.podcast, true);
        } else {
            podcastsFragment.presenter.loadPodcastDetails(podcastItem.podcast, true);
        }
        return false;
    }
}
