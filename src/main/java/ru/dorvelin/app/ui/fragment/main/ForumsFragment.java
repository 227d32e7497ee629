/*
 * Shows free, course and podcast forum lists as pages of a ViewPager2 linked to a TabLayout by a
 * TabLayoutMediator, with a ForumPresenter supplying the lists through ForumListView. onCreate
 * seeds one ForumPageItem per type with null forums, so the pages exist before any data arrives.
 * onViewCreated attaches the pager, tabs and listeners and starts a load for tab 0.
 * loadSelectedTabForums turns the selected tab index into a ForumType. showForums puts the result
 * back at that type's position and toggles the placeholder text.
 */
package ru.dorvelin.app.ui.fragment.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.core.prefs.ScreenRouter;
import app.base.ui.BaseFragment;
import app.feed.presenter.ForumListView;
import app.feed.presenter.ForumPresenter;
import t.b.a.p0.q.main.ForumsClickListener;
import t.b.a.p0.q.main.ForumsFragmentHolder;
import t.b.a.p0.q.main.ForumsPageChangeListener;
import t.b.a.p0.q.main.ForumsRefreshListener;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.item.ForumPageItem;
import ru.dorvelin.app.ui.view.Toolbar;
import ru.dorvelin.domain.model.Forum;
import ru.dorvelin.domain.model.ForumType;
import ru.dorvelin.domain.model.User;

public class ForumsFragment extends BaseFragment
        implements ForumListView, ForumPageItem.ForumPageListener {

    public static final int DEFAULT_ORDER = 0;

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.vpContent) public ViewPager2 vpContent;
    @BindView(R.id.swipeRefreshLayout) public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progressView) public ProgressView progressView;
    @BindView(R.id.textViewPlaceholder) public AppCompatTextView textViewPlaceholder;
    @BindView(R.id.tabsMain) public TabLayout tabsMain;

    public ScreenRouter navigator;
    public l.a.a<ForumPresenter> presenterProvider;
    public ForumPresenter presenter;
    public User currentUser;
    public c.t.a.s.b<ForumPageItem> forumPagesSection;
    public c.t.a.b<ForumPageItem> pagerAdapter;
    /**
     * Created per view in onViewCreated, then detached and nulled in onDestroyView.
     */
    private TabLayoutMediator mediator;

    static {
        org.slf4j.LoggerFactory.getLogger(ForumsFragment.class);
    }

    @Override public int getLayoutResId() {
        return R.layout.fragment_forums;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forumPagesSection = new c.t.a.s.b<>();
        pagerAdapter = c.t.a.b.M(forumPagesSection);
        pagerAdapter.u(true);
        // The order FREE, COURSE, PODCAST must match the tab indices 0, 1 and 2 used in
        // loadSelectedTabForums.
        forumPagesSection.l(
                Arrays.asList(new ForumPageItem(null, ForumType.FREE, this),
                        new ForumPageItem(null, ForumType.COURSE, this),
                        new ForumPageItem(null, ForumType.PODCAST, this)), false);
    }

    /**
     * The mediator is detached before the adapter is removed, so it drops its pager and adapter
     * callbacks first. The null check covers a view destroyed before onViewCreated set the
     * mediator.
     */
    @Override public void onDestroyView() {
        if (mediator != null) {
            mediator.detach();
            mediator = null;
        }
        vpContent.setAdapter(null);
        super.onDestroyView();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        view.requestApplyInsets();
        vpContent.setAdapter(pagerAdapter);
        // ForumsFragmentHolder is the tab configuration strategy the mediator calls to set up the
        // tab for each page.
        mediator =
                new TabLayoutMediator(tabsMain, vpContent, new ForumsFragmentHolder(this));
        // Attach the tabs to the pager
        // setAdapter must come before this attach sequence, or it throws here.
        // The pager and the tabs are linked both ways. Page changes move the tab, and tab
        // selection moves the pager.
        // An adapter observer rebuilds the tabs when the page items change.
        // Aligns the tab strip with the pager's current item.
        mediator.attach();
        vpContent.registerOnPageChangeCallback(new ForumsPageChangeListener(this));

        toolbar.setTitle(R.string.forum);
        toolbar.setRightMainAvatar(currentUser);
        toolbar.setOnRightMainIconClickListener(new ForumsClickListener(this));
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(new ForumsRefreshListener(this));
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Selecting a tab that is already selected counts as a reselection, not a new selection,
        // so that case loads directly. Otherwise tab 0 is selected and the load is left to the
        // listeners wired above. A null tab at index 0 throws NullPointerException.
        if (tabsMain.getSelectedTabPosition() == 0) {
            loadSelectedTabForums();
        } else {
            Objects.requireNonNull(tabsMain.getTabAt(0)).select();
        }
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

    @Override
    public void handleBackPress() {
        navigator.exit();
    }

    /**
     * The page at forumType.getPosition() gets a new item holding the list, so that position must
     * match the seed order in onCreate. A null list throws at size(). The placeholder follows
     * whichever list arrived last. For example, an empty COURSE result shows it even when FREE has
     * forums.
     */
    @Override public void showForums(List<Forum> forums, ForumType forumType) {
        forumPagesSection.k(forumType.getPosition(), new ForumPageItem(forums, forumType, this));
        if (forums.size() > 0) {
            textViewPlaceholder.setVisibility(View.GONE);
        } else {
            textViewPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any index outside 0 to 2 falls through default into case 0. For example, -1, which TabLayout
     * returns when no tab is selected, loads FREE.
     */
    public final void loadSelectedTabForums() {
        int selectedTabPosition = tabsMain.getSelectedTabPosition();
        switch (selectedTabPosition) {
            default:
            case 0:
                presenter.changeForumType(ForumType.FREE);
                break;
            case 1:
                presenter.changeForumType(ForumType.COURSE);
                break;
            case 2:
                presenter.changeForumType(ForumType.PODCAST);
                break;
        }
    }
}
