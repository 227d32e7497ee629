/*
 * Turns a PodcastCategory into a CategoryItem with its name, image, all-podcasts flag, id and
 * new-podcast count, and true last. CoursesCategoryMapper passes null and false in those two
 * slots.
 */
package t.b.a.p0.q.main;

import ru.dorvelin.app.ui.item.CategoryItem;
import ru.dorvelin.domain.model.PodcastCategory;

public final class PodcastsCategoryMapper implements c.f.a.c.b {
    public static final PodcastsCategoryMapper INSTANCE = new PodcastsCategoryMapper();

    @Override
    public final Object d(Object obj) {
        PodcastCategory podcastCategory = (PodcastCategory) obj;
        return new CategoryItem(podcastCategory.getName(), podcastCategory.getImage(), podcastCategory.isAllPodcasts(), podcastCategory.getId(), podcastCategory.getNewPodcastsCount(), true);
    }
}
