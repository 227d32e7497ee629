/*
 * Covers what a fresh install meets before the main screen: the version dialogs on the splash, the
 * welcome pages, and sign-in with a phone number and SMS code. The server's version document is
 * set before launch or restart, and app.restart starts the activity again while preferences stay,
 * so the tests can check what was remembered. Dialogs are found through ShadowDialog and pressed
 * by their AlertDialog buttons, and each press is followed by half a second of running.
 * Preferences are read directly to check the flags and the token that sign-in stores.
 */
package ru.dorvelin.app.ui.fragment.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ru.dorvelin.R;
import ru.dorvelin.app.AppRun;

/** First run: the update dialogs on the splash, the welcome pages and the phone sign-in. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    private AppRun app;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /**
     * Wraps one entry under android; for example, version("alert", json) gives
     * {"android":{"alert":json}}.
     */
    private static JsonObject version(String part, String json) {
        JsonObject android = new JsonObject();
        android.add(part, JsonParser.parseString(json));
        JsonObject version = new JsonObject();
        version.add("android", android);
        return version;
    }

    /** The dialog shown now, else null. */
    private static Dialog dialog() {
        // A dialog that was dismissed counts as none.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Fails if no dialog is showing or the shown one is not an AlertDialog.
     */
    private void press(int button) throws InterruptedException {
        ((AlertDialog) dialog()).getButton(button).performClick();
        app.run(500);
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private String text(String key) {
        return ((TextView) app.find(key)).getText().toString();
    }

    /**
     * The same buttonLogin submits the number and then the code, and the 1.5 s run after the code
     * lets the sign-in replies arrive.
     */
    private void signInByPhone(String digits, String code) throws InterruptedException {
        app.type("editTextPhone", digits);
        app.tap("buttonLogin");
        app.type("editTextCode", code);
        app.tap("buttonLogin");
        app.run(1500);
    }

    @Test
    public void aSkippedOptionalUpdateIsRememberedAndTheSplashGoesOn() throws Exception {
        app = new AppRun();
        // optionalVersion 92 is above the installed build, 91, so the update is offered.
        app.server.setVersion(version("optionalUpdate", "{\"optionalVersion\":\"92\",\"message\":\"Version 2.3\"}"));
        app.launch();
        assertEquals("Version 2.3", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // Neutral skips the update, and the skip is stored, so the restart shows no dialog.
        press(DialogInterface.BUTTON_NEUTRAL);
        assertEquals("WelcomeFragment", app.shownName());
        app.restart();
        assertNull(dialog());
        assertEquals("WelcomeFragment", app.shownName());
    }

    @Test
    public void requiredUpdatesAndAlertsOfferWhatTheyMay() throws Exception {
        app = new AppRun();
        app.server.setVersion(version("requiredUpdate", "{\"minimumVersion\":\"92\",\"message\":\"Too old\"}"));
        app.launch();
        // Positive opens the app's store page through a market: URI.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.example.podcasts", shadowOf(app.activity).getNextStartedActivity().getDataString());
        app.restart();
        // The required update comes back on restart, and refusing it finishes the activity with
        // the splash still shown.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(app.activity.isFinishing());
        assertEquals("SplashFragment", app.shownName());

        // A blocking alert only lets the user leave: its positive button finishes the activity.
        app.server.setVersion(version("alert", "{\"message\":\"Closed today\",\"blocking\":true}"));
        app.restart();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(app.activity.isFinishing());

        // A plain alert is shown once; an update to the installed build (91) is not offered.
        app.server.setVersion(version("alert", "{\"message\":\"News\",\"blocking\":false}"));
        app.restart();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("WelcomeFragment", app.shownName());
        app.restart();
        assertNull(dialog());
        app.server.setVersion(version("optionalUpdate", "{\"optionalVersion\":\"91\"}"));
        app.restart();
        assertNull(dialog());
        assertEquals("WelcomeFragment", app.shownName());
    }

    @Test
    public void theWelcomePagesLeadToTheLogin() throws Exception {
        app = new AppRun().launch();
        // Three pages: the first has no previous button, and on the last the skip button is gone
        // and next reads authorization.
        assertNull(app.find("previousButton"));
        app.tap("nextButton");
        app.tap("previousButton");
        assertNull(app.find("previousButton"));
        app.tap("nextButton");
        app.tap("nextButton");
        assertNull(app.find("skipButton"));
        assertEquals(app.activity.getString(R.string.authorization), text("nextButton"));
        app.tap("nextButton");
        assertEquals("LoginFragment", app.shownName());
        // Finishing the pages stores WELCOME_FIRST_SHOW as true, and the next start goes straight
        // to the login.
        assertTrue(preferences().getBoolean("WELCOME_FIRST_SHOW", false));
        app.restart();
        assertEquals("LoginFragment", app.shownName());
    }

    @Test
    public void backOnTheWelcomeAndLoginPagesAsksBeforeExitingAndKeepsThePage() throws Exception {
        app = new AppRun().launch();
        String prompt = app.activity.getString(R.string.double_back_to_exit);
        app.activity.onBackPressed();
        app.run(300);
        assertEquals("WelcomeFragment", app.shownName());
        assertEquals(prompt, text("snackbar_text"));
        // Waiting past exit_duration, with a margin, lets the first prompt expire so the login
        // page's bar is a new one; a single back on either page does not finish the activity.
        app.run(app.activity.getResources().getInteger(R.integer.exit_duration) + 1500);
        app.tap("skipButton");
        app.activity.onBackPressed();
        app.run(300);
        assertEquals("LoginFragment", app.shownName());
        assertEquals(prompt, text("snackbar_text"));
        assertFalse(app.activity.isFinishing());
    }

    @Test
    public void skippingTheWelcomePagesWithATokenOpensTheMainScreen() throws Exception {
        app = new AppRun().signedIn("+79990000001");
        // With a token and WELCOME_FIRST_SHOW false the welcome pages still open, and skipping
        // them leads straight to the main screen.
        preferences().edit().putBoolean("WELCOME_FIRST_SHOW", false).commit();
        app.launch();
        app.tap("skipButton");
        assertEquals("MainFragment", app.shownName());
    }

    @Test
    public void aPhoneUserSignsInAndOnRestartGoesStraightToTheMainScreen() throws Exception {
        app = new AppRun().launch();
        // A push token stored before sign-in is sent to the server for user 1 once the code is
        // accepted.
        preferences().edit().putString("FIREBASE_TOKEN", "push-1").commit();
        assertNull(app.find("navigation")); // the pages before the main screen have the whole height
        assertEquals(app.activity.findViewById(android.R.id.content).getHeight(), app.activity.findViewById(R.id.container).getHeight());
        app.tap("skipButton");
        assertNull(app.find("navigation"));
        signInByPhone("9990000001", "123456");
        assertNotNull(app.find("navigation"));
        // Sign-in stores the JWT and LOGIN_DONE, which is why the restart opens the main screen.
        assertNotNull(preferences().getString("JWT_TOKEN", null));
        assertTrue(preferences().getBoolean("LOGIN_DONE", false));
        assertEquals("push-1", app.server.pushTokens.get(1L));
        assertEquals("MainFragment", app.shownName());
        app.restart();
        assertEquals("MainFragment", app.shownName());
    }

    @Test
    public void thePhoneFormsCheckTheNumberAndTheCodeAndANewUserGetsTheProfileForm() throws Exception {
        app = new AppRun().launch();
        app.tap("skipButton");
        // Five digits keep the button disabled, and ten enable it.
        app.type("editTextPhone", "99900");
        assertFalse(app.find("buttonLogin").isEnabled());
        app.type("editTextPhone", "9990000077");
        assertTrue(app.find("buttonLogin").isEnabled());
        app.tap("buttonLogin");
        // Back from the code form returns to the phone form; the number is then submitted again
        // and the resend button tapped.
        app.tap("buttonBack");
        assertNotNull(app.find("editTextPhone"));
        app.tap("buttonLogin");
        app.tap("buttonResendCode");
        app.type("editTextCode", "12");
        app.tap("buttonLogin");
        // A two-digit code draws the wrong_sms_code dialog, and no progress view is left.
        assertEquals(app.activity.getString(R.string.wrong_sms_code),
                ((TextView) dialog().findViewById(R.id.textViewDialogTitle)).getText().toString());
        assertNull(app.find("progressView"));
        dialog().dismiss();
        app.type("editTextCode", "123456");
        app.tap("buttonLogin");
        app.run(1500);
        // For this number the correct code leads to the profile form instead of the main screen.
        assertEquals("ProfileEditFragment", app.shownName());
    }

    @Test
    public void aServerErrorShowsABarAndHidesTheProgress() throws Exception {
        app = new AppRun().launch();
        app.tap("skipButton");
        // With the server stopped, sign-in fails: the network_error bar shows, progress is hidden,
        // and the login screen stays.
        app.server.stop();
        signInByPhone("9990000001", "123456");
        assertEquals(app.activity.getString(R.string.network_error), text("snackbar_text"));
        assertNull(app.find("progressView"));
        assertEquals("LoginFragment", app.shownName());
    }

    @Test
    public void theUserAgreementOpensInTheBrowser() throws Exception {
        app = new AppRun().launch();
        // A browser is registered for the agreement address so the VIEW intent has an activity to
        // resolve to.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.android.browser";
        browser.activityInfo.name = "BrowserActivity";
        shadowOf(app.activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(app.activity.getString(R.string.user_agreement_address))), browser);
        app.tap("skipButton");
        app.tap("buttonUserAgreement");
        Intent intent = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(app.activity.getString(R.string.user_agreement_address), intent.getDataString());
    }
}
