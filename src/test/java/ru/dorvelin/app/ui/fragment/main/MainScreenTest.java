/*
 * Drives the signed-in main screen under Robolectric through AppRun, which launches the activity,
 * lets time pass with run(ms) and serves a backend whose tables a test can edit before launch or
 * before a pull. Helpers find tab fragments by their tag among the shown fragment's children, tap
 * bottom navigation items by index, fire the pull-to-refresh listener by reflection and register
 * intent handlers so share and store intents resolve. Each test builds its own AppRun and the
 * @After method stops it. Tests that change the server or the preferences do so before launch(),
 * so the first screen already sees the change.
 */
package ru.dorvelin.app.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import app.forum.command.PodcastPlaybackCommand;

import ru.dorvelin.R;
import ru.dorvelin.app.AppRun;
import ru.dorvelin.app.ui.AppActivity;
import ru.dorvelin.device.service.player.PlaybackService;

/** The main screen: bottom navigation, the four tabs, rate sheet, push target. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Phone number every test signs in with through signedIn before launching.
     */
    private static final String ANNA = "+79990000001";

    /**
     * Created anew in each test; it stays null if a test fails before assigning it, which is why
     * stop() checks for null.
     */
    private AppRun app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /**
     * Tabs are child fragments of whatever fragment is shown now, found by their section tag, so
     * this gives null while another screen is shown or when no child carries that tag.
     */
    private Fragment tab(String section) {
        return app.shown().getChildFragmentManager().findFragmentByTag(section);
    }

    /** Taps the bottom navigation's item at index (0 courses, 1 events, 2 forums, 3 podcasts). */
    private void tapTab(int index) throws InterruptedException {
        // The navigation view's first child holds the item views in menu order, so index picks an
        // item directly; the one-second run lets the tab switch finish before the caller asserts.
        ViewGroup items = (ViewGroup) ((ViewGroup) app.find("navigation")).getChildAt(0);
        items.getChildAt(index).performClick();
        app.run(1000);
    }

    /** Pulls the list down as a user does: the layout's refresh listener fires. */
    private void pull(SwipeRefreshLayout layout) throws Exception {
        // SwipeRefreshLayout offers no public way to fire its listener, and setRefreshing does not
        // call it, so the private mListener field is read and invoked the way a real pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        app.run(1000);
    }

    /**
     * A tab counts as shown only if it is attached, has a view and that view is visible up through
     * its parents; a hidden tab keeps its instance and view but fails the last check.
     */
    private static boolean shows(Fragment tab) {
        return tab.isAdded() && !tab.isDetached() && tab.getView() != null && tab.getView().isShown();
    }

    /**
     * Switching away and back must reuse the same CoursesFragment and the same presenter object,
     * so the tab keeps its state and loaded data; two quick back presses then exit.
     */
    @Test
    public void tabsSwitchKeepingTheirStateAndDoubleBackExits() throws Exception {
        app = new AppRun().signedIn(ANNA).launch();
        assertEquals("MainFragment", app.shownName());
        CoursesFragment courses = (CoursesFragment) tab("COURSES");
        assertTrue(shows(courses));
        // Kept so the presenter can be compared by identity after the round trip, proving it was
        // not recreated.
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

        // The first back press on the main screen only shows the exit prompt; a second one within
        // the exit pause finishes the activity.
        app.activity.onBackPressed();
        app.run(300);
        assertFalse(app.activity.isFinishing());
        app.activity.onBackPressed();
        app.run(300);
        assertTrue(app.activity.isFinishing());
    }

    /**
     * Once the exit pause has run out, the earlier press no longer counts, so the next press only
     * prompts again and the activity stays open.
     */
    @Test
    public void aSingleBackAfterTheExitPauseDoesNotExit() throws Exception {
        app = new AppRun().signedIn(ANNA).launch();
        app.activity.onBackPressed();
        // Waits 500 ms past R.integer.exit_duration so the pause has surely ended.
        app.run(app.activity.getResources().getInteger(R.integer.exit_duration) + 500);
        app.activity.onBackPressed();
        app.run(300);
        assertFalse(app.activity.isFinishing());
    }

    /** Each category card shows its picture: the server's address loads. */
    private static void assertPictures(RecyclerView strip) {
        // Checks only the cards laid out at the moment, not every adapter item.
        for (int i = 0; i < strip.getChildCount(); i++) assertNotNull(((android.widget.ImageView) AppRun.find(strip.getChildAt(i), "ivContent")).getDrawable());
    }

    @Test
    public void theExitPromptShowsWholeAboveTheNavigation() throws Exception {
        app = new AppRun().signedIn(ANNA).launch();
        app.activity.onBackPressed();
        app.run(1000);
        // The snackbar's text sits two levels inside the bar's layout, so its grandparent is the
        // bar whose bottom must not pass below the navigation's top.
        View bar = (View) app.find("snackbar_text").getParent().getParent();
        assertTrue(AppRun.bottom(bar) <= AppRun.top(app.find("navigation")));
    }

    @Test
    public void coursesTabShowsBasicCoursesAndCategoryPagesRefreshesAndOpensACourse() throws Exception {
        app = new AppRun().signedIn(ANNA).launch();
        CoursesFragment courses = (CoursesFragment) tab("COURSES");
        assertNotNull(app.find("First steps"));
        assertEquals(3, courses.categoryAdapter.getItemCount());
        RecyclerView strip = courses.rvCategories; // the category cards side by side, each whole on the screen
        assertEquals(3, strip.getChildCount());
        // Each card needs a height and must end within the strip's width, so none is cut off at
        // the right edge.
        for (int i = 0; i < 3; i++) assertTrue(strip.getChildAt(i).getHeight() > 0 && strip.getChildAt(i).getRight() <= strip.getWidth());
        assertPictures(strip);
        assertEquals(3, courses.pagerAdapter.getItemCount());
        assertFalse(courses.progressView.isShown());

        // Moving to the second page without smooth scrolling and then running lets that page load
        // its own courses; its progress view must be gone afterwards.
        courses.viewPager.setCurrentItem(1, false);
        app.run(1000);
        assertNotNull(app.find("Breathing"));
        assertNotNull(app.find("Diction"));
        assertFalse(courses.progressView.isShown());

        courses.viewPager.setCurrentItem(0, false);
        app.run(500);
        // A course is added on the server after the first load, so it can only appear if the pull
        // really fetches the list again.
        app.server.table("courses").add(JsonParser.parseString(
                "{\"id\":9,\"name\":\"Warm voice\",\"type\":0,\"cost\":0,\"skuId\":\"\",\"description\":\"\",\"channel\":1,\"certificate\":false}"));
        pull(courses.swipeRefreshLayout);
        assertNotNull(app.find("Warm voice"));
        assertFalse(courses.progressView.isShown());

        app.tap("First steps");
        assertEquals("CourseFragment", app.shownName());
    }

    @Test
    public void backFromACourseOfTheCoursesTabGoesThroughTheCourseToTheTab() throws Exception {
        app = new AppRun().signedIn(ANNA).launch();
        app.tap("First steps");
        app.tap("buttonOpenLessons");
        app.activity.onBackPressed();
        app.run(300);
        assertEquals("CourseFragment", app.shownName());
        app.activity.onBackPressed();
        app.run(300);
        assertEquals("MainFragment", app.shownName());
        assertTrue(shows(tab("COURSES")));
        // No snackbar shows that the second press was taken by the course screen and not counted
        // as an exit press.
        assertNull(app.find("snackbar_text"));
    }

    @Test
    public void eventsTabListsByOrderRefreshesAndOpensAnEventToShareAndGoBack() throws Exception {
        app = new AppRun().signedIn(ANNA).launch();
        tapTab(1);
        EventsFragment events = (EventsFragment) tab("EVENTS");
        // Events appear in the server's order: Concert first, Open lesson second.
        assertEquals("Concert", headerAt(events.recyclerView, 0));
        assertEquals("Open lesson", headerAt(events.recyclerView, 1));
        assertFalse(events.zeroView.isShown());

        // The new event has _order 0, and after the pull it must lead the list ahead of the two
        // seeded ones.
        app.server.table("events").add(JsonParser.parseString("{\"id\":3,\"name\":\"Masterclass\","
                + "\"text\":\"<p>Bring notes.</p>\",\"date\":\"2027-01-10\",\"time\":\"12:00\",\"createdAt\":1765200000,"
                + "\"typeName\":\"Lesson\",\"_order\":0}"));
        pull(events.swipeRefreshLayout);
        assertEquals("Masterclass", headerAt(events.recyclerView, 0));

        app.tap("Concert");
        assertEquals("UserEventFragment", app.shownName());
        assertNotNull(app.find("Our students sing."));
        assertNotNull(app.find(app.activity.getString(R.string.date_time, "2026-12-27", "19:00")));

        // Registers a handler for the chooser so the share intent has an activity to resolve to.
        deviceHandles(new IntentFilter(Intent.ACTION_CHOOSER));
        app.tap("buttonRightSecond");
        Intent chooser = shadowOf(app.activity.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is a URL whose link query parameter ends with the event's id, which is 2
        // for Concert.
        assertTrue(android.net.Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT)).getQueryParameter("link").endsWith("/2"));

        app.tap("buttonLeftMain");
        assertEquals("MainFragment", app.shownName());
        assertTrue(shows(tab("EVENTS")));
    }

    @Test
    public void anEmptyEventsListShowsItsEmptyState() throws Exception {
        // Both seeded events are removed before launch, the higher index first so removing it does
        // not shift the other one.
        app = new AppRun();
        app.server.table("events").remove(1);
        app.server.table("events").remove(0);
        app.signedIn(ANNA).launch();
        tapTab(1);
        EventsFragment events = (EventsFragment) tab("EVENTS");
        assertTrue(events.zeroView.isShown());
        assertNotNull(app.find(app.activity.getString(R.string.events_list_is_empty)));
        assertEquals(0, events.adapter.getItemCount());
    }

    @Test
    public void forumsTabShowsThreeTitledPagesAndOpensOnlyForumsTheUserMayRead() throws Exception {
        app = new AppRun().signedIn(ANNA).launch();
        tapTab(2);
        ForumsFragment forums = (ForumsFragment) tab("FORUMS");
        assertEquals(3, forums.tabsMain.getTabCount());
        int[] titles = {R.string.forums_free, R.string.forums_course, R.string.forums_podcasts};
        for (int i = 0; i < 3; i++) assertEquals(app.activity.getString(titles[i]), forums.tabsMain.getTabAt(i).getText().toString());

        forums.tabsMain.getTabAt(1).select();
        app.run(1000);
        app.tap("Breathing");
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(app.activity.getString(R.string.forum_not_purchased_message),
                ((TextView) alert.findViewById(R.id.textViewDialogTitle)).getText().toString());
        alert.cancel();
        assertEquals("MainFragment", app.shownName());

        app.tap("First steps");
        assertEquals("ForumFragment", app.shownName());
    }

    /**
     * Null while no playback service is running.
     */
    private PlaybackService player() {
        return AppRun.service(PlaybackService.class);
    }

    /** Taps a podcast's card in the podcasts tab and waits (at most 5 s) for the player to take a podcast. */
    private void tapPodcast(String name) throws Exception {
        // The podcasts list is scrolled first so the card is laid out and can be tapped.
        app.scrollTo((RecyclerView) AppRun.find(((PodcastsFragment) tab("PODCASTS")).viewPager, "rvPodcasts"), name);
        app.tap(name);
        // Polls in 100 ms steps, up to 50 times, and stops as soon as a service exists with its
        // preparing flag false; if that never happens, the loop just ends and the caller's asserts
        // decide.
        for (int i = 0; i < 50 && (player() == null || player().preparing); i++) app.run(100);
    }

    /**
     * Asserts that the sheet is still open before handing out its button, so a click on a closed
     * sheet fails the test instead of passing silently.
     */
    private View sheetButton(Dialog sheet, int id) {
        assertTrue(sheet.isShowing());
        return sheet.findViewById(id);
    }

    @Test
    public void podcastsTabPlaysAPodcastAndAsksWhereToStartOneHalfHeard() throws Exception {
        app = new AppRun().signedIn(ANNA).launch();
        tapTab(3);
        PodcastsFragment podcasts = (PodcastsFragment) tab("PODCASTS");
        assertEquals(3, podcasts.categoriesAdapter.getItemCount());
        assertPictures(podcasts.rvCategories);
        assertEquals(app.activity.getString(R.string.all_podcasts), ((TextView) app.find("tvCategory")).getText().toString());
        assertEquals(3, podcasts.pagerAdapter.getItemCount());
        podcasts.viewPager.setCurrentItem(2, false);
        app.run(1000);
        assertNotNull(app.find("Warm-up"));
        // The third page lists Warm-up but not Why we sing, so each page holds only its own
        // category's podcasts.
        assertEquals(null, app.find("Why we sing"));
        podcasts.viewPager.setCurrentItem(0, false);
        app.run(500);

        // Collects every playback command the podcast screens send, so the counts show which taps
        // start playback and which only open the start sheet.
        List<PodcastPlaybackCommand> asked = new ArrayList<>();
        podcasts.presenter.eventBus.filterScreens(PodcastPlaybackCommand.class).subscribe(asked::add);
        tapPodcast("Why we sing");
        assertTrue(player().player.isPlaying());
        assertEquals(1, player().currentPodcast.getId());
        app.run(2500);
        tapPodcast("Stage fright");
        assertEquals(2, player().currentPodcast.getId());
        app.run(1500);
        // Both first taps started playback directly, because neither podcast had been heard
        // before.
        assertEquals(2, asked.size());

        // Why we sing was heard for about 2.5 s, so tapping it now opens the where-to-start sheet
        // instead of playing.
        tapPodcast("Why we sing");
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheetButton(sheet, R.id.cancel).performClick();
        app.run(500);
        assertFalse(sheet.isShowing());
        // Cancel sends no command, so Stage fright keeps playing.
        assertEquals(2, asked.size());
        assertEquals(2, player().currentPodcast.getId());

        tapPodcast("Why we sing");
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(sheet, again);
        sheetButton(again, R.id.bnFromStart).performClick();
        app.run(500);
        assertFalse(again.isShowing());
        assertEquals(1, player().currentPodcast.getId());
        // From the start sends its third command with position 0.
        assertEquals(0, asked.get(2).position);

        tapPodcast("Stage fright");
        sheet = ShadowDialog.getLatestDialog();
        sheetButton(sheet, R.id.bnFromPosition).performClick();
        app.run(500);
        assertFalse(sheet.isShowing());
        assertEquals(2, player().currentPodcast.getId());
        // Stage fright had played about 1.5 s, so continuing sends a position of at least 1000 ms.
        assertTrue(asked.get(3).position >= 1000);
        assertEquals(4, asked.size());
    }

    /**
     * Preference key of the launch countdown for the rate sheet; tests seed it before launch() to
     * choose the case.
     */
    private static final String RATE_COUNT = "LAUNCH_COUNT_FOR_RATE_DIALOG";

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(app.context());
    }

    /** The rate sheet if one shows now, else null. */
    private View rateSheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Looks only at the newest dialog and its rate button, so a different dialog showing also
        // yields null.
        return dialog != null && dialog.isShowing() ? dialog.findViewById(R.id.buttonDialogRate) : null;
    }

    @Test
    public void rateSheetAfterTheLaunchCountOpensTheStore() throws Exception {
        app = new AppRun().signedIn(ANNA);
        preferences().edit().putInt(RATE_COUNT, 1).commit();
        app.launch();
        assertNotNull(rateSheet());
        IntentFilter store = new IntentFilter(Intent.ACTION_VIEW);
        store.addDataScheme("market");
        deviceHandles(store);

        rateSheet().performClick();
        app.run(500);
        assertEquals(null, rateSheet());
        Intent opened = shadowOf(app.activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(app.activity.getString(R.string.market_link_text), opened.getDataString());
        // The default 5 applies only when the key is absent, so reading -1 proves the value was
        // written.
        assertEquals(-1, preferences().getInt(RATE_COUNT, 5));
    }

    @Test
    public void rateSheetCountsLaunchesDownLaterAsksAgainAndNeverStopsAsking() throws Exception {
        app = new AppRun().signedIn(ANNA);
        preferences().edit().putInt(RATE_COUNT, 2).commit();
        app.launch();
        assertEquals(null, rateSheet());
        assertEquals(1, preferences().getInt(RATE_COUNT, 5));
        app.restart();
        ((View) rateSheet().getParent()).findViewById(R.id.buttonDialogRateLater).performClick();
        app.run(300);
        assertEquals(null, rateSheet());
        // Later removes the key instead of writing a number.
        assertFalse(preferences().contains(RATE_COUNT));

        preferences().edit().putInt(RATE_COUNT, 1).commit();
        app.restart();
        ((View) rateSheet().getParent()).findViewById(R.id.buttonDialogDontAskAgain).performClick();
        app.run(300);
        assertEquals(null, rateSheet());
        app.restart();
        assertEquals(null, rateSheet());
        assertEquals(-1, preferences().getInt(RATE_COUNT, 5));
    }

    @Test
    public void aPushTargetOnFirstStartSelectsItsTabAndOpensItsItem() throws Exception {
        app = new AppRun().signedIn(ANNA);
        app.launch(new Intent(app.context(), AppActivity.class).putExtra("type", "podcast").putExtra("id", "2"));
        assertEquals("MainFragment", app.shownName());
        assertTrue(shows(tab("PODCASTS")));
        assertFalse(shows(tab("COURSES")));

        // The first activity is torn down in full so the second launch is again a first start.
        app.controller.pause().stop().destroy();
        app.launch(new Intent(app.context(), AppActivity.class).putExtra("type", "lesson").putExtra("id", "1"));
        assertEquals("LessonFragment", app.shownName());
        assertNotNull(app.find("Posture"));
    }

    /** The device has an app for these intents (a share sheet, a store); Robolectric knows none. */
    private void deviceHandles(IntentFilter filter) {
        // The component name is built from the filter's first action, so each kind of intent gets
        // its own handler component.
        ComponentName handler = new ComponentName("android", "android.Handler" + filter.getAction(0));
        ShadowPackageManager packages = shadowOf(app.activity.getPackageManager());
        packages.addActivityIfNotPresent(handler);
        // Implicit intents sent through startActivity resolve only to filters with
        // CATEGORY_DEFAULT, so it is added here.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(handler, filter);
    }

    /**
     * Reads the header of the laid-out child at that index, which matches the adapter position
     * only while the list sits at its top.
     */
    private static String headerAt(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.textViewHeader)).getText().toString();
    }
}
