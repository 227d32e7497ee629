/*
 * Keeps the forum presenter in step with the pager: when a page becomes selected, the forumType of
 * the pager adapter's result for that position is passed to changeForumType. The two scroll
 * callbacks do nothing.
 */
package t.b.a.p0.q.main;

import androidx.viewpager2.widget.ViewPager2;

import ru.dorvelin.app.ui.fragment.main.ForumsFragment;

public class ForumsPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ForumsFragment fragment;

    public ForumsPageChangeListener(ForumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int position) {
        // The adapter is asked again on every selection with the new position, so the presenter
        // always gets the forum type for the page now shown.
        this.fragment.presenter.changeForumType(this.fragment.pagerAdapter.B(position).forumType);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrollStateChanged(int state) {
    }
}
