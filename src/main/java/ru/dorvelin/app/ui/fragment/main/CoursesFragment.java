/*
 * Shows course categories as a horizontal strip and course pages in a ViewPager2, both filled
 * through the CourseCategoriesView callbacks of a PodcastsPresenter. onCreate builds the sections
 * and adapters once per fragment, with the pager adapter made from featuredSection followed by
 * coursesSection. onViewCreated attaches those adapters to the bound views and wires the toolbar,
 * refresh and page listeners. populateCategories, populateCourse and populateData hand new items
 * to the sections, and loadSelectedPage picks a presenter load from the category count and the
 * current page.
 */
package ru.dorvelin.app.ui.fragment.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import c.q.n_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.core.prefs.ScreenRouter;
import app.gallery.GridSpacingDecoration;
import app.base.ui.BaseFragment;
import app.feed.presenter.CategoryClickConsumer;
import app.feed.presenter.CourseCategoriesView;
import app.feed.presenter.CoursesLoadErrorConsumer;
import app.feed.presenter.PodcastsPresenter;
import t.b.a.p0.q.main.CoursesCategoryFilter;
import t.b.a.p0.q.main.CoursesCategoryMapper;
import t.b.a.p0.q.main.CoursesClickListener;
import t.b.a.p0.q.main.CoursesItemClickHandler;
import t.b.a.p0.q.main.CoursesItemFactory;
import t.b.a.p0.q.main.CoursesPageChangeListener;
import t.b.a.p0.q.main.CoursesRefreshListener;
import t.b.a.p0.q.main.CoursesTabSelectListener;
import app.common.Mapper;
import app.domain.usecase.CacheUseCase;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.item.CategoryItem;
import ru.dorvelin.app.ui.item.CourseItem;
import ru.dorvelin.app.ui.item.CoursesItem;
import ru.dorvelin.app.ui.view.Toolbar;
import ru.dorvelin.domain.model.Course;
import ru.dorvelin.domain.model.CourseCategory;
import ru.dorvelin.domain.model.User;

public class CoursesFragment extends BaseFragment implements CourseCategoriesView, CoursesItem.CoursesListener {

    public static final int DEFAULT_ORDER = 0;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.rvCategories) public RecyclerView rvCategories;
    @BindView(R.id.swipeRefreshLayout) public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.viewPager) public ViewPager2 viewPager;
    @BindView(R.id.progressView) public ProgressView progressView;

    public ScreenRouter navigator;
    public Mapper<Course, CourseItem> courseItemMapper;
    public l.a.a<PodcastsPresenter> presenterProvider;
    /**
     * loadSelectedPage reads presenter's viewState, cacheUseCase and schedulers as well as calling
     * its load methods, so presenter must be set before any load.
     */
    public PodcastsPresenter presenter;

    /**
     * Read each time the toolbar avatar is set, in onViewCreated and updateToolbar, so it must be
     * updated before updateToolbar is called.
     */
    public User currentUser;

    public c.t.a.s.b<CategoryItem> categorySection;
    public c.t.a.s.b<CoursesItem> featuredSection;
    public c.t.a.s.b<CoursesItem> coursesSection;
    public c.t.a.b<CategoryItem> categoryAdapter;
    public c.t.a.b<CoursesItem> pagerAdapter;

    static {
        org.slf4j.LoggerFactory.getLogger(CoursesFragment.class);
    }

    @Override public int getLayoutResId() {
        return R.layout.fragment_courses;
    }

    /**
     * The sections and adapters are created here and not in onViewCreated, so the same instances
     * are reattached each time the view is rebuilt.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        coursesSection = new c.t.a.s.b<>();
        featuredSection = new c.t.a.s.b<>();
        pagerAdapter = c.t.a.b.N(Arrays.asList(new c.t.a.s.b[]{featuredSection, coursesSection}));
        pagerAdapter.u(true);

        categorySection = new c.t.a.s.b<>();
        categoryAdapter = c.t.a.b.M(categorySection);
        categoryAdapter.u(true);
        categoryAdapter.k = CoursesItemClickHandler.INSTANCE;
    }

    /**
     * The adapters outlive the view, so both are detached before super. This must run while
     * rvCategories and viewPager are still bound.
     */
    @Override public void onDestroyView() {
        rvCategories.setAdapter(null);
        viewPager.setAdapter(null);
        super.onDestroyView();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        view.requestApplyInsets();
        // The result is unused; requireContext throws IllegalStateException when the fragment is
        // not attached.
        requireContext();
        // Orientation 0 is RecyclerView.HORIZONTAL, so the categories scroll sideways.
        rvCategories.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        rvCategories.setAdapter(categoryAdapter);
        rvCategories.addItemDecoration(new GridSpacingDecoration(requireContext(),
                R.dimen.baseline_grid, false));

        viewPager.setAdapter(pagerAdapter);
        // The same tracker object is handed to CoursesPageChangeListener and then given
        // CoursesTabSelectListener, so the pager side and the strip side both go through it.
        c.t.a.w.a selectionTracker =
                n_2.a(categoryAdapter);
        viewPager.registerOnPageChangeCallback(new CoursesPageChangeListener(this, selectionTracker));
        selectionTracker.d = true;
        selectionTracker.a = false;
        selectionTracker.b_4 = false;
        selectionTracker.e = new CoursesTabSelectListener(this);

        coursesSection.i(new CoursesItem(null, 0L, this));

        toolbar.setTitle(R.string.courses);
        toolbar.setRightMainAvatar(currentUser);
        toolbar.setOnRightMainIconClickListener(new CoursesClickListener(this));
        swipeRefreshLayout.setOnRefreshListener(new CoursesRefreshListener(this));
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
    }

    @Override
    public void updateToolbar() {
        toolbar.setRightMainAvatar(currentUser);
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
    public void populateCategories(List<CourseCategory> categories) {
        Objects.requireNonNull(categories);
        List categoryItems = new c.f.a.b<>(null, new c.f.a.f.b(
                new c.f.a.f.c_2<>(new c.f.a.e.a<>(categories), CoursesCategoryMapper.INSTANCE),
                new c.f.a.c.c_2())).M();
        categorySection.l(categoryItems, false);
        n_2.a(categoryAdapter).m(0, false);
        List courseItems = new c.f.a.b<>(null, new c.f.a.f.b(
                new c.f.a.f.c_2<>(new c.f.a.f.b<>(new c.f.a.e.a<>(categories), CoursesCategoryFilter.INSTANCE),
                        new CoursesItemFactory(this)),
                new c.f.a.c.c_2())).M();
        coursesSection.l(courseItems, false);
    }

    /**
     * The item keeps the category's id, so a later loadSelectedPage on this page can read that id
     * back as courseId.
     */
    @Override public void populateCourse(CourseCategory category, int position) {
        coursesSection.k(position, new CoursesItem(category.getCourses(), category.getId(), this));
    }

    @Override public void handleBackPress() {
        navigator.exit();
    }

    /**
     * The whole list goes into one CoursesItem with id 0, and featuredSection receives a
     * one-element list.
     */
    @Override public void populateData(List<Course> data) {
        featuredSection.l(Collections.singletonList(new CoursesItem(data, 0L, this)),
                false);
    }

    /**
     * With no categories yet, loadPodcasts is requested. Otherwise page 0 requests
     * loadBasicCourses and any other page reloads its own category. For example, page 2 holding an
     * item with courseId 7 fetches category 7 and passes page 2 to CategoryClickConsumer. An item
     * with a null courseId loads nothing.
     */
    public final void loadSelectedPage() {
        if (categoryAdapter.getItemCount() == 0) {
            presenter.loadPodcasts();
        } else {
            int page = viewPager.getCurrentItem();
            if (page == 0) {
                presenter.loadBasicCourses();
            } else {
                CoursesItem item = pagerAdapter.B(page);
                // The null check also guards the unboxing of courseId on the next line.
                if (item != null && item.courseId != null) {
                    // Load the courses of the category shown on this page
                    long categoryId = item.courseId;
                    presenter.viewState.showProgress();
                    CacheUseCase interactor = presenter.cacheUseCase;
                    // The fetch is given the IO scheduler and then the main scheduler, and its
                    // subscription is added to the presenter's disposables. Success goes to
                    // CategoryClickConsumer and failure to CoursesLoadErrorConsumer.
                    presenter.addDisposable(interactor.repository.getCourseCategory(categoryId)
                            .i(interactor.schedulers.getIoScheduler())
                            .f(presenter.schedulers.getMainScheduler())
                            .g(new CategoryClickConsumer(presenter, page), new CoursesLoadErrorConsumer(presenter)));
                }
            }
        }
    }
}
