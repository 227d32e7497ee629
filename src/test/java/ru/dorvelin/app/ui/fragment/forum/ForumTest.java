/*
 * Exercises the forum screen against the test server's comments and users tables, which a test
 * fills before opening a forum by name from the third navigation item. The tests then act as a
 * finger would (scroll, tap, type) and wait with app.run for requests to finish. They assert both
 * what the list shows and what the server stored. The helpers stored, lastStored and lastRow read
 * the server's JSON and the adapter directly, and field reaches private listeners of library views
 * by reflection. The two phone numbers are the two seeded users; the first can report, block and
 * remove others' messages.
 */
package ru.dorvelin.app.ui.fragment.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.dorvelin.R;
import ru.dorvelin.app.AppRun;
import ru.dorvelin.app.ui.fragment.forum.search.ForumSearchFragment;
import ru.dorvelin.app.ui.item.MessageItem;

/** The forum: a thread, writing, the options sheet, the gallery, hashtag search. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {

    private AppRun app;
    /**
     * Set by open(), and used by tapRow and lastRow.
     */
    private ForumFragment forum;

    @After
    public void stop() {
        if (app != null) app.stop();
    }

    /**
     * Adds a comment to the server table, before launch or mid-test; a null parent is written as
     * JSON null for a top-level message, and createdAt is Unix seconds one minute in the past.
     */
    private void comment(long id, long channel, long author, Long parent, String text) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("channel", channel);
        c.addProperty("author", author);
        if (parent == null) c.add("parent_id", JsonNull.INSTANCE); else c.addProperty("parent_id", parent);
        c.addProperty("message", text);
        c.addProperty("createdAt", System.currentTimeMillis() / 1000 - 60);
        app.server.table("comments").add(c);
    }

    /** Signs in (the server started already) and opens the forum from the forums tab. */
    private ForumFragment open(String phone, String name) throws Exception {
        // The AppRun must already exist, so a test can seed comments or bans before the launch.
        app.signedIn(phone).launch();
        // The item views of the bottom navigation sit in its first child, and index 2 opens the
        // forums.
        ViewGroup items = (ViewGroup) ((ViewGroup) app.find("navigation")).getChildAt(0);
        items.getChildAt(2).performClick();
        app.run(1500);
        if (app.find(name) == null) { // the podcasts' page
            ((com.google.android.material.tabs.TabLayout) app.find("tabsMain")).getTabAt(2).select();
            app.run(1500);
        }
        app.tap(name);
        app.run(1500);
        assertEquals("ForumFragment", app.shownName());
        // Keeps the fragment in the field for the helpers and also returns it.
        return forum = (ForumFragment) app.shown();
    }

    /** Taps a message row, scrolling the list to it first as a finger does. */
    private void tapRow(String text) throws Exception {
        // Rows off screen are not laid out, so without the scroll find would return null.
        app.scrollTo(forum.recyclerView, text);
        app.tap(text);
    }

    private int nicknameColor(String message) {
        // Climbs from the message text to the nearest ancestor that contains a nickname view,
        // which is the message's row.
        View row = app.find(message);
        while (AppRun.find(row, "textViewNickname") == null) row = (View) row.getParent();
        return ((android.widget.TextView) AppRun.find(row, "textViewNickname")).getCurrentTextColor();
    }

    private String lastRow(ForumFragment forum) {
        // Expects the last adapter item to be a MessageItem and returns its stored text, which can
        // hold HTML links.
        return ((MessageItem) forum.itemAdapter.getItem(forum.itemAdapter.getItemCount() - 1)).message.getText();
    }

    @Test
    public void opensAThreadWithRepliesPagesAndRefreshes() throws Exception {
        app = new AppRun();
        // Three replies to comment 1 and 150 top-level messages in channel 1 give the collapsed
        // replies and the second page something to show.
        for (int i = 1; i <= 3; i++) comment(100 + i, 1, 2, 1L, "Reply " + i);
        for (int i = 1; i <= 150; i++) comment(200 + i, 1, 2, null, "Message " + i);
        open("+79990000001", "First steps");
        assertNotNull(app.find("Welcome! Ask here. #start"));
        // the moderator Anna shows as an admin, in red; Boris doesn't
        assertEquals(app.activity.getColor(R.color.colorRed), nicknameColor("Welcome! Ask here. #start"));
        assertTrue(app.activity.getColor(R.color.colorRed) != nicknameColor("Reply 1"));
        // the first three replies (newest first), the fourth after expanding
        assertNotNull(app.find("Reply 1"));
        assertNull(app.find("Thank you! #start"));
        // Only three replies show until the expand label is tapped.
        app.tap(string(R.string.label_expand_messages));
        assertNotNull(app.find("Thank you! #start"));
        // messages 0..100: 100 rows and the replies' row; scrolling down asks for 100..200
        assertEquals(101, forum.itemAdapter.getItemCount());
        forum.recyclerView.scrollToPosition(100);
        app.run(2000);
        // The adapter goes from 101 to 152 items and ends with Message 150, so the second page is
        // appended after the first rather than replacing it.
        assertEquals(152, forum.itemAdapter.getItemCount());
        assertEquals("Message 150", lastRow(forum));
        // pull to refresh shows a message written meanwhile
        comment(400, 1, 2, null, "Fresh");
        // SwipeRefreshLayout keeps its listener in the private mListener field, so the test reads
        // it by reflection and calls it as a pull would.
        SwipeRefreshLayout.OnRefreshListener refresh = (SwipeRefreshLayout.OnRefreshListener) field(forum.swipeRefreshLayout, "mListener");
        refresh.onRefresh();
        app.run(2000);
        // Exactly one more item, and it is added at the end.
        assertEquals(153, forum.itemAdapter.getItemCount());
        assertEquals("Fresh", lastRow(forum));
    }

    /**
     * New messages are appended to the table, so its last element is the newest stored comment.
     */
    private JsonObject lastStored() {
        com.google.gson.JsonArray all = app.server.table("comments");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    private String text(String key) {
        return ((android.widget.TextView) app.find(key)).getText().toString();
    }

    @Test
    public void sendsAMessageWithPicturesFromTheCameraAndTheGallery() throws Exception {
        app = new AppRun();
        open("+79990000001", "First steps");
        // The permissions are granted up front so no permission request interrupts the attach
        // dialog.
        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Send stays disabled while there is neither text nor a picture.
        assertFalse(app.find("buttonSend").isEnabled());
        app.tap("buttonAttachImage");
        app.tap("buttonDialogCamera");
        app.run(1500);
        // The indicator counts the attached pictures: one from the camera, then two with the
        // gallery's.
        assertEquals("1", text("textViewAttachIndicator"));
        app.tap("buttonAttachImage");
        app.tap("buttonDialogGallery");
        app.run(1500);
        assertEquals("2", text("textViewAttachIndicator"));
        app.type("editTextMessage", "Look #photo");
        app.tap("buttonSend");
        app.run(1500);
        assertEquals("Look #photo", lastStored().get("message").getAsString());
        assertEquals(2, lastStored().getAsJsonArray("images").size());
        // The server keeps the plain text, while the list row holds the hashtag turned into a link
        // with the [HASHTAG] prefix; the input is cleared after sending.
        assertEquals("Look <a href=\"[HASHTAG]photo\">#photo</a>", lastRow(forum));
        assertEquals("", text("editTextMessage"));
    }

    private String string(int id) {
        return app.activity.getString(id);
    }

    /**
     * Linear search by id; returns null when no comment has it.
     */
    private JsonObject stored(long id) {
        for (com.google.gson.JsonElement c : app.server.table("comments")) {
            if (c.getAsJsonObject().get("id").getAsLong() == id) return c.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void repliesEditsAndDeletesOwnMessage() throws Exception {
        app = new AppRun();
        // Comment 500 is written by user 1, the signed-in user, so the sheet offers reply, edit
        // and delete.
        comment(500, 1, 1, null, "Mine");
        open("+79990000001", "First steps");
        tapRow("Mine");
        app.tap(string(R.string.message_reply));
        // Reply fills the input with the author's name and a comma, and the sent comment's
        // parent_id is the tapped message.
        assertEquals("Anna  Petrova, ", text("editTextMessage"));
        app.type("editTextMessage", "A reply");
        app.tap("buttonSend");
        app.run(1000);
        assertEquals("A reply", lastStored().get("message").getAsString());
        assertEquals(500, lastStored().get("parent_id").getAsLong());

        tapRow("Mine");
        app.tap(string(R.string.message_edit));
        assertEquals("Mine", text("editTextMessage"));
        app.type("editTextMessage", "Mine, edited");
        app.tap("buttonSend");
        app.run(1000);
        // Edit rewrites the same stored comment rather than adding a new one.
        assertEquals("Mine, edited", stored(500).get("message").getAsString());

        tapRow("Mine, edited");
        app.tap(string(R.string.message_delete));
        app.tap(string(R.string.ok));
        app.run(1000);
        // Deleting one's own message marks it deleted on the server and shows the message_hidden
        // bar.
        assertTrue(stored(500).has("deleted"));
        assertEquals(string(R.string.message_hidden), text("snackbar_text"));
    }

    @Test
    public void aSentEditedAndDeletedMessageShowsAtOnce() throws Exception {
        app = new AppRun();
        // A message sent, edited and deleted shows each change in the list without a refresh: it
        // is tapped by its new text, and once deleted it is gone while other messages stay.
        open("+79990000002", "Why we sing");
        app.type("editTextMessage", "Hello");
        app.tap("buttonSend");
        app.run(1000);
        app.tap("Hello");
        app.tap(string(R.string.message_edit));
        app.type("editTextMessage", "Hello, edited");
        app.tap("buttonSend");
        app.run(1000);
        app.tap("Hello, edited");
        app.tap(string(R.string.message_delete));
        app.tap(string(R.string.ok));
        app.run(1000);
        assertNull(app.find("Hello, edited"));
        assertNotNull(app.find("Great talk #podcast"));
    }

    @Test
    public void moderatorReportsRemovesAndBans() throws Exception {
        app = new AppRun();
        // Comment 500 is by user 2, so the first user's sheet offers report, block and delete.
        comment(500, 1, 2, null, "Spam");
        open("+79990000001", "First steps");
        tapRow("Spam");
        app.tap(string(R.string.report));
        app.tap(string(R.string.send));
        app.run(1000);
        // The report is recorded with the reported comment's id.
        assertEquals(500, app.server.reports.get(0).get("comment").getAsLong());
        assertEquals(string(R.string.report_sent), text("snackbar_text"));

        tapRow("Spam");
        app.tap(string(R.string.message_block_user));
        app.tap(string(R.string.ok));
        app.run(1000);
        // Blocking adds channel 1 to the banned array of the second entry in the users table, the
        // author.
        assertEquals(1, app.server.table("users").get(1).getAsJsonObject().getAsJsonArray("banned").get(0).getAsLong());
        assertEquals(string(R.string.user_banned), text("snackbar_text"));

        tapRow("Spam");
        app.tap(string(R.string.message_delete));
        app.tap(string(R.string.ok));
        app.run(1000);
        // Unlike deleting one's own message, a moderator's delete marks the comment hidden and the
        // row leaves the list.
        assertTrue(stored(500).has("hidden"));
        assertNull(app.find("Spam"));
    }

    @Test
    public void attachmentsOpenTheGalleryAndATapClosesIt() throws Exception {
        app = new AppRun();
        comment(500, 1, 2, null, "Pictures");
        com.google.gson.JsonArray images = new com.google.gson.JsonArray();
        images.add("files/a.jpg");
        images.add("files/b.jpg");
        // Gson's getAsJsonObject returns the element held in the table, so adding images here
        // changes what the server sends for comment 500.
        stored(500).add("images", images);
        open("+79990000001", "First steps");
        app.scrollTo(forum.recyclerView, "Pictures");
        // Two images give a counter of +1.
        assertEquals("+1", text("textViewImagesCounter"));
        app.tap("layoutAttachments");
        // The gallery is a PopupWindow found through the application shadow, with one pager page
        // per image; a tap on a page closes it.
        PopupWindow gallery = shadowOf(app.activity.getApplication()).getLatestPopupWindow();
        assertTrue(gallery.isShowing());
        ViewPager pages = gallery.getContentView().findViewById(R.id.pager);
        assertEquals(2, pages.getAdapter().getCount());
        pages.getChildAt(0).performClick();
        app.run(500);
        assertFalse(gallery.isShowing());
    }

    /** Taps the first link in the shown text, as a finger on it does. */
    private void tapLink(String shownText) throws Exception {
        // Only the first clickable span is clicked, so the text must be a Spanned that holds at
        // least one link.
        android.widget.TextView view = (android.widget.TextView) app.find(shownText);
        android.text.Spanned text = (android.text.Spanned) view.getText();
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(view);
        app.run(1500);
    }

    @Test
    public void hashtagsSearchTheForum() throws Exception {
        app = new AppRun();
        comment(500, 1, 2, null, "Warm up #voice");
        open("+79990000001", "First steps");
        // The hashtag link in the welcome message opens the search with the tag in the toolbar
        // field and only messages that carry it.
        tapLink("Welcome! Ask here. #start");
        assertEquals("ForumSearchFragment", app.shownName());
        assertEquals("start", text("editTextToolbarHashTag"));
        assertNotNull(app.find("Thank you! #start"));
        assertNull(app.find("Warm up #voice"));
        // the keyboard's search action
        app.type("editTextToolbarHashTag", "voice");
        ((android.widget.TextView) app.find("editTextToolbarHashTag")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search action, not the typing, runs the new search.
        app.run(1500);
        assertNotNull(app.find("Warm up #voice"));
        assertNull(app.find("Thank you! #start"));
        // refresh finds messages tagged meanwhile
        comment(501, 1, 2, null, "More #voice");
        comment(502, 1, 2, null, "Both #voice #start");
        // The two comments are added after the search, so only the refresh can bring them in.
        ForumSearchFragment search = (ForumSearchFragment) app.shown();
        ((SwipeRefreshLayout.OnRefreshListener) field(search.swipeRefreshLayout, "mListener")).onRefresh();
        app.run(1500);
        assertNotNull(app.find("More #voice"));
        // a hashtag in a result searches by it
        tapLink("Both #voice #start");
        // The first link of "Both #voice #start" is #voice, which becomes the new search.
        assertEquals("voice", text("editTextToolbarHashTag"));
        assertNull(app.find("Thank you! #start"));
    }

    @Test
    public void aBannedUserMayNotWriteAndAnEmptyForumShowsItsPlaceholder() throws Exception {
        // Channel 5 has no messages, so the placeholder shows; the cover over the input answers
        // taps with messages_disabled.
        openBanned(5, "Stage fright");
        assertNotNull(app.find("textViewPlaceholder"));
        app.tap("viewDisableInput");
        assertEquals(string(R.string.messages_disabled), text("snackbar_text"));
    }

    /** Boris, banned from the channel, opens a forum. */
    private void openBanned(int channel, String name) throws Exception {
        app = new AppRun();
        com.google.gson.JsonArray banned = new com.google.gson.JsonArray();
        banned.add(channel);
        // The ban is written onto the second user's JSON before sign-in, in the same shape the
        // block action stores.
        app.server.table("users").get(1).getAsJsonObject().add("banned", banned);
        open("+79990000002", name);
    }

    @Test
    public void aBannedUsersCoverHidesOnlyTheInputAndNothingLiesUnderTheNavigation() throws Exception {
        openBanned(1, "Why we sing");
        assertNotNull(app.find("Great talk #podcast"));
        // The cover must match the input's top and height, and the input must end at or above the
        // navigation bar, while the list keeps a positive height.
        assertTrue(forum.recyclerView.getHeight() > 0);
        View input = app.find("layoutInput");
        View cover = app.find("viewDisableInput");
        assertEquals(AppRun.top(input), AppRun.top(cover));
        assertEquals(input.getHeight(), cover.getHeight());
        assertTrue(AppRun.bottom(input) <= AppRun.top(app.find("navigation")));
    }

    @Test
    public void theSheetFollowsRoleAndAgeAndTheReplyKeepsItsOwnPictures() throws Exception {
        app = new AppRun();
        // A message by user 1 gives the second user another person's message to act on.
        comment(500, 5, 1, null, "From Anna");
        open("+79990000002", "Why we sing");
        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // an old own message: reply only; another's, for a member: reply and report
        tapRow("Great talk #podcast");
        // On an old own message the sheet has neither edit nor report; on another's message a
        // member gets report but no block.
        assertNull(app.find(string(R.string.message_edit)));
        assertNull(app.find(string(R.string.report)));
        tapRow("From Anna");
        assertNotNull(app.find(string(R.string.report)));
        assertNull(app.find(string(R.string.message_block_user)));
        // a picture attached to the reply counts there, not in the bottom bar, and enables its send
        app.tap(string(R.string.message_reply));
        app.tap("buttonAttachImage");
        app.tap("buttonDialogGallery");
        app.run(1500);
        app.type("editTextMessage", "");
        assertTrue(app.find("buttonSend").isEnabled());
        assertEquals("1", text("textViewAttachIndicator"));
        forum.sendMessageDialog.cancel();
        assertNull(app.find("textViewAttachIndicator"));
        tapRow("From Anna");
        app.tap(string(R.string.message_reply));
        app.type("editTextMessage", "");
        assertFalse(app.find("buttonSend").isEnabled());
    }

    @Test
    public void aDeniedPermissionOffersTheAppSettings() throws Exception {
        app = new AppRun();
        open("+79990000001", "First steps");
        app.tap("buttonAttachImage");
        app.tap("buttonDialogGallery");
        // Dexter's activity asks the system, and the user denies
        android.app.Activity dexter = Robolectric.buildActivity(com.karumi.dexter.DexterActivity.class,
                shadowOf(app.activity).getNextStartedActivity()).setup().get();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        // Every requested permission is denied, whatever Dexter asked for.
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        app.run(500);
        assertEquals(string(R.string.storage_permission_request), text("textViewDialogTitle"));
        // the device has a settings screen for the app
        android.content.pm.ResolveInfo settings = new android.content.pm.ResolveInfo();
        settings.activityInfo = new android.content.pm.ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "InstalledAppDetails";
        shadowOf(app.activity.getPackageManager()).addResolveInfoForIntent(
                new app.navigation.screen.AppSettingsCommand().createIntent(app.activity), settings);
        app.tap(string(R.string.settings));
        android.content.Intent started = shadowOf(app.activity).getNextStartedActivity();
        // Skips other activities started earlier; if none matches, the null that
        // getNextStartedActivity then returns fails the test with a NullPointerException.
        while (!android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(started.getAction())) {
            started = shadowOf(app.activity).getNextStartedActivity();
        }
    }

    /**
     * Looks only at fields declared on the object's exact class, so a field from a superclass
     * would fail with NoSuchFieldException.
     */
    private static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
