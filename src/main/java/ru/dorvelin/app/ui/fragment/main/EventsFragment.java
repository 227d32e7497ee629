/*
 * Shows user events in a vertical list with pull-to-refresh, an empty-state view and a toolbar
 * avatar, acting as the UserEventView for a CoursesPresenter. The adapter is built once in
 * onCreate from eventsSection and headerSection and is reattached on each onViewCreated.
 * populateData maps incoming events to items, hands them to eventsSection and shows or hides
 * zeroView depending on whether the list is empty. Back presses are passed up to the parent
 * fragment.
 */
package ru.dorvelin.app.ui.fragment.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.base.ui.BaseFragment;
import app.feed.presenter.CoursesPresenter;
import app.feed.presenter.UserEventView;
import t.b.a.p0.q.main.EventsClickListener;
import t.b.a.p0.q.main.EventsItemClickHandler;
import t.b.a.p0.q.main.EventsRefreshListener;
import app.common.Mapper;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.global.ui.view.ZeroView;
import ru.dorvelin.app.ui.item.UserEventItem;
import ru.dorvelin.app.ui.view.Toolbar;
import ru.dorvelin.domain.model.User;
import ru.dorvelin.domain.model.UserEvent;

public class EventsFragment extends BaseFragment implements UserEventView {

    public static final int DEFAULT_ORDER = 0;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout) public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progressView) public ProgressView progressView;
    @BindView(R.id.zeroView) public ZeroView zeroView;

    public c.t.a.s.b<UserEventItem> eventsSection;
    public c.t.a.s.b<c.t.a.x.b.a> headerSection;

    public CoursesPresenter presenter;
    public l.a.a<CoursesPresenter> presenterProvider;
    public User currentUser;
    public Mapper<UserEvent, UserEventItem> eventItemMapper;
    public c.t.a.b<c.t.a.u.a<? extends RecyclerView.ViewHolder>> adapter;

    static {
        org.slf4j.LoggerFactory.getLogger(EventsFragment.class);
    }

    @Override public int getLayoutResId() {
        return R.layout.fragment_events;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventsSection = new c.t.a.s.b<>();
        headerSection = new c.t.a.s.b<>();

        adapter = c.t.a.b.N(Arrays.asList(new c.t.a.s.b[]{eventsSection, headerSection}));
        adapter.u(true);
        adapter.k = new EventsItemClickHandler(this);
    }

    /**
     * The adapter outlives the view, so scroll listeners and the adapter are removed before super.
     * recyclerView must still be bound at this point.
     */
    @Override public void onDestroyView() {
        recyclerView.clearOnScrollListeners();
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        view.requestApplyInsets();
        // The result is unused; requireContext throws IllegalStateException when the fragment is
        // not attached.
        requireContext();
        // Orientation 1 is RecyclerView.VERTICAL.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        recyclerView.setAdapter(adapter);
        toolbar.setTitle(R.string.events);
        toolbar.setRightMainAvatar(currentUser);
        toolbar.setOnRightMainIconClickListener(new EventsClickListener(this));
        swipeRefreshLayout.setOnRefreshListener(new EventsRefreshListener(this));
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    }

    @Override
    public void showProgress() {
        progressView.show();
    }

    @Override
    public void hideProgress() {
        progressView.hide();
    }

    @Override
    public void updateToolbar() {
        toolbar.setRightMainAvatar(currentUser);
    }

    /**
     * A null list throws NullPointerException at isEmpty. An empty list shows zeroView and still
     * gives eventsSection an empty mapped list. A non-empty list hides zeroView and hands over
     * eventItemMapper.mapAll of its events.
     */
    @Override public void populateData(List<UserEvent> data) {
        if (data.isEmpty()) {
            setEmptyStateVisible(true);
        } else {
            setEmptyStateVisible(false);
        }
        eventsSection.l(eventItemMapper.mapAll(data), false);
    }

    /**
     * This throws NullPointerException if there is no parent fragment, and ClassCastException if
     * the parent is not a BaseFragment.
     */
    @Override public void handleBackPress() {
        ((BaseFragment) Objects.requireNonNull(getParentFragment())).handleBackPress();
    }

    /**
     * Each show resets zeroView completely: no action, no callback, the empty-list title and an
     * empty description. Hiding changes only the visibility, so the text set earlier stays until
     * the next show.
     */
    public void setEmptyStateVisible(boolean visible) {
        if (visible) {
            zeroView.setAction(null);
            zeroView.setActionCallback(null);
            zeroView.setTitle(R.string.events_list_is_empty);
            zeroView.setDescription("");
            synchronized (zeroView) {
                zeroView.setVisibility(View.VISIBLE);
            }
        } else {
            synchronized (zeroView) {
                zeroView.setVisibility(View.GONE);
            }
        }
    }
}
