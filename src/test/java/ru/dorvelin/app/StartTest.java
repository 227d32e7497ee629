/*
 * Launches the app under Robolectric through the shared AppRun helper and checks which fragment
 * the splash routes to: the welcome pages on a first run, the login screen when the stored token
 * is refused. Each test keeps its AppRun in a field so the @After method can stop it even after a
 * failed assertion.
 */
package ru.dorvelin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: App from the manifest, AppActivity launched, the splash routes onward. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private AppRun app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    @Test
    public void firstRunGoesFromTheSplashToTheWelcomePages() throws Exception {
        app = new AppRun().launch();
        assertEquals("WelcomeFragment", app.shownName());
    }

    @Test
    public void tokenTheServerRefusesOpensTheLoginScreen() throws Exception {
        // The token is replaced after signedIn and before launch, so the splash starts with the
        // refused value; the last assertion shows it is removed from preferences.
        app = new AppRun().signedIn("+79990000001");
        android.preference.PreferenceManager.getDefaultSharedPreferences(app.context()).edit()
                .putString("JWT_TOKEN", "forged").commit();
        app.launch();
        assertEquals("LoginFragment", app.shownName());
        assertFalse(android.preference.PreferenceManager.getDefaultSharedPreferences(app.context()).contains("JWT_TOKEN"));
    }
}
