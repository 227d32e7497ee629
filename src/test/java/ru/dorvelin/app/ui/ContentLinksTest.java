package ru.dorvelin.app.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.dorvelin.app.AppRun;

/** Push targets and dynamic links: an intent's type and id, or a link's path, open that content. */
@RunWith(RobolectricTestRunner.class)
public class ContentLinksTest {

    private AppRun app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    @Test
    public void intentWithCourseIdOpensThatCourse() throws Exception {
        app = new AppRun().signedIn("+79990000001");
        app.launch(new Intent(app.context(), AppActivity.class).putExtra("type", "course").putExtra("id", "1"));
        app.run(2000);
        assertEquals("CourseFragment", app.shownName());
    }

    @Test
    public void dynamicLinkOpensTheEventItNames() throws Exception {
        app = new AppRun().signedIn("+79990000001");
        Uri link = Uri.parse("https://link.app.example/?link=" + Uri.encode("https://app.example/event/1"));
        // opened from outside as a phone does: the manifest's intent filters pick the activity
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        ActivityInfo found = app.context().getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
        app.launch(view.setClassName(found.packageName, found.name));
        app.run(2000);
        assertEquals("UserEventFragment", app.shownName());
    }
}
