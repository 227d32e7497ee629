/*
 * Screen handing a Forum object to a new ForumEmptyStateFragment under the PARENT_FORUM key.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import app.forum.listeners.ForumEmptyStateFragment;
import ru.dorvelin.domain.model.Forum;

public class ParentForumScreen extends Screen {
    public final Forum forum;


    public ParentForumScreen(Forum forum) {
        this.forum = forum;
    }

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        // Forum must implement Serializable for putSerializable, and the fragment reads it under
        // this key.
        bundle.putSerializable("PARENT_FORUM", forum);
        Fragment fragment = new ForumEmptyStateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
