/*
 * Drives the course screens end to end through AppRun and its test server. Each test signs in with
 * the first test phone number, opens a course by id with a SubheaderItemScreen, then taps, scrolls
 * and waits with app.run so server replies and queued work settle before it asserts. Dialogs are
 * read through ShadowDialog, and started activities through the activity or application shadow.
 * Where the code under test resolves an intent, the package manager shadow is first given a
 * browser or other target. The assertions show the course data: course 1 has two lessons, course 2
 * costs 990 ₽ and course 3 is free.
 */
package ru.dorvelin.app.ui.fragment.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.text.Spanned;
import android.view.View;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.karumi.dexter.DexterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.navigation.screen.ItemDetailScreen;
import app.navigation.screen.SubheaderItemScreen;
import ru.dorvelin.app.AppRun;
import ru.dorvelin.app.ui.fragment.certificate.CertificateFragment;
import ru.dorvelin.app.ui.fragment.youtube.YoutubeFullScreenFragment;

/** Courses: the course screen, access, lessons, a lesson, its videos, the certificate. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    private AppRun app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /** Anna signed in, the course opened as the course lists open it. */
    private void open(long courseId) throws Exception {
        // launch() returns the AppRun, so the field is set before the screen is pushed; the 1500
        // ms run lets the course request answer before callers read views.
        app = new AppRun().signedIn("+79990000001").launch();
        app.activity.router.e(new SubheaderItemScreen(courseId, "Courses"));
        app.run(1500);
    }

    /**
     * app.find gives null for a missing key, so an absent view fails here with a
     * NullPointerException rather than at an assertion.
     */
    private String text(String key) {
        return ((TextView) app.find(key)).getText().toString();
    }

    /** The text of the latest shown dialog's title, or null. */
    private static String dialogTitle() {
        // getLatestDialog can still return a dialog that was dismissed, hence the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        // Dialogs draw in their own window, so the title is searched in the dialog's decor view,
        // not in the activity.
        return ((TextView) AppRun.find(dialog.getWindow().getDecorView(), "textViewDialogTitle")).getText().toString();
    }

    @Test
    public void courseScreenShowsTheCourseAndItsLinks() throws Exception {
        open(1);
        assertEquals("CourseFragment", app.shownName());
        assertEquals("First steps", text("textViewHeader"));
        assertEquals("Start here. A tip and the site.", text("textViewDescription"));
        assertNotNull(app.find("buttonOpenLessons"));
        assertNotNull(app.find("buttonOpenForum"));
        assertNull(app.find("buttonBuyCourse"));
        // The description holds clickable spans in order: span 0 opens a dialog titled with its
        // text, span 1 opens a web address.
        Spanned description = (Spanned) ((TextView) app.find("textViewDescription")).getText();
        ClickableSpan[] links = description.getSpans(0, description.length(), ClickableSpan.class);
        links[0].onClick(app.find("textViewDescription"));
        app.run(300);
        assertEquals("Breathe in slowly", dialogTitle());
        // Robolectric's package manager knows no browser, so a fake activity with an https VIEW
        // filter is registered before span 1 is tapped; the test then reads the intent the
        // activity started.
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        shadowOf(app.activity.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
        links[1].onClick(app.find("textViewDescription"));
        app.run(300);
        Intent opened = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://studio.example", opened.getDataString());
    }

    @Test
    public void theCourseScreenIsTitledWithItsCategory() throws Exception {
        open(2);
        // For course 2 the toolbar shows its category rather than the course name.
        assertEquals("Voice", text("textViewTitle"));
    }

    @Test
    public void aFreeCourseIsGotAndAPaidOneOffersThePurchase() throws Exception {
        open(3);
        // Course 3 costs 0 ₽, so the buy tap needs no payment: it shows the bought message and
        // swaps the buy button for the lessons button on the same screen.
        assertEquals("0 ₽", text("textViewPrice"));
        assertNull(app.find("buttonOpenLessons"));
        app.tap("buttonBuyCourse");
        app.run(1000);
        assertEquals(app.activity.getString(ru.dorvelin.R.string.course_buyed_message), dialogTitle());
        assertNotNull(app.find("buttonOpenLessons"));
        assertNull(app.find("buttonBuyCourse"));

        // Course 2 is opened in the same run to check the paid path, where the buy button opens a
        // sheet whose pay button carries the price.
        app.activity.router.e(new SubheaderItemScreen(2, "Courses"));
        app.run(1500);
        assertEquals("990 ₽", text("textViewPrice"));
        app.tap("buttonBuyCourse");
        // The sheet is read right after the tap, with no run in between, so it is the latest
        // dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView pay = (TextView) AppRun.find(sheet.getWindow().getDecorView(), "buttonDialogBuyCourse");
        assertEquals(app.activity.getString(ru.dorvelin.R.string.pay) + " 990 ₽", pay.getText().toString());
    }

    @Test
    public void lessonsListOpensALessonAndComesBackMarked() throws Exception {
        open(1);
        app.tap("buttonOpenLessons");
        assertEquals("LessonsFragment", app.shownName());
        // Course 1 has two lessons; row 0 is already laid out, so findViewByPosition returns it.
        RecyclerView list = (RecyclerView) app.find("recyclerView");
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Posture", ((TextView) AppRun.find(first, "textViewHeader")).getText().toString());
        // No check mark yet, because the lesson has not been opened.
        assertNull(AppRun.find(first, "imageViewCheckMark"));
        assertNotNull(app.find("buttonGetCertificate"));

        // app.tap finds the row by its title text.
        app.tap("Posture");
        assertEquals("LessonFragment", app.shownName());
        assertEquals("Stand straight.", text("textViewDescription"));
        assertEquals(app.activity.getString(ru.dorvelin.R.string.label_description), text("textViewDescriptionHeader"));
        assertEquals(2, ((RecyclerView) app.find("recyclerViewVideos")).getAdapter().getItemCount());
        // Going back re-reads the list, and the opened lesson's row now carries a check mark.
        app.activity.onBackPressed();
        app.run(1500);
        assertEquals("LessonsFragment", app.shownName());
        first = ((RecyclerView) app.find("recyclerView")).getLayoutManager().findViewByPosition(0);
        assertNotNull(AppRun.find(first, "imageViewCheckMark"));
    }

    @Test
    public void aLessonsVideoPlaysFullScreenAndAsksWhereToStartNextTime() throws Exception {
        open(1);
        // ItemDetailScreen(1L) opens lesson 1 without going through the lessons list.
        app.activity.router.e(new ItemDetailScreen(1L));
        app.run(1500);
        assertEquals("LessonFragment", app.shownName());
        // Video chips are labelled with the lesson_number string followed by their index; the
        // chosen one turns its text white.
        String second = app.activity.getString(ru.dorvelin.R.string.lesson_number) + "2";
        app.tap(second);
        assertEquals(app.activity.getColor(ru.dorvelin.R.color.colorTextWhite), ((TextView) app.find(second)).getCurrentTextColor());
        // Playing switches to a full-screen fragment that asks for sensor landscape orientation.
        app.tap("buttonPlayVideo");
        assertEquals("YoutubeFullScreenFragment", app.shownName());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, app.activity.getRequestedOrientation());
        YoutubeFullScreenFragment player = (YoutubeFullScreenFragment) app.shown();
        // Checks the video id that the player was given.
        assertEquals("bbbbbbbbbbb", player.youtubePlayerView.b_4.getYouTubePlayer$youtube_player_release().getVideoId());
        // The player's play control is tapped by its triangle character; after three seconds of
        // play the CC control opens a subtitle choice that includes an off entry.
        app.tap("\u25B6");
        app.run(3000);
        app.tap("CC");
        String off = app.activity.getString(ru.dorvelin.R.string.off_subtitles);
        assertNotNull(AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), off));
        ShadowDialog.getLatestDialog().cancel();
        // Back returns to the lesson, and playing again now opens a sheet offering to resume from
        // the earlier position.
        app.activity.onBackPressed();
        app.run(1000);
        assertEquals("LessonFragment", app.shownName());
        app.tap("buttonPlayVideo");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(AppRun.find(sheet.getWindow().getDecorView(), "bnFromPosition"));
    }

    @Test
    public void theCertificateOpensOnceEveryLessonIsSeenAndDownloads() throws Exception {
        open(1);
        app.tap("buttonOpenLessons");
        app.tap("buttonGetCertificate");
        // Before all lessons are seen the button only shows the complete_course_first notice.
        assertNotNull(app.find(app.activity.getString(ru.dorvelin.R.string.complete_course_first)));
        // Opening each of course 1's two lessons and going back marks it seen, which unlocks the
        // certificate.
        for (String lesson : new String[] {"Posture", "Breath"}) {
            app.tap(lesson);
            app.activity.onBackPressed();
            app.run(1500);
        }
        app.tap("buttonGetCertificate");
        app.run(1000);
        assertEquals("CertificateFragment", app.shownName());

        // The download button first asks for storage permission through Dexter's activity; the
        // test builds that activity from the started intent and answers -1, PERMISSION_DENIED, for
        // both permissions.
        app.tap("buttonRightSecond");
        Intent ask = shadowOf(app.activity.getApplication()).getNextStartedActivity();
        Activity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        dexter.onRequestPermissionsResult(42, asked, new int[] {-1, -1});
        app.run(500);
        // A denial shows the storage_permission_request dialog; once the permissions are granted,
        // the next tap goes straight to DownloadManager.
        assertEquals(app.activity.getString(ru.dorvelin.R.string.storage_permission_request), dialogTitle());
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(app.activity.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        app.tap("buttonRightSecond");
        DownloadManager downloads = (DownloadManager) app.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        CertificateFragment certificate = (CertificateFragment) app.shown();
        // The fragment keeps the request id in downloadId, and the request targets a certificate
        // file under the test server's URL.
        assertEquals(app.server.url() + "/files/certificates/1-1.png",
                shadowOf(shadowOf(downloads).getRequest(certificate.downloadId)).getUri().toString());

        shadowOf(shadowOf(downloads).getRequest(certificate.downloadId)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.activity.sendBroadcast(new android.content.Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, certificate.downloadId.longValue()));
        app.run(200);
        android.content.Intent opened = shadowOf(app.activity.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, opened.getAction());
        assertEquals("image/*", opened.getType());
    }

    @Test
    public void aLessonOfAClosedCourseIsRefusedAndLeft() throws Exception {
        open(2);
        // Opening lesson 3 with course 2 shown is refused: the course screen stays and a dialog is
        // shown.
        app.activity.router.e(new ItemDetailScreen(3L));
        app.run(1500);
        assertEquals("CourseFragment", app.shownName());
        assertNotNull(dialogTitle());
    }
}
