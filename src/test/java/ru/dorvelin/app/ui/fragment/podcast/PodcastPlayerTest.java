package ru.dorvelin.app.ui.fragment.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.podcast.listeners.EmptyPlaylistFragment;
import ru.dorvelin.app.AppRun;
import ru.dorvelin.device.service.player.PlaybackService;
import ru.dorvelin.domain.model.Podcast;

/** The podcast player: playback service, mini and full player, reports to the server. */
@RunWith(RobolectricTestRunner.class)
public class PodcastPlayerTest {

    private AppRun app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    private PodcastFragment player() {
        return (PodcastFragment) ((EmptyPlaylistFragment) app.activity.getSupportFragmentManager()
                .findFragmentByTag("PodcastFragment")).getChildScreen();
    }

    /** Plays podcast id as the app does (AppActivity.openPodcast), loaded through the player's own loader. */
    private void play(long id) throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        player().presenter.playerStatusSource.observePlayerStatus().subscribe(d -> System.out.println("DBG status " + d.status + " " + d.data + " on " + Thread.currentThread().getName()));
        Podcast podcast = player().presenter.podcastLoader.loadPodcast(id).real.blockingGet();
        app.activity.openPodcast(podcast);
        app.run(1500);
    }

    static void dump(android.view.View v, int d) {
        String id = "-";
        try { id = v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { }
        System.out.println("DBG " + "  ".repeat(d) + id + " " + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " shown=" + v.isShown() + " a=" + v.getAlpha() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), d + 1);
    }

    private String text(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void playingAPodcastMovesTheMiniPlayersTime() throws Exception {
        app = new AppRun().signedIn("+79990000001");
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit().putBoolean("WELCOME_FIRST_SHOW", false).commit(); // TEMP
        app.launch();
        play(1);
        PlaybackService service = AppRun.service(PlaybackService.class);
        assertNotNull(service);
        assertTrue(service.player.isPlaying());
        dump(app.activity.findViewById(ru.dorvelin.R.id.audioplayerFragment), 0);
        PodcastFragment f = player();
        System.out.println("DBG player " + f + " children " + f.getChildFragmentManager().getFragments());
        for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) System.out.println("DBG child " + c + " " + c.getChildFragmentManager().getFragments());
        System.out.println("DBG state " + app.activity.bottomSheetBehavior.getState());
        assertEquals("Why we sing", text("textViewHeader"));
        String left = text("textViewDate");
        app.run(2000);
        assertTrue(left + " then " + text("textViewDate"), !left.equals(text("textViewDate")));
    }
}
