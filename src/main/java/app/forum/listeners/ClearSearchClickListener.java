/*
 * Clears the topic search by passing an empty string to presenter.openTopic, the method a hashtag
 * tap calls with the tag.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class ClearSearchClickListener implements View.OnClickListener {

    public final ForumFragment fragment;

    public ClearSearchClickListener(ForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.openTopic("");
    }
}
