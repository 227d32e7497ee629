/*
 * Turns each PodcastCategory into a PodcastsItem for the podcasts fragment. The item is built from
 * null, the category id and the fragment.
 */
package t.b.a.p0.q.main;

import java.util.Objects;

import ru.dorvelin.app.ui.fragment.main.PodcastsFragment;
import ru.dorvelin.app.ui.item.PodcastsItem;
import ru.dorvelin.domain.model.PodcastCategory;

public final class PodcastsItemFactory implements c.f.a.c.b {
    public final PodcastsFragment fragment;

    public PodcastsItemFactory(PodcastsFragment podcastsFragment) {
        this.fragment = podcastsFragment;
    }

    @Override // c.f.a.c.b
    public final Object d(Object obj) {
        PodcastsFragment podcastsFragment = this.fragment;
        // The input must be a PodcastCategory, or this cast throws ClassCastException; the
        // requireNonNull below throws NullPointerException if the fragment is null.
        PodcastCategory podcastCategory = (PodcastCategory) obj;
        Objects.requireNonNull(podcastsFragment);
        long id = podcastCategory.getId();
        return new PodcastsItem(null, id, podcastsFragment);
    }
}
