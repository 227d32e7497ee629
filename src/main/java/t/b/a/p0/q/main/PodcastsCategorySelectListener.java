/*
 * Reacts to selection changes in the podcasts category list by moving the pager to the position
 * that the categories adapter's C returns for the selected item's g() value.
 */
package t.b.a.p0.q.main;

import java.util.Objects;

import ru.dorvelin.app.ui.fragment.main.PodcastsFragment;
import ru.dorvelin.app.ui.item.CategoryItem;

public final class PodcastsCategorySelectListener implements c.t.a.o_2 {
    public final PodcastsFragment fragment;

    public PodcastsCategorySelectListener(PodcastsFragment podcastsFragment) {
        this.fragment = podcastsFragment;
    }

    @Override // c.t.a.o_2
    public final void a(c.t.a.l_2 selectedItem, boolean selected) {
        PodcastsFragment podcastsFragment = this.fragment;
        // The cast assumes every selectable item is a c.t.a.u.a; any other type throws
        // ClassCastException.
        c.t.a.u.a item = (c.t.a.u.a) selectedItem;
        Objects.requireNonNull(podcastsFragment);
        // Deselections and items that are not CategoryItem are ignored, so only selecting a
        // category moves the pager.
        if (selected && (item instanceof CategoryItem)) {
            podcastsFragment.viewPager.setCurrentItem(podcastsFragment.categoriesAdapter.C(item.g()));
        }
    }
}
