/*
 * Keeps the podcasts screen in step with its pager. When a page is selected, it asks the presenter
 * to load podcasts for that page with 0 as the first argument, moves the category selector to the
 * same position and scrolls the category list there. The scroll callbacks do nothing.
 */
package t.b.a.p0.q.main;

import androidx.viewpager2.widget.ViewPager2;

import ru.dorvelin.app.ui.fragment.main.PodcastsFragment;

public class PodcastsPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PodcastsFragment fragment;
    public final c.t.a.w.a tabSelector;

    public PodcastsPageChangeListener(PodcastsFragment fragment, c.t.a.w.a tabSelector) {
        this.fragment = fragment;
        this.tabSelector = tabSelector;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int position) {
        // The itemId of the adapter's result for this position is sent together with the position
        // itself.
        this.fragment.presenter.loadPodcasts(0L, this.fragment.pagerAdapter.B(position).itemId, position);
        // j() runs on the selector before n is called with the new position. The category
        // RecyclerView is then scrolled to that same index, so pager pages and category rows must
        // line up one to one.
        this.tabSelector.j();
        c.t.a.w.a selector = this.tabSelector;
        c.t.a.w.a.n(selector, position, false, false, 4);
        this.fragment.rvCategories.smoothScrollToPosition(position);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrollStateChanged(int state) {
    }
}
