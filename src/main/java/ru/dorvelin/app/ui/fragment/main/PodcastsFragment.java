/*
 * Shows podcast categories as a horizontal list above a ViewPager2 of podcast pages, both built
 * from the same category list that the presenter delivers through populateCategoryData. The
 * page-change, category-selection and endless-scroll listeners all take this fragment, and the
 * first two share one selection object made from the categories adapter. loadCurrCategory asks the
 * presenter for the current page's podcasts, and populatePodcast writes them into that page's item
 * and rebinds only that position. The adapters are created once in onCreate and reattached on each
 * view creation, and showDialogTimePodcast offers a bottom sheet for choosing where playback
 * starts.
 */
package ru.dorvelin.app.ui.fragment.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import c.q.n_2;

import com.annimon.stream.Stream;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.select.SelectExtension;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.item.PodcastsItem;
import ru.dorvelin.app.ui.view.Toolbar;
import ru.dorvelin.domain.model.Podcast;
import ru.dorvelin.domain.model.PodcastCategory;
import ru.dorvelin.domain.model.User;

import app.core.prefs.ScreenRouter;
import app.gallery.GridSpacingDecoration;
import app.base.ui.BaseFragment;
import app.feed.presenter.PodcastPresenter;
import app.feed.presenter.PodcastsView;
import t.b.a.p0.q.main.PodcastClickListener;
import t.b.a.p0.q.main.PodcastsActionClickListener;
import t.b.a.p0.q.main.PodcastsCancelClickListener;
import t.b.a.p0.q.main.PodcastsCategoryMapper;
import t.b.a.p0.q.main.PodcastsCategorySelectListener;
import t.b.a.p0.q.main.PodcastsDismissListener;
import t.b.a.p0.q.main.PodcastsEndlessScrollListener;
import t.b.a.p0.q.main.PodcastsItemClickHandler;
import t.b.a.p0.q.main.PodcastsItemFactory;
import t.b.a.p0.q.main.PodcastsPageChangeListener;
import t.b.a.p0.q.main.PodcastsRefreshListener;
import t.b.a.p0.q.main.PodcastsSubscribeClickListener;
import app.feed.InfiniteScrollListener;

public class PodcastsFragment extends BaseFragment implements PodcastsView, PodcastsItem.PodcastsCallback {

    private static final Logger LOG = LoggerFactory.getLogger(PodcastsFragment.class);

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.viewPager)
    public ViewPager2 viewPager;
    @BindView(R.id.rvCategories)
    public RecyclerView rvCategories;

    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progressView)
    public ProgressView progressView;

    @BindView(R.id.textViewPlaceholder)
    public AppCompatTextView textViewPlaceholder;

    public ScreenRouter router;

    public Provider<PodcastPresenter> presenterProvider;

    public PodcastPresenter presenter;
    /**
     * Wraps podcastsItemAdapter (created through c.t.a.b.M in onCreate); each item is one pager
     * page, and its position doubles as the tabPosition used by populatePodcast.
     */
    public c.t.a.b<PodcastsItem> pagerAdapter;
    /**
     * Wraps categoriesItemAdapter and feeds rvCategories; the selection object built from it in
     * onViewCreated is shared with the page-change listener.
     */
    public c.t.a.b<c.t.a.u.a<? extends RecyclerView.ViewHolder>> categoriesAdapter;

    public c.t.a.s.b<PodcastsItem> podcastsItemAdapter;
    public c.t.a.s.b<c.t.a.u.a<? extends RecyclerView.ViewHolder>> categoriesItemAdapter;
    /**
     * Created in each onViewCreated with categoriesItemAdapter and dropped by
     * clearOnScrollListeners in onDestroyView.
     */
    public InfiniteScrollListener scrollListener;

    /**
     * Shown as the toolbar avatar in onViewCreated and again in updateToolbar.
     */
    public User currentUser;
    /**
     * The latest start-position dialog; replaced on each showDialogTimePodcast and cancelled in
     * onDestroy if still showing.
     */
    public BottomSheetDialog startFromDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_podcasts;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adapters are made per fragment instance rather than per view, so their items survive
        // view recreation while onDestroyView only unhooks them from the old views.
        podcastsItemAdapter = new c.t.a.s.b<>();
        pagerAdapter = c.t.a.b.M(podcastsItemAdapter);
        pagerAdapter.u(true);

        categoriesItemAdapter = new c.t.a.s.b<>();
        categoriesAdapter = c.t.a.b.M(categoriesItemAdapter);
        categoriesAdapter.u(true);
        categoriesAdapter.k = PodcastsItemClickHandler.INSTANCE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (startFromDialog != null && startFromDialog.isShowing()) {
            startFromDialog.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        // The adapters outlive the view, so they are cleared from the old RecyclerView and
        // ViewPager2 before the view goes; onViewCreated sets them on the new views.
        rvCategories.clearOnScrollListeners();
        rvCategories.setAdapter(null);
        viewPager.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.requestApplyInsets();

        //recycler
        rvCategories.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        rvCategories.setAdapter(categoriesAdapter);
        rvCategories.addItemDecoration(new GridSpacingDecoration(requireContext(), R.dimen.baseline_grid, false));

        //viewpager
        viewPager.setAdapter(pagerAdapter);
        // The same selection object is passed to the page-change listener and configured below
        // with a selection listener, so the page and the category selection can update each other.
        c.t.a.w.a allSelection = n_2.a(categoriesAdapter);

        viewPager.registerOnPageChangeCallback(new PodcastsPageChangeListener(this, allSelection));
        scrollListener = new PodcastsEndlessScrollListener(this, categoriesItemAdapter);
        rvCategories.addOnScrollListener(scrollListener);

        allSelection.d = true;
        allSelection.a = false;
        allSelection.b_4 = false;
        allSelection.e = new PodcastsCategorySelectListener(this);

        //toolbar
        toolbar.setTitle(R.string.podcasts);
        toolbar.setRightMainAvatar(currentUser);
        toolbar.setOnRightMainIconClickListener(new PodcastsActionClickListener(this));

        //swipe
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(new PodcastsRefreshListener(this));
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

    }

    @Override
    public void updateToolbar() {
        toolbar.setRightMainAvatar(currentUser);
    }

    @Override
    public void populateCategoryData(List<PodcastCategory> items) {
        List<c.t.a.u.a<? extends RecyclerView.ViewHolder>> categoryList = Stream.of(items)
                .map(PodcastsCategoryMapper.INSTANCE)
                .withoutNulls()
                .toList();

        List<PodcastsItem> items1 = Stream.of(items)
                .map(new PodcastsItemFactory(this))
                .withoutNulls()
                .toList();

        categoriesItemAdapter.l(categoryList, false);
        podcastsItemAdapter.l(items1, false);

        if (categoryList.size() > 0) {
            textViewPlaceholder.setVisibility(View.GONE);
        } else {
            textViewPlaceholder.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void loadCurrCategory() {
        // The current page index is passed to the presenter and is expected back as tabPosition in
        // populatePodcast.
        PodcastsItem podcastsItem = pagerAdapter.B(viewPager.getCurrentItem());
        // The page's itemId is sent as the category id, with 0L as the first argument.
        presenter.loadPodcasts(0L, podcastsItem.itemId, viewPager.getCurrentItem());
    }

    @Override
    public void populatePodcast(List<Podcast> items, Long categoryId, int tabPosition) {
        PodcastsItem podcastsItem = podcastsItemAdapter.g(tabPosition);
        podcastsItem.podcasts.clear();
        podcastsItem.podcasts.addAll(items);

        pagerAdapter.notifyAdapterItemChanged(tabPosition, null);
    }

    /**
     * Collects the ids of the page's podcasts in list order; a page with no podcasts gives an
     * empty list.
     */
    public final List<Long> getPodcastIds(int position) {
        List<Podcast> items = pagerAdapter.B(position).podcasts;
        ArrayList<Long> ids = new ArrayList<>();
        for (Podcast podcast : items) {
            ids.add(podcast.getId());
        }
        return ids;
    }

    @Override
    public void playPodcast(Podcast podcast, long position, boolean draft) {
        // Forwards to the presenter, always passing true as the third argument.
        presenter.playPodcast(podcast, position, true, draft);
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
    public void showDialogTimePodcast(Podcast podcast, long position, boolean draft) {
        if (startFromDialog != null && startFromDialog.isShowing()) {
            startFromDialog.cancel();
        }

        //prepare
        startFromDialog = new BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialog);
        View bottomSheet = View.inflate(requireContext(), R.layout.dialog_time_start_from, null);

        bottomSheet.setOnClickListener(new PodcastsDismissListener(this));
        startFromDialog.setContentView(bottomSheet);

        // The sheet's parent exists only after setContentView, so the behavior lookup must come
        // after it.
        BottomSheetBehavior<?> bottomSheetBehavior = BottomSheetBehavior.from((View) bottomSheet.getParent());
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setSkipCollapsed(true);

        BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    startFromDialog.cancel();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        };

        bottomSheetBehavior.addBottomSheetCallback(callback);

        //update
        String startPosition = k.c.d0.a.u(position);
        // The R.id.bnFromPosition button shows the position formatted by k.c.d0.a.u inside
        // R.string.podcast_from_position and gets a listener holding the podcast, position and
        // draft flag.
        AppCompatTextView bnFromStart = bottomSheet.findViewById(R.id.bnFromPosition);
        bnFromStart.setText(getString(R.string.podcast_from_position, startPosition));
        bnFromStart.setOnClickListener(new PodcastClickListener(this, podcast, position, draft));

        // R.id.bnFromStart gets a listener with the same three values; a missing bnFromStart or
        // cancel view throws NullPointerException here.
        Objects.requireNonNull(bottomSheet.<View>findViewById(R.id.bnFromStart)).setOnClickListener(new PodcastsSubscribeClickListener(this, podcast, position, draft));
        Objects.requireNonNull(bottomSheet.<View>findViewById(R.id.cancel)).setOnClickListener(new PodcastsCancelClickListener(this));

        //show
        startFromDialog.setCancelable(true);
        startFromDialog.show();
    }

    @Override
    public void handleBackPress() {
        // Back press is delegated to the router's exit.
        router.exit();
    }

    public static final int DEFAULT_POSITION = 0;
}
