/*
 * Inserts an "all podcasts" category with id 0 at the head of a category list.
 */
package app.feed.presenter;

import java.util.List;

import ru.dorvelin.domain.model.PodcastCategory;

public final class AllPodcastsAdder implements k.c.z.g_2 {
    public static final AllPodcastsAdder INSTANCE = new AllPodcastsAdder();

    // Prepends the "all podcasts" pseudo-category to a non-empty category list
    @Override
    public final void b(Object o) {
        List<PodcastCategory> s = (List<PodcastCategory>) o;
        if (!s.isEmpty()) {
            // The list is changed in place, so it must be modifiable; List.add on an unmodifiable
            // list throws UnsupportedOperationException.
            s.add(0, PodcastCategory.builder().id(0L).isAllPodcasts(true).build());
        }
    }
}
