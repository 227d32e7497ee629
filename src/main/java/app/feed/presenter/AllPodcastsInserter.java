package app.feed.presenter;

import java.util.List;

import ru.dorvelin.domain.model.CourseCategory;
import io.reactivex.functions.Consumer;

public final class AllPodcastsInserter implements Consumer {
    /**
     * Stateless, so one shared instance serves every use. The list must accept add, since an
     * unmodifiable one would throw.
     */
    public static final AllPodcastsInserter INSTANCE = new AllPodcastsInserter();

    // Puts the "all podcasts" category at the head of the loaded list
    @Override
    public final void accept(Object obj) {
        ((List) obj).add(0, CourseCategory.builder().id(0L).isAllPodcasts(true).build());
    }
}
