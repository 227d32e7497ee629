/*
 * When a category tab becomes selected, moves the pager to the position that pagerAdapter.C
 * returns for that category's itemId. Deselection is ignored.
 */
package t.b.a.p0.q.main;

import ru.dorvelin.app.ui.fragment.main.CoursesFragment;
import ru.dorvelin.app.ui.item.CategoryItem;

public final class CoursesTabSelectListener implements c.t.a.o_2 {
    public final CoursesFragment fragment;

    public CoursesTabSelectListener(CoursesFragment coursesFragment) {
        this.fragment = coursesFragment;
    }

    @Override
    public final void a(c.t.a.l_2 item, boolean z2) {
        CoursesFragment coursesFragment = this.fragment;
        // The item must be a CategoryItem, or this cast throws before the selection flag is
        // checked.
        CategoryItem categoryItem = (CategoryItem) item;
        if (z2) {
            int position = coursesFragment.pagerAdapter.C(categoryItem.itemId);
            coursesFragment.viewPager.setCurrentItem(position);
        }
    }
}
