/*
 * Labels the forum tabs for a TabLayoutMediator: for the tab at a given position it scans every
 * ForumType and sets the tab text to the title of the type whose position matches.
 */
package t.b.a.p0.q.main;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ru.dorvelin.app.ui.fragment.main.ForumsFragment;
import ru.dorvelin.domain.model.ForumType;

public final class ForumsFragmentHolder implements TabLayoutMediator.TabConfigurationStrategy {
    public final ForumsFragment fragment;

    public ForumsFragmentHolder(ForumsFragment forumsFragment) {
        this.fragment = forumsFragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Each tab shows the title of the forum type at its position.
        for (ForumType type : ForumType.values()) {
            // If no type has this position, the tab gets no text; if several match, the last one
            // in values() order wins, since each match overwrites the text.
            if (type.getPosition() == position) {
                tab.setText(type.getTitle());
            }
        }
    }
}
