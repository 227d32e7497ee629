package ru.dorvelin.app.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.lang.reflect.Field;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.dorvelin.app.AppRun;

/** The main screen (issue 7): bottom navigation, the four tabs, rate sheet, push target. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static final String ANNA = "+79990000001";

    private AppRun app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    private Fragment tab(String section) {
        return app.shown().getChildFragmentManager().findFragmentByTag(section);
    }

    /** Taps the bottom navigation's item at index (0 courses, 1 events, 2 forums, 3 podcasts). */
    private void tapTab(int index) throws InterruptedException {
        ViewGroup items = (ViewGroup) ((ViewGroup) app.find("navigation")).getChildAt(0);
        items.getChildAt(index).performClick();
        app.run(1000);
    }

    /** Pulls the list down as a user does: the layout's refresh listener fires. */
    private void pull(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        app.run(1000);
    }

    private static boolean shows(Fragment tab) {
        return tab.isAdded() && !tab.isDetached() && tab.getView() != null && tab.getView().isShown();
    }

    @Test
    public void tabsSwitchKeepingTheirStateAndDoubleBackExits() throws Exception {
        app = new AppRun().signedIn(ANNA).launch();
        assertEquals("MainFragment", app.shownName());
        CoursesFragment courses = (CoursesFragment) tab("COURSES");
        assertTrue(shows(courses));
        Object presenter = courses.presenter;

        tapTab(1);
        assertTrue(shows(tab("EVENTS")));
        assertFalse(shows(courses));
        tapTab(2);
        assertTrue(shows(tab("FORUMS")));
        tapTab(3);
        assertTrue(shows(tab("PODCASTS")));
        tapTab(0);
        assertSame(courses, tab("COURSES"));
        assertTrue(shows(courses));
        assertSame(presenter, courses.presenter);
        assertEquals(3, courses.categoryAdapter.getItemCount());
        assertNotNull(app.find("First steps"));

        app.activity.onBackPressed();
        app.run(300);
        assertFalse(app.activity.isFinishing());
        app.activity.onBackPressed();
        app.run(300);
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void aSingleBackAfterTheExitPauseDoesNotExit() throws Exception {
        app = new AppRun().signedIn(ANNA).launch();
        app.activity.onBackPressed();
        app.run(app.activity.getResources().getInteger(ru.dorvelin.R.integer.exit_duration) + 500);
        app.activity.onBackPressed();
        app.run(300);
        assertFalse(app.activity.isFinishing());
    }

    @Test
    public void coursesTabShowsBasicCoursesAndCategoryPagesRefreshesAndOpensACourse() throws Exception {
        app = new AppRun().signedIn(ANNA).launch();
        CoursesFragment courses = (CoursesFragment) tab("COURSES");
        assertNotNull(app.find("First steps"));
        assertEquals(3, courses.categoryAdapter.getItemCount());
        assertEquals(3, courses.pagerAdapter.getItemCount());
        assertFalse(courses.progressView.isShown());

        courses.viewPager.setCurrentItem(1, false);
        app.run(1000);
        assertNotNull(app.find("Breathing"));
        assertNotNull(app.find("Diction"));
        assertFalse(courses.progressView.isShown());

        courses.viewPager.setCurrentItem(0, false);
        app.run(500);
        app.server.table("courses").add(com.google.gson.JsonParser.parseString(
                "{\"id\":9,\"name\":\"Warm voice\",\"type\":0,\"cost\":0,\"skuId\":\"\",\"description\":\"\",\"channel\":1,\"certificate\":false}"));
        pull(courses.swipeRefreshLayout);
        assertNotNull(app.find("Warm voice"));
        assertFalse(courses.progressView.isShown());

        app.tap("First steps");
        assertEquals("CourseFragment", app.shownName());
    }
}
