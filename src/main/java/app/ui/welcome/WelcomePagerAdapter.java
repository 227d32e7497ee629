package app.ui.welcome;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import g.m.b.r_2;
import g.m.b.y;
import g.p.g_2;

import java.util.ArrayList;
import java.util.List;

import ru.dorvelin.R;

import app.welcome.ui.ArgLayoutFragment;

/**
 * Pager over three fixed welcome layouts. A page is identified by its layout resource, not by
 * which fragment instance holds it.
 */
public class WelcomePagerAdapter extends y {

    public final List<Integer> pageLayouts = new ArrayList<>();
    public ArgLayoutFragment currentPage;

    public WelcomePagerAdapter(r_2 fm) {
        super(fm);

        pageLayouts.add(R.layout.fragment_welcome_page_first);
        pageLayouts.add(R.layout.fragment_welcome_page_second);
        pageLayouts.add(R.layout.fragment_welcome_page_third);
    }

    @Override
    public int c() {
        return pageLayouts.size();
    }

    @Override
    public int d(Object object) {
        final ArgLayoutFragment fragment = (ArgLayoutFragment) object;
        final Integer fragmentLayout = fragment.layoutRes;

        // Position is the layout's index in the list, so the third layout gives 2. A layout not in
        // the list gives POSITION_NONE, and the pager drops that page.
        final int index = pageLayouts.indexOf(fragmentLayout);
        return (index < 0) ? POSITION_NONE : index;
    }

    @Override
    public void i(final ViewGroup container, final int position, final Object object) {
        if (currentPage != object) {
            currentPage = (ArgLayoutFragment) object;
        }
        final Fragment fragment = (Fragment) object;
        final Fragment previous = g_4;
        if (fragment != previous) {
            // In behavior mode 1 only the primary page is resumed; the previous one drops back to STARTED
            if (previous != null) {
                previous.d1(false);
                if (c_4 == 1) {
                    if (d == null) {
                        d = new g.m.b.a(b_4);
                    }
                    d.j(g_4, g_2.b.STARTED);
                } else {
                    g_4.i1(false);
                }
            }
            fragment.d1(true);
            if (c_4 == 1) {
                if (d == null) {
                    d = new g.m.b.a(b_4);
                }
                d.j(fragment, g_2.b.RESUMED);
            } else {
                fragment.i1(true);
            }
            // Kept so the next call to i() can demote this page when another one becomes primary.
            g_4 = fragment;
        }
    }
}
