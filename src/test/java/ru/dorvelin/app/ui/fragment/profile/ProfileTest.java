/*
 * Drives the signed-in app's profile area end to end under Robolectric, through an AppRun that
 * launches the app against its local server and taps or types into views found by id name or text.
 * Each test begins with openProfile and ends in tearDown, which stops whatever run was launched.
 * Assertions check both what the screen shows and what the server holds afterwards: the first row
 * of its users table, its tickets and its push tokens. Intents that leave the app are checked
 * after installHandler registers a matching activity of another package, and they are then read
 * back from the activity's shadow with getNextStartedActivity.
 */
package ru.dorvelin.app.ui.fragment.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.navigation.screen.ForcedModeScreen;
import ru.dorvelin.R;
import ru.dorvelin.app.AppRun;

/** Profile, feedback, profile editing with avatar, leaving the edit, settings, logout. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Set by openProfile, so it stays null if a test fails before launching, which is why tearDown
     * checks it first.
     */
    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    /**
     * The first step of every test: it signs in with a fixed number, launches, opens the profile
     * from the toolbar avatar and runs the app for 500 ms before checking that the profile screen
     * is the one shown.
     */
    private void openProfile() throws Exception {
        run = new AppRun().signedIn("+79990000001").launch();
        // the avatar (the user's initial) in the courses tab's toolbar
        run.tap("textViewRightMain");
        run.run(500);
        assertEquals("ProfileFragment", run.shownName());
    }

    /** An app on the device that handles the action (for the schemes), so such intents resolve. */
    private void installHandler(String action, String... schemes) {
        // The component lives in a package other than the app's, and its class name carries the
        // action, so each action gets a component of its own.
        android.content.ComponentName handler = new android.content.ComponentName("org.handler", "org.handler." + action);
        shadowOf(run.activity.getPackageManager()).addActivityIfNotPresent(handler);
        android.content.IntentFilter filter = new android.content.IntentFilter(action);
        // Implicit intents passed to startActivity are matched as if they carried
        // CATEGORY_DEFAULT, so a filter without this category would not match them.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // All schemes go into the same filter, and a match on any one of them is enough, e.g.
        // https or http.
        for (String scheme : schemes) filter.addDataScheme(scheme);
        shadowOf(run.activity.getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    private String text(String id) {
        // The view run.find returns is cast without a check, so the id must name a TextView or one
        // of its subclasses.
        return ((TextView) run.find(id)).getText().toString();
    }

    private String string(int id) {
        return run.activity.getString(id);
    }

    private JsonObject anna() {
        // The first row of the server's users table is taken to be the signed-in user, and tests
        // read her saved fields from it after each save.
        return run.server.table("users").get(0).getAsJsonObject();
    }

    @Test
    public void profileShowsTheUserAndTheirCourses() throws Exception {
        openProfile();
        assertNotNull(run.find("Anna Petrova"));
        // Age and date are matched by prefix and suffix only, so the words around the number and
        // the date do not affect the check.
        assertTrue(text("textViewAge").startsWith("31 "));
        assertNotNull(run.find("anna@studio.example"));
        assertNotNull(run.find("First steps"));
        assertTrue(text("textViewDate").endsWith(" 01.01.2028"));
        // With no avatar set, the placeholder shows the first letter of the first name.
        assertEquals("A", text("textViewAvatarPlaceholder"));
        // her course opens the course screen, whose toolbar avatar opens the profile again
        run.tap("First steps");
        assertEquals("CourseFragment", run.shownName());
        run.tap("buttonRightMain");
        assertEquals("ProfileFragment", run.shownName());
        // a site button opens the browser
        installHandler(Intent.ACTION_VIEW, "https", "http");
        run.tap("buttonTelegram");
        // getNextStartedActivity returns the earliest started intent that has not yet been read,
        // which here is the one from the site button.
        Intent intent = shadowOf(run.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(string(R.string.social_link_telegram), intent.getDataString());
    }

    @Test
    public void feedbackIsSentAsATicket() throws Exception {
        openProfile();
        // an empty text sends nothing
        run.tap("buttonFeedback");
        run.tap("buttonDialogSend");
        assertTrue(run.server.tickets.isEmpty());
        // The dialog is opened again for the second attempt, this time with text in it.
        run.tap("buttonFeedback");
        run.type("editTextDialogMessage", "More courses, please");
        run.tap("buttonDialogSend");
        // The first ticket's message holds the text exactly as it was typed.
        assertEquals("More courses, please", run.server.tickets.get(0).get("message").getAsString());
        // Messages are looked up through the app's string resources, so the check does not depend
        // on hard-coded wording.
        assertNotNull(run.find(string(R.string.feedback_success_message)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on the device (the start's console), so a long title wraps
    public void profileEditSavesValidFieldsOnly() throws Exception {
        openProfile();
        run.tap("buttonRightSecond");
        assertEquals("ProfileEditFragment", run.shownName());
        android.text.Layout title = ((TextView) run.find("textViewTitle")).getLayout(); // its first line reads whole or ends with "…"
        // The check passes if the first line ends at the full length of the title string, meaning
        // it fits, or if that line was ellipsized; under native graphics, real text measurement
        // decides which of the two happens.
        assertTrue(title.getLineEnd(0) == string(R.string.profile_edit).length() || title.getEllipsisCount(0) > 0);
        assertEquals("Anna", text("editTextName"));
        run.type("editTextName", "Anya");
        // 151 is refused as an age, and one invalid field means nothing is saved, so the name
        // change typed just before must not reach the server either.
        run.type("editTextAge", "151");
        run.tap("buttonSave");
        assertNotNull(run.find(string(R.string.incorrect_age)));
        assertEquals("Anna", anna().get("first_name").getAsString());
        // Closes the error dialog while the typed values stay in their fields, which is why only
        // the age is typed again before the next save.
        run.tap("buttonDialogSubmit");
        run.type("editTextAge", "32");
        run.tap("buttonSave");
        assertEquals("Anya", anna().get("first_name").getAsString());
        assertEquals("32", anna().get("age").getAsString());
        assertNotNull(run.find(string(R.string.changes_saved)));
        // A successful save returns to the profile, which shows the new first name next to the
        // unchanged last name.
        assertEquals("ProfileFragment", run.shownName());
        assertNotNull(run.find("Anya Petrova"));
    }

    @Test
    public void avatarIsChangedFromCameraAndGalleryAndDeleted() throws Exception {
        openProfile();
        // Granting in advance lets the camera and gallery taps go ahead without a prompt; the
        // denied case is tested in deniedCameraOffersTheAppSettings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        run.tap("buttonRightSecond");
        run.tap("imageViewAvatar");
        run.tap("buttonDialogCamera");
        // Runs 1500 ms so the picked image comes back before Save is tapped.
        run.run(1500);
        run.tap("buttonSave");
        // The stored value is kept so the test can show that the gallery pick replaces it with a
        // different one.
        String fromCamera = anna().get("avatar").getAsString();
        // Once an avatar is set, the initial placeholder is no longer on screen.
        assertNull(run.find("textViewAvatarPlaceholder"));
        run.tap("buttonRightSecond");
        run.tap("imageViewAvatar");
        run.tap("buttonDialogGallery");
        run.run(1500);
        run.tap("buttonSave");
        assertFalse(fromCamera.equals(anna().get("avatar").getAsString()));
        run.tap("buttonRightSecond");
        run.tap("imageViewAvatar");
        run.tap("buttonDialogDeleteAvatar");
        run.tap("buttonSave");
        // Deleting removes the avatar key from the user row entirely rather than storing an empty
        // value, and the placeholder comes back.
        assertFalse(anna().has("avatar"));
        assertNotNull(run.find("textViewAvatarPlaceholder"));
    }

    @Test
    public void leavingTheEditAsksFirst() throws Exception {
        openProfile();
        run.tap("buttonRightSecond");
        // Leaving through the left toolbar button asks for confirmation first.
        run.tap("buttonLeftMain");
        assertNotNull(run.find(string(R.string.cancel_edit_message)));
        run.tap("buttonDialogSubmit");
        assertEquals("ProfileFragment", run.shownName());
        // forced mode (right after a first sign-in): the logout sheet instead
        run.activity.router.e(new ForcedModeScreen(true));
        run.run(1500);
        run.tap("buttonLeftMain");
        run.tap("buttonDialogLogout");
        assertEquals("LoginFragment", run.shownName());
        // The session lives under JWT_TOKEN in default shared preferences; null here means logout
        // removed it.
        assertNull(PreferenceManager.getDefaultSharedPreferences(run.activity).getString("JWT_TOKEN", null));
    }

    @Test
    public void settingsTurnPushOffAndOnAndLogOut() throws Exception {
        openProfile();
        // A token is seeded for user id 1 so the test can see logout remove it from the server.
        run.server.pushTokens.put(1L, "device-1");
        run.tap("buttonRightMain");
        assertEquals("SettingsFragment", run.shownName());
        assertTrue(text("textViewAboutApp").startsWith(string(R.string.app_name)));
        run.tap("switchPush");
        // send_push is stored on the server as soon as the switch is tapped, and it is read back
        // as a string.
        assertEquals("false", anna().get("send_push").getAsString());
        run.tap("switchPush");
        assertEquals("true", anna().get("send_push").getAsString());
        installHandler(Intent.ACTION_VIEW, "https", "http");
        run.tap("buttonUserAgreement");
        // Only the data string is compared, against the address kept in the app's resources.
        assertEquals(string(R.string.user_agreement_address), shadowOf(run.activity).getNextStartedActivity().getDataString());
        run.tap("buttonLogout");
        // Logging out from settings needs a confirmation, after which both the server's token and
        // the local token are gone.
        run.tap("buttonDialogSubmit");
        assertEquals("LoginFragment", run.shownName());
        assertTrue(run.server.pushTokens.isEmpty());
        assertNull(PreferenceManager.getDefaultSharedPreferences(run.activity).getString("JWT_TOKEN", null));
    }

    @Test
    public void settingsHideTheirProgressWhenTheUserFailsToLoad() throws Exception {
        openProfile();
        // With the server stopped, the settings screen's user request fails; the screen must still
        // open, and its progress view must be gone after 1000 ms.
        run.server.stop();
        run.tap("buttonRightMain");
        run.run(1000);
        assertEquals("SettingsFragment", run.shownName());
        assertNull(run.find("progressView"));
    }

    @Test
    public void editRefusesMissingFieldsAndSavesNoAgeAsZero() throws Exception {
        openProfile();
        run.tap("buttonRightSecond");
        // Typing an empty string clears the required email field.
        run.type("editTextEmail", "");
        run.tap("buttonSave");
        assertNotNull(run.find(string(R.string.not_all_fields_filled)));
        // The email is unchanged on the server, so a refused save sends nothing.
        assertEquals("anna@studio.example", anna().get("email").getAsString());
        run.tap("buttonDialogSubmit");
        run.type("editTextEmail", "anna@studio.example");
        // An empty age is not refused: it is saved as 0, and the profile then shows no age line at
        // all.
        run.type("editTextAge", "");
        run.tap("buttonSave");
        assertEquals("0", anna().get("age").getAsString());
        assertEquals("ProfileFragment", run.shownName());
        assertNull(run.find("textViewAge"));
    }

    @Test
    public void deniedCameraOffersTheAppSettings() throws Exception {
        openProfile();
        run.tap("buttonRightSecond");
        run.tap("imageViewAvatar");
        run.tap("buttonDialogCamera");
        // Dexter asks through its own screen; the user denies
        Intent ask = shadowOf(run.activity).getNextStartedActivity();
        // The captured request intent is replayed into a real DexterActivity, so the result goes
        // through the library's own path.
        com.karumi.dexter.DexterActivity dexter = org.robolectric.Robolectric.buildActivity(com.karumi.dexter.DexterActivity.class, ask).setup().get();
        // Each of the three permissions is answered with -1, the platform's PERMISSION_DENIED
        // value.
        dexter.onRequestPermissionsResult(42, new String[]{"android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, new int[]{-1, -1, -1});
        run.run(500);
        assertNotNull(run.find(string(R.string.camera_and_storage_permission_request)));
        // Application-details intents use the package scheme, so the handler is registered for
        // that scheme before the dialog's button is tapped.
        installHandler(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package");
        run.tap("buttonDialogSubmit");
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(run.activity).getNextStartedActivity().getAction());
    }
}
