/*
 * When the pager settles on a page, it calls j and then n on tabScroller with the new index. It
 * then scrolls rvCategories to that index and reloads the selected page. The scroll callbacks are
 * no-ops.
 */
package t.b.a.p0.q.main;

import androidx.viewpager2.widget.ViewPager2;

import ru.dorvelin.app.ui.fragment.main.CoursesFragment;

public class CoursesPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final CoursesFragment fragment;
    public final c.t.a.w.a tabScroller;

    public CoursesPageChangeListener(CoursesFragment coursesFragment, c.t.a.w.a aVar) {
        this.fragment = coursesFragment;
        this.tabScroller = aVar;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    // Keeps the selected category tab in sync with the shown page
    @Override
    public void onPageSelected(int i) {
        this.tabScroller.j();
        c.t.a.w.a.n(this.tabScroller, i, false, false, 4);
        // The page index is also used directly as the rvCategories position, so pager pages and
        // category rows must be in the same order.
        this.fragment.rvCategories.smoothScrollToPosition(i);
        this.fragment.loadSelectedPage();
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }
}
