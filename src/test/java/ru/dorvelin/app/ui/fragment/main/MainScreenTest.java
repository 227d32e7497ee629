package ru.dorvelin.app.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.dorvelin.app.AppRun;

/** The main screen (issue 7): bottom navigation, the four tabs, rate sheet, push target. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private AppRun app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    private Fragment tab(String section) {
        return app.shown().getChildFragmentManager().findFragmentByTag(section);
    }

    @Test
    public void signedInUserSeesTheMainScreenOnTheCoursesTab() throws Exception {
        app = new AppRun().signedIn("+79990000001").launch();
        assertEquals("MainFragment", app.shownName());
        Fragment courses = tab("COURSES");
        assertTrue(courses instanceof CoursesFragment && courses.isAdded() && !courses.isDetached());
    }
}
