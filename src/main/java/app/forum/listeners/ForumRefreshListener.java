package app.forum.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class ForumRefreshListener implements SwipeRefreshLayout.h_2 {

    public final ForumFragment fragment;

    public ForumRefreshListener(ForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.presenter.ensureUserLoaded();
        // The spinner is cleared immediately after the call rather than when the reload completes.
        fragment.swipeRefreshLayout.setRefreshing(false);
    }

}
