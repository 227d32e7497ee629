/*
 * Turns a CourseCategory into a CategoryItem with its name, image, all-podcasts flag and id. It
 * puts null and false in the last two slots, where PodcastsCategoryMapper passes a count and true.
 */
package t.b.a.p0.q.main;

import ru.dorvelin.app.ui.item.CategoryItem;
import ru.dorvelin.domain.model.CourseCategory;

public final class CoursesCategoryMapper implements c.f.a.c.b {
    public static final CoursesCategoryMapper INSTANCE = new CoursesCategoryMapper();

    @Override
    public final Object d(Object obj) {
        CourseCategory courseCategory = (CourseCategory) obj;
        return new CategoryItem(courseCategory.getName(), courseCategory.getImage(), courseCategory.isAllPodcasts(), courseCategory.getId(), null, false);
    }
}
