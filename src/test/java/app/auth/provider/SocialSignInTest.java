/*
 * Drives the app through AppRun as a user would. Each sign-in test skips the welcome screen, taps
 * one provider button and answers that provider's screen. It then expects a stored JWT and the
 * profile edit form. The cancel test backs out of all three providers in turn, then signs in with
 * VK to show the login screen still works.
 */
package app.auth.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.dorvelin.app.AppRun;

/** Google, VK and Facebook sign-in from the login screen, through the sign-in services' screens. */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    private AppRun app;

    @After
    public void stop() {
        // app stays null if a test fails before launching, so the server is stopped only when one
        // was started.
        if (app != null) app.stop();
    }

    /** A new user signs in with the button's service and gets the profile form (no phone yet). */
    private void signIn(String button, String account) throws Exception {
        app = new AppRun().launch();
        app.tap("skipButton");
        app.tap(button);
        app.answer(account);
        // The token is read from the default shared preferences under JWT_TOKEN, and the null
        // default makes a missing token fail here.
        assertNotNull(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("JWT_TOKEN", null));
        assertEquals("ProfileEditFragment", app.shownName());
    }

    @Test
    public void googleSignsANewUserIn() throws Exception {
        signIn("buttonGoogle", "user@example.com");
    }

    @Test
    public void vkSignsANewUserIn() throws Exception {
        signIn("buttonVK", "VK User");
    }

    @Test
    public void facebookSignsANewUserIn() throws Exception {
        signIn("buttonFB", "Facebook User");
    }

    @Test
    public void aCancelLeavesTheLoginScreenUsable() throws Exception {
        app = new AppRun().launch();
        app.tap("skipButton");
        for (String button : new String[]{"buttonGoogle", "buttonVK", "buttonFB"}) {
            app.tap(button);
            app.answer(null);
            assertEquals("LoginFragment", app.shownName());
            assertNull(app.find("progressView"));
        }
        app.tap("buttonVK");
        app.answer("VK User");
        assertEquals("ProfileEditFragment", app.shownName());
    }
}
