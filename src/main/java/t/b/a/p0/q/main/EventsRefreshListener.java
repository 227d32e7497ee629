/*
 * Handles a swipe-to-refresh on the events screen by hiding the refresh spinner at once and then
 * asking the fragment's presenter to reload courses.
 */
package t.b.a.p0.q.main;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.dorvelin.app.ui.fragment.main.EventsFragment;

public final class EventsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EventsFragment fragment;

    public EventsRefreshListener(EventsFragment eventsFragment) {
        this.fragment = eventsFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        EventsFragment eventsFragment = this.fragment;
        // Refreshing is switched off before loadCourses is called, so the swipe spinner does not
        // track the reload itself.
        eventsFragment.swipeRefreshLayout.setRefreshing(false);
        eventsFragment.presenter.loadCourses();
    }
}
