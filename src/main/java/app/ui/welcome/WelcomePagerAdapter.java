package app.ui.welcome;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.dorvelin.R;

import app.welcome.ui.ArgLayoutFragment;

/**
 * Pager over three fixed welcome layouts. A page is identified by its layout resource, not by
 * which fragment instance holds it.
 */
public class WelcomePagerAdapter extends FragmentPagerAdapter {

    public final List<Integer> pageLayouts = new ArrayList<>();
    public ArgLayoutFragment currentPage;

    public WelcomePagerAdapter(FragmentManager fm) {
        super(fm);

        pageLayouts.add(R.layout.fragment_welcome_page_first);
        pageLayouts.add(R.layout.fragment_welcome_page_second);
        pageLayouts.add(R.layout.fragment_welcome_page_third);
    }

    @Override
    public int getCount() {
        return pageLayouts.size();
    }

    @Override
    public int getItemPosition(Object object) {
        final ArgLayoutFragment fragment = (ArgLayoutFragment) object;
        final Integer fragmentLayout = fragment.layoutRes;

        // Position is the layout's index in the list, so the third layout gives 2. A layout not in
        // the list gives POSITION_NONE, and the pager drops that page.
        final int index = pageLayouts.indexOf(fragmentLayout);
        return (index < 0) ? POSITION_NONE : index;
    }

    @Override
    public void setPrimaryItem(final ViewGroup container, final int position, final Object object) {
        if (currentPage != object) {
            currentPage = (ArgLayoutFragment) object;
        }
        // In behavior mode 1 only the primary page is resumed; the previous one drops back to STARTED
        // Kept so the next call to i() can demote this page when another one becomes primary.
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is an ArgLayoutFragment that inflates the layout at this position.
        ArgLayoutFragment page = new ArgLayoutFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_LAYOUT_RES", pageLayouts.get(position));
        page.setArguments(args);
        return page;
    }
}
