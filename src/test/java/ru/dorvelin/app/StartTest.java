package ru.dorvelin.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.AppActivity;
import server.LocalServer;

/** The start: App from the manifest, AppActivity launched, the splash routes onward. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start(0);
        System.setProperty("studio.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static Fragment shownFragment(AppActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        while (fragment != null && fragment.getChildFragmentManager().findFragmentById(R.id.container) != null) {
            fragment = fragment.getChildFragmentManager().findFragmentById(R.id.container);
        }
        return fragment;
    }

    static void run(long ms) throws InterruptedException {
        for (long done = 0; done < ms; done += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    @Test
    public void firstRunGoesFromTheSplashToTheWelcomePages() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        run(2000);
        assertEquals("WelcomeFragment", shownFragment(activity).getClass().getSimpleName());
    }
}
