/*
 * Exercises the podcast player under Robolectric. play() launches a signed-in AppRun, loads a
 * podcast through the player screen's own loader, opens it the way the app does and returns the
 * PlaybackService. Tests then drive the mini player, the full player in the activity's bottom
 * sheet, the notification and the podcast cards. They check the service's player state and what
 * the server stores afterwards. The helpers reach PodcastFragment as the child screen of the
 * fragment tagged PodcastFragment, so they work only after launch; tap() and most other steps run
 * the clock so the service and views can catch up.
 */
package ru.dorvelin.app.ui.fragment.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.podcast.listeners.EmptyPlaylistFragment;
import ru.dorvelin.R;
import ru.dorvelin.app.AppRun;
import ru.dorvelin.device.service.player.PlaybackService;
import ru.dorvelin.app.ui.view.PodcastView;
import ru.dorvelin.domain.model.PlayerStatus;
import ru.dorvelin.domain.model.Podcast;

/** The podcast player: playback service, mini and full player, notification, reports. */
@RunWith(RobolectricTestRunner.class)
public class PodcastPlayerTest {

    private AppRun app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /**
     * The player screen is nested: the fragment tagged PodcastFragment wraps it and getChildScreen
     * returns the inner one, and the cast fails if anything else is there.
     */
    private PodcastFragment player() {
        return (PodcastFragment) ((EmptyPlaylistFragment) app.activity.getSupportFragmentManager()
                .findFragmentByTag("PodcastFragment")).getChildScreen();
    }

    /** The podcast as the server gives it now, through the player's own loader. */
    private Podcast load(long id) {
        // Blocks on the loader's real source, so the result shows what the server holds at this
        // moment, including marks written during playback.
        return player().presenter.podcastLoader.loadPodcast(id).real.blockingGet();
    }

    /** Plays a podcast as the app does (AppActivity.openPodcast, a PodcastPlaybackCommand). */
    private PlaybackService play(long id) throws Exception {
        // Each call builds and launches a new AppRun, so a test calls play once, before any other
        // use of app.
        app = new AppRun().signedIn("+79990000001").launch();
        app.activity.openPodcast(load(id));
        // 1.5 s gives the service time to start and prepare the audio before the caller asserts.
        app.run(1500);
        return AppRun.service(PlaybackService.class);
    }

    private String text(String id) {
        return ((TextView) AppRun.find(player().getView(), id)).getText().toString();
    }

    /** Taps a view of the mini player (mini) or of the full one. */
    private void tap(boolean mini, String id) throws Exception {
        // mini picks the mini player's view as the search root, otherwise the full player's view;
        // one second runs after the click.
        AppRun.find(mini ? player().playerFragment : player().getView(), id).performClick();
        app.run(1000);
    }

    private int sheet() {
        // The state of the sheet that holds the full player; tests compare it with
        // BottomSheetBehavior's STATE_ constants.
        return app.activity.bottomSheetBehavior.getState();
    }

    @Test
    public void aPlayedPodcastShowsInTheMiniPlayerWithItsTimeMovingAndCloseStopsIt() throws Exception {
        PlaybackService service = play(1);
        assertTrue(service.player.isPlaying());
        assertEquals("Why we sing", text("textViewHeader"));
        String left = text("textViewDate");
        app.run(2000);
        assertNotEquals(left, text("textViewDate"));
        tap(true, "ivCover"); // play/pause
        assertFalse(service.player.isPlaying());
        tap(true, "bnClose");
        assertNull(AppRun.service(PlaybackService.class));
        assertFalse(player().playerFragment.isShown());
    }

    @Test
    public void theFullPlayerPausesSeeksGoesToTheNextOneAndItsBackCollapsesIt() throws Exception {
        PlaybackService service = play(1);
        tap(true, "clContent");
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet());
        assertFalse(player().playerFragment.isShown()); // the mini player faded out
        assertEquals(1f, player().groupPlayer.getAlpha(), 0.01f);
        assertEquals("Why we sing", text("tvTitle"));
        assertEquals("A talk about singing.", text("tvContentDescription"));
        tap(false, "bnPlay");
        assertFalse(service.player.isPlaying());
        SeekBar seekBar = player().seekBar;
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(seekBar.getMax() / 2);
        listener.onProgressChanged(seekBar, seekBar.getMax() / 2, true);
        listener.onStopTrackingTouch(seekBar);
        app.run(500);
        assertEquals(10000, service.player.getCurrentPosition());
        assertEquals("00:10", text("tvProgress"));
        tap(false, "bnNext");
        app.run(1000);
        assertEquals("Stage fright", text("tvTitle"));
        assertEquals(2, service.currentPodcast.getId());
        assertTrue(service.player.isPlaying());
        assertTrue(service.player.getCurrentPosition() < 3000); // from its start
        AppRun.find(player().toolbar, "buttonLeftMain").performClick(); // the toolbar's back
        app.run(500);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet());
    }

    @Test
    public void theFirstPlayMarksThePodcastViewedAndThirtyPercentHeardMarksItPlayed() throws Exception {
        play(3);
        Podcast stored = load(3);
        assertFalse(stored.isNew());
        assertFalse(stored.isPlayed());
        app.run(4000); // 5.5 s of 15 s
        stored = load(3);
        assertTrue(stored.isPlayed());
        assertEquals(1, stored.getPlaysCount());
    }

    @Test
    public void theNotificationControlsThePlayerAndItsTapOpensTheAppOnThePodcast() throws Exception {
        PlaybackService service = play(1);
        NotificationManager manager = (NotificationManager) app.context().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1);
        assertNotNull(notification);
        assertEquals(2, notification.actions.length); // pause and next (no previous for the first; stop is the style's cancel)
        notification.actions[0].actionIntent.send();
        app.run(500);
        assertFalse(service.player.isPlaying());
        notification = shadowOf(manager).getNotification(1);
        notification.actions[1].actionIntent.send(); // next
        app.run(1500);
        assertEquals(2, service.currentPodcast.getId());
        // Tapping the notification starts the activity with type podcast and the current podcast's
        // id as a string.
        shadowOf(manager).getNotification(1).contentIntent.send();
        app.run(500);
        Intent open = shadowOf(app.activity.getApplication()).getNextStartedActivity();
        assertEquals("podcast", open.getStringExtra("type"));
        assertEquals("2", open.getStringExtra("id"));
    }

    @Test
    public void theEndOfATrackPausesItAndPlayStartsItAgain() throws Exception {
        PlaybackService service = play(3);
        player().presenter.sendCommand(ru.dorvelin.domain.model.PlayerCommand.SEEK,
                ru.dorvelin.domain.model.PlayerCommandData.Seek.builder().position(0.95f).build());
        app.run(2500);
        assertFalse(service.player.isPlaying());
        tap(true, "ivCover");
        app.run(500);
        assertTrue(service.player.isPlaying());
        assertTrue(service.player.getCurrentPosition() < 3000);
    }

    @Test
    public void aRestartWhileAPodcastPlaysShowsNoErrorAndTheNextOnePlaysInTheFullPlayer() throws Exception {
        play(1);
        app.run(6000); // past 30% of its 20 s: the new screen's first status is a seek there
        app.restart();
        // Robolectric clears its latest dialog between tests, so null here means no dialog showed
        // in this test at all.
        assertNull(ShadowDialog.getLatestDialog());
        app.activity.openPodcast(load(2));
        app.run(1500);
        assertEquals("Stage fright", text("tvTitle"));
    }

    /** The card of a podcast in the podcasts tab, its list scrolled to it. */
    private PodcastView card(String name) throws Exception {
        // The list is searched for inside the activity's container; the found view is then climbed
        // through its parents to the PodcastView card that holds it.
        android.view.View view = app.scrollTo((androidx.recyclerview.widget.RecyclerView) AppRun.find(
                app.activity.findViewById(R.id.container), "rvPodcasts"), name);
        while (!(view instanceof PodcastView)) view = (android.view.View) view.getParent();
        return (PodcastView) view;
    }

    private static int icon(PodcastView card) {
        // Identifies the shown icon by the drawable resource it was created from, for comparison
        // with ic_play_podcast and ic_pause_podcast.
        return shadowOf(card.ivStatusPlaying.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void podcastCardsFollowThePlayerStatusOfTheirOwnPodcast() throws Exception {
        PlaybackService service = play(1);
        app.tap("Подкасты");
        app.run(1500);
        PodcastView other = card("Stage fright"); // one card to a screen: the list scrolls to each
        assertEquals(R.drawable.ic_play_podcast, icon(other));
        assertEquals(0, other.progressBar.getProgress());
        PodcastView playing = card("Why we sing");
        assertEquals(R.drawable.ic_pause_podcast, icon(playing));
        assertTrue(playing.progressBar.getProgress() > 0);
        tap(true, "ivCover"); // pause
        assertEquals(R.drawable.ic_play_podcast, icon(playing));
        assertEquals(PlayerStatus.PAUSED, playing.podcast.getStatus());
    }

    @Test
    public void theFullPlayerSharesALinkAndOpensThePodcastsForumOrSaysItHasNone() throws Exception {
        play(3);
        tap(true, "clContent");
        android.content.pm.ResolveInfo chooserApp = new android.content.pm.ResolveInfo(); // the device's share sheet
        chooserApp.activityInfo = new android.content.pm.ActivityInfo();
        chooserApp.activityInfo.packageName = "android";
        chooserApp.activityInfo.name = "ChooserActivity";
        // A resolve entry for ACTION_CHOOSER gives the share's chooser an activity to start.
        shadowOf(app.activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooserApp);
        java.util.Locale locale = java.util.Locale.getDefault();
        // The default locale is changed only around the share and restored in finally, so later
        // code keeps its locale; the shared text must still contain podcast%2F3 with plain digits.
        java.util.Locale.setDefault(new java.util.Locale("ar")); // a device whose digits are Arabic-Indic
        try {
            AppRun.find(player().toolbar, "buttonRightSecond").performClick(); // share
            app.run(500);
        } finally {
            java.util.Locale.setDefault(locale);
        }
        Intent chooser = shadowOf(app.activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("podcast%2F3"));
        // Podcast 3 has no forum, so the button shows the podcast_empty_forum dialog; podcast 1
        // has one, and opening it collapses the sheet and shows ForumFragment.
        tap(false, "bnOpenForum");
        android.app.Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(app.activity.getString(R.string.podcast_empty_forum),
                ((TextView) alert.findViewById(R.id.textViewDialogTitle)).getText().toString());
        alert.cancel();
        app.activity.openPodcast(load(1)); // one with a forum
        app.run(1500);
        tap(false, "bnOpenForum");
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet());
        assertEquals("ForumFragment", app.shownName());
        // the forum's send button lies above the mini player, and the mini player above the navigation
        assertTrue(AppRun.bottom(app.find("buttonSend")) <= AppRun.top(player().playerFragment));
        assertTrue(AppRun.bottom(player().playerFragment) <= AppRun.top(app.find("navigation")));
    }

    /** A finger up across the view's shown part, as the start's console swipes. */
    private void swipeUp(android.view.View view) throws Exception {
        android.graphics.Rect at = new android.graphics.Rect();
        view.getGlobalVisibleRect(at);
        long down = android.os.SystemClock.uptimeMillis();
        // Twelve events: a down at the centre plus 0.4 of the height, moves rising in equal steps
        // to the centre minus 0.4 of the height by step 10, and an up there. For a 100 px view
        // centred at 500 the y values run 540, 532, … 460, 460.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            float y = at.exactCenterY() + at.height() * 0.4f * (1 - Math.min(i, 10) / 5f);
            app.activity.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(
                    down, android.os.SystemClock.uptimeMillis(), action, at.exactCenterX(), y, 0));
            // The main looper idles 16 ms between events so uptimeMillis advances and the sheet
            // sees a drag spread over time.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        app.run(1000);
    }

    @Test
    public void aSwipeUpInTheFullPlayerBringsItsForumButtonOnScreen() throws Exception {
        play(1);
        swipeUp(AppRun.find(player().playerFragment, "clContent")); // the mini player dragged up: the sheet stops half-expanded
        assertEquals(BottomSheetBehavior.STATE_HALF_EXPANDED, sheet());
        swipeUp(AppRun.find(player().getView(), "ivBackground"));
        android.view.View forum = player().bnOpenForum;
        assertTrue(AppRun.top(forum) + forum.getHeight() / 2 < app.activity.getWindow().getDecorView().getHeight());
        assertEquals(1f, player().viewportAdditional.getAlpha(), 0.01f);
        tap(false, "bnOpenForum");
        assertEquals("ForumFragment", app.shownName());
    }

    @Test
    public void aPodcastContinuedFromItsSavedPlaceWaitsThereReadyToPlay() throws Exception {
        PlaybackService service = play(1);
        app.run(2000); // progress saved in the local store
        tap(true, "clContent");
        tap(false, "bnNext");
        AppRun.find(player().toolbar, "buttonLeftMain").performClick();
        app.tap("Подкасты");
        app.tap("Why we sing"); // its card: asks where to start
        ShadowDialog.getLatestDialog().findViewById(R.id.bnFromPosition).performClick();
        app.run(1500);
        assertEquals(1, service.currentPodcast.getId());
        assertFalse(service.player.isPlaying());
        assertTrue(Math.abs(service.player.getCurrentPosition() - 3500) < 1000);
        assertEquals(android.view.View.GONE, player().progressView.getVisibility());
        int at = service.player.getCurrentPosition(); // its own time and length (20 s), not the last one's
        // The expected text is built with the same formatter from the player's actual position, so
        // it holds wherever in the saved range the player stopped.
        assertEquals(k.c.d0.a.t(at) + " / 00:20", text("tvProgress") + " / " + text("tvTime"));
        assertEquals(app.activity.getString(R.string.podcast_time_left, k.c.d0.a.t(20000 - at)),
                ((TextView) AppRun.find(player().playerFragment, "textViewDate")).getText().toString());
        tap(true, "ivCover");
        assertTrue(service.player.isPlaying());
    }

    @Test
    public void audioThatCannotBeLoadedHidesThePlayerAndSaysSo() throws Exception {
        app = new AppRun().signedIn("+79990000001").launch();
        Podcast podcast = load(1);
        podcast.setAudio(app.server.url() + "/files/audio/99.wav"); // gone from the server
        app.activity.openPodcast(podcast);
        app.run(1500);
        assertFalse(app.activity.findViewById(R.id.audioplayerFragment).isShown());
        android.app.Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(app.activity.getString(R.string.network_error),
                ((TextView) alert.findViewById(R.id.textViewDialogTitle)).getText().toString());
    }
}
