/*
 * Hosts four section screens (courses, events, forums, podcasts) as child fragments in one
 * container and switches between them from the host activity's bottom navigation. onAttach
 * supplies the host as MainView, and onCreate then builds the menu-id-to-section map, registers
 * one detached child per section (reusing any child restored under the same tag) and loads the
 * menu adapter. onViewCreated rebuilds and styles the navigation, makes this fragment its tab
 * listener and, when no child is showing, picks the first tab from selectedStartTarget and
 * startPosition. onTabSelected attaches the chosen section's child and detaches the rest, and
 * showRateDialog presents the rate-app bottom sheet.
 */
package ru.dorvelin.app.ui.fragment.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import ru.dorvelin.R;

import app.core.prefs.ScreenRouter;
import app.base.ui.BaseFragment;
import app.feed.presenter.RateCounterPresenter;
import app.feed.presenter.RateDialogView;
import app.ui.callbacks.MainView;
import t.b.a.p0.q.main.InsetsListener;
import t.b.a.p0.q.main.MainFragmentCancelListener;
import t.b.a.p0.q.main.MainFragmentClickListener;
import t.b.a.p0.q.main.MainFragmentCloseListener;
import t.b.a.p0.q.main.MainFragmentCoursesRunnable;
import t.b.a.p0.q.main.MainFragmentDismissListener;
import t.b.a.p0.q.main.MainFragmentLoadRunnable;
import t.b.a.p0.q.main.MainFragmentTabsRunnable;
import app.feed.ContentType;
import app.feed.MainSection;

public class MainFragment extends BaseFragment implements RateDialogView, AHBottomNavigation.OnTabSelectedListener {

    @BindView(R.id.content)
    public View content;

    public ScreenRouter router;

    public Provider<RateCounterPresenter> presenterProvider;

    public RateCounterPresenter presenter;

    /**
     * Menu item id to section, filled in onCreate and read by onTabSelected; an id missing from
     * the map yields null, which matches no section, so every child would be detached.
     */
    public Map<Integer, MainSection> sectionByMenuId;
    /**
     * One child fragment per section, each added to the same container; at most one is attached at
     * a time after a tab selection.
     */
    public Map<MainSection, Fragment> fragmentBySection;

    /**
     * Built from R.menu.main_navigation; its positions are used both to select tabs by menu id and
     * to map a selected position back to a menu item.
     */
    public AHBottomNavigationAdapter bottomMenuAdapter;
    /**
     * The host activity, needed for its bottom navigation; the cast in onAttach throws
     * ClassCastException if the activity does not implement MainView.
     */
    public MainView navigationHost;

    /**
     * The most recent rate dialog; replaced on every showRateDialog and cancelled in onDestroy if
     * still showing.
     */
    public BottomSheetDialog ratingDialog;

    /**
     * Read once in onViewCreated to choose the first tab; NONE, or a negative startPosition, falls
     * back to the courses tab.
     */
    public ContentType selectedStartTarget;
    public long startPosition;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        navigationHost = (MainView) requireActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sectionByMenuId = new HashMap<>();
        sectionByMenuId.put(R.id.actionCourses, MainSection.COURSES);
        sectionByMenuId.put(R.id.actionEvents, MainSection.EVENTS);
        sectionByMenuId.put(R.id.actionForums, MainSection.FORUMS);
        sectionByMenuId.put(R.id.actionPodcasts, MainSection.PODCASTS);

        fragmentBySection = new HashMap<>();
        FragmentManager fragmentManager = getChildFragmentManager();

        // Each new fragment is kept only when no fragment with the section's tag exists yet; after
        // recreation the restored child is returned instead, so the map always holds the instance
        // the child manager owns.
        Fragment coursesFragment = new CoursesFragment();
        coursesFragment.setArguments(new Bundle());
        fragmentBySection.put(
                MainSection.COURSES,
                attachFragment(fragmentManager, MainSection.COURSES.toString(), coursesFragment)
        );

        Fragment eventsFragment = new EventsFragment();
        eventsFragment.setArguments(new Bundle());
        fragmentBySection.put(
                MainSection.EVENTS,
                attachFragment(fragmentManager, MainSection.EVENTS.toString(), eventsFragment)
        );

        Fragment forumsFragment = new ForumsFragment();
        forumsFragment.setArguments(new Bundle());
        fragmentBySection.put(
                MainSection.FORUMS,
                attachFragment(fragmentManager, MainSection.FORUMS.toString(), forumsFragment)
        );

        Fragment podcastsFragment = new PodcastsFragment();
        podcastsFragment.setArguments(new Bundle());
        fragmentBySection.put(
                MainSection.PODCASTS,
                attachFragment(fragmentManager, MainSection.PODCASTS.toString(), podcastsFragment)
        );

        // Created once per fragment instance, so its item list survives view recreation and is
        // rebuilt in onViewCreated.
        bottomMenuAdapter = new AHBottomNavigationAdapter(requireActivity(), R.menu.main_navigation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels a rate dialog that is still visible so it is not left on screen after the
        // fragment is gone.
        if (ratingDialog != null && ratingDialog.isShowing()) {
            ratingDialog.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        navigationHost.getBottomNavigation().b = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The navigation belongs to the activity and outlives this fragment's view, so its items
        // and settings are applied again every time the view is created.
        AHBottomNavigation bottomNavigation = navigationHost.getBottomNavigation();

        //recreate items
        if (bottomMenuAdapter.b == null) {
            bottomMenuAdapter.b = new ArrayList<>();
        } else {
            bottomMenuAdapter.b.clear();
        }
        // When a is set, b receives one AHBottomNavigationItem per entry of a, in order, using the
        // item's title as a string and its icon; f on the navigation is then cleared and refilled
        // with b, calling a() after each change.
        if (bottomMenuAdapter.a != null) {
            for (int i = 0; i < bottomMenuAdapter.a.size(); i++) {
                MenuItem menuItem = bottomMenuAdapter.a.getItem(i);
                AHBottomNavigationItem bottomNavigationItem = new AHBottomNavigationItem(String.valueOf(menuItem.getTitle()), menuItem.getIcon());
                bottomMenuAdapter.b.add(bottomNavigationItem);
            }
            bottomNavigation.f.clear();
            bottomNavigation.a();
            if (bottomMenuAdapter.b.size() <= 5) {
                int oldSize = bottomNavigation.f.size();
                int newSize = bottomMenuAdapter.b.size();
            }
            bottomNavigation.f.addAll(bottomMenuAdapter.b);
            bottomNavigation.a();
        }

        //customize
        bottomNavigation.setBehaviorTranslationEnabled(false);
        bottomNavigation.setTranslucentNavigationEnabled(false);
        // Registering this fragment routes tab changes to onTabSelected; the setCurrentItem calls
        // below pass true so that this listener runs and swaps the child fragment.
        bottomNavigation.setOnTabSelectedListener(this);

        bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorBackground));
        bottomNavigation.setAccentColor(ContextCompat.getColor(requireContext(), R.color.colorRed));
        bottomNavigation.setInactiveColor(ContextCompat.getColor(requireContext(), R.color.colorAccent));
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setUseElevation(true);
        bottomNavigation.setSelectedBackgroundVisible(true);
        bottomNavigation.setElevation(k.c.d0.a.m(requireContext(), NAVIGATION_ELEVATION));

        bottomNavigation.H = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, NAVIGATION_TEXT_SIZE, bottomNavigation.e.getDisplayMetrics());
        bottomNavigation.I = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, NAVIGATION_TEXT_SIZE, bottomNavigation.e.getDisplayMetrics());

        //apply
        bottomNavigation.a();

        //attach
        content.setOnApplyWindowInsetsListener(InsetsListener.instance);

        //restore fragment
        if (getChildFragmentManager().getFragments().isEmpty()) {
            // Reached only when the child manager reports no fragments; the courses tab is then
            // selected with no follow-up action.
            if (ContentType.NONE.equals(selectedStartTarget) || startPosition < 0) {
                navigationHost.getBottomNavigation().setCurrentItem(bottomMenuAdapter.getPositionByMenuId(R.id.actionCourses), true);
            } else {
                //init start value
                ContentType contentType = selectedStartTarget;
                long position = startPosition;
                AHBottomNavigation bottomNavigation1 = navigationHost.getBottomNavigation();
                // Created on the main thread here, so the posted actions run on a later main-loop
                // pass, after the tab selection made just before them.
                Handler handler = new Handler();

                // cases follow the declaration order of ContentType
                switch (contentType.ordinal()) {
                    // Ordinal 0 opens events and posts a load action with the position; 1 and 2
                    // both open courses but post different actions; 3 opens podcasts and ignores
                    // the position; any higher ordinal matches no case and no tab is selected.
                    case 0:
                        bottomNavigation1.setCurrentItem(bottomMenuAdapter.getPositionByMenuId(R.id.actionEvents), true);
                        handler.post(new MainFragmentLoadRunnable(this, position));
                        break;

                    case 1:
                        bottomNavigation1.setCurrentItem(bottomMenuAdapter.getPositionByMenuId(R.id.actionCourses), true);
                        handler.post(new MainFragmentCoursesRunnable(this, position));
                        break;

                    case 2:
                        bottomNavigation1.setCurrentItem(bottomMenuAdapter.getPositionByMenuId(R.id.actionCourses), true);
                        handler.post(new MainFragmentTabsRunnable(this, position));
                        break;

                    case 3:
                        bottomNavigation1.setCurrentItem(bottomMenuAdapter.getPositionByMenuId(R.id.actionPodcasts), true);
                        break;

                }
            }
        }
    }

    /**
     * Looks the fragment up by tag; if absent, adds the candidate to R.id.fragmentContainer and
     * detaches it in the same transaction, so it is registered without showing until a tab
     * attaches it. commitAllowingStateLoss lets this run even after state was saved, at the cost
     * of the change possibly not being saved.
     */
    public final Fragment attachFragment(FragmentManager fragmentManager, String tag, Fragment candidate) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragmentContainer, candidate, tag);
            transaction.detach(candidate);
            transaction.commitAllowingStateLoss();
            return candidate;
        } else {
            return fragment;
        }
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        int menuItemId = bottomMenuAdapter.a.getItem(position).getItemId();
        MainSection selectedSection = sectionByMenuId.get(menuItemId);

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Map order does not matter: each entry is attached or detached based only on its own key.
        Iterator<? extends Map.Entry<MainSection, Fragment>> entries = Stream.of(fragmentBySection).iterator();
        while (entries.hasNext()) {
            Map.Entry<MainSection, Fragment> entry = entries.next();
            MainSection section = entry.getKey();
            if (section.equals(selectedSection)) {
                transaction.attach(entry.getValue());
            } else {
                transaction.detach(entry.getValue());
            }
        }

        transaction.commitAllowingStateLoss();
        // Asks for window insets to be dispatched again so the newly attached child's views
        // receive them.
        requireView().requestApplyInsets();

        return true;
    }

    @Override
    public void showRateDialog() {
        if (ratingDialog != null && ratingDialog.isShowing()) {
            ratingDialog.cancel();
        }

        ratingDialog = new BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialog);
        View bottomSheet = View.inflate(requireContext(), R.layout.dialog_rate_app, null);
        bottomSheet.setOnClickListener(new MainFragmentDismissListener(this));

        ratingDialog.setContentView(bottomSheet);

        // The sheet's parent exists only after setContentView, so this must follow it; expanding
        // and skipping the collapsed state means a downward drag hides the sheet, and the callback
        // then cancels the dialog.
        BottomSheetBehavior<?> behavior = BottomSheetBehavior.from((View) bottomSheet.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
        BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ratingDialog.cancel();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        };

        behavior.addBottomSheetCallback(callback);

        // requireNonNull makes a layout without one of these button ids fail here with
        // NullPointerException instead of later.
        Objects.requireNonNull(bottomSheet.<View>findViewById(R.id.buttonDialogRate)).setOnClickListener(new MainFragmentClickListener(this));
        Objects.requireNonNull(bottomSheet.<View>findViewById(R.id.buttonDialogRateLater)).setOnClickListener(new MainFragmentCancelListener(this));
        Objects.requireNonNull(bottomSheet.<View>findViewById(R.id.buttonDialogDontAskAgain)).setOnClickListener(new MainFragmentCloseListener(this));

        ratingDialog.setCancelable(true);
        ratingDialog.show();
    }

    @Override
    public void handleBackPress() {
        router.exit();
    }

    /**
     * Boxed constants: the elevation value goes to k.c.d0.a.m, and the text size is in sp and
     * converted to pixels in onViewCreated.
     */
    public static final Float NAVIGATION_ELEVATION = 16f;
    public static final Float NAVIGATION_TEXT_SIZE = 14f;
}
