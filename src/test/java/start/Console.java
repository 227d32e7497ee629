/*
 * Starts a local server, then runs a single JUnit test under Robolectric that launches AppActivity
 * and reads commands from standard input, acting each one out as a phone would. Each command line
 * goes through run, which turns it into touches, key events, typed text, permission answers,
 * notification taps, outside links or push messages for the app. After every command, follow plays
 * the device's part: it finishes queued downloads, opens or reports the activities the app
 * started, closes finished screens and passes their results back, and announces new permission
 * prompts. Windows are ordered by windows and screenOf, and input goes to the topmost window that
 * accepts it, found by top. The screens and requests lists stay in step, one entry each per open
 * screen.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.InputFilter;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.dorvelin.app.AppRun;
import ru.dorvelin.app.ui.AppActivity;
import server.LocalServer;

/**
 * The start: the local server, then the app from its manifest under Robolectric with AppActivity
 * launched, then a console on standard input (the device's part): what a phone lets a user do
 * (touches and keys reach the top window, screens and intents are followed, permissions are
 * answered, downloads finish, links and pushes come from outside), and no more. Run by ./start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Console {

    /**
     * Runs outside JUnit: it publishes the server's URL as the studio.server system property
     * before the test class starts, and exits with 0 only if the console test passed.
     */
    public static void main(String[] args) throws Exception {
        LocalServer server = LocalServer.start(0);
        System.setProperty("studio.server", server.url());
        System.out.println("server " + server.url());
        // JUnitCore runs the class's single test, console, which returns only on quit or when
        // input ends.
        Result result = new JUnitCore().run(Console.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The screen on top (the app's activity or one it started); null while the app is closed. */
    private Activity activity;
    /**
     * The Robolectric application; system services, started activities and granted permissions are
     * all reached through it and its shadow.
     */
    private Application app;

    @Test
    public void console() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppRun.startProviders();
        otherApps();
        // A null intent stands for a start from the launcher.
        launch(null);
        System.out.println("started: type show, tap <id|text>, type <id> <text>, link <text>, swipe <id> left|right|up|down, "
                + "seek <id> <0..1>, back, allow, deny, notification <text>, open <uri>, push <key=value ...>, wait <ms>, "
                + "shot <file.png>, restart, quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            // the command, then its words; type keeps its text as typed
            String[] words = line.replaceFirst("^\\s+", "").split(" ", line.trim().startsWith("type ") ? 3 : 0);
            // A blank line splits into a single empty word and is skipped.
            if (words[0].isEmpty()) continue;
            try {
                // run returns false only for quit; follow runs after every other command,
                // including one that only printed a message.
                if (!run(words)) break;
                follow();
            } catch (RuntimeException e) {
                // A failing command is reported and the loop goes on; checked exceptions propagate
                // and end the test.
                System.out.println("error: " + e);
            }
        }
        while (!screens.isEmpty()) close();
    }

    /** The app's screens, AppActivity first; why each later one was started. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * The started request behind each screen, index for index with screens; null for the
     * AppActivity that launch builds directly.
     */
    private final List<ShadowActivity.IntentForResult> requests = new ArrayList<>();
    /**
     * prompt is the permission request still awaiting allow or deny; answered is the last one
     * answered, kept because the shadow keeps returning the latest request even after it has been
     * answered.
     */
    private ShadowActivity.PermissionsRequest prompt, answered;
    /**
     * Id of the next download to finish; ids are checked in order from 0 and go up by one for each
     * finished request.
     */
    private long downloaded;

    /** Starts the app (as the launcher, or with an intent), leaving no screen of the last run. */
    private void launch(Intent intent) throws Exception {
        while (!screens.isEmpty()) close();
        // setup() takes the activity through create, start and resume and makes it visible.
        screens.add(Robolectric.buildActivity(AppActivity.class, intent).setup());
        // A null entry keeps requests the same length as screens.
        requests.add(null);
        activity = screens.get(0).get();
        idle(0);
    }

    /** The top screen goes, and its windows with it (Android closes a destroyed activity's windows). */
    private void close() {
        ActivityController<? extends Activity> screen = screens.remove(screens.size() - 1);
        requests.remove(requests.size() - 1);
        // The window token is read before destroy so the windows attached to this decor view can
        // still be found and closed afterwards.
        android.os.IBinder window = screen.get().getWindow().getDecorView().getWindowToken();
        screen.pause().stop().destroy();
        // closeAll removes every window whose parent token matches: first those attached to the
        // decor view's window, then those on the activity token.
        if (window != null) WindowManagerGlobal.getInstance().closeAll(window, "Console", "Activity");
        WindowManagerGlobal.getInstance().closeAll(screen.get().getActivityToken(), "Console", "Activity");
        activity = screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    /**
     * The device's part after each command: downloads finish, activities the app started open (its
     * own, on top, their results going back when they finish) or go to another app (one line), a
     * finished AppActivity closes the app, and a permission request waits for allow or deny.
     */
    @SuppressWarnings("unchecked")
    private void follow() throws Exception {
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // Request ids are polled from downloaded upward and the loop stops at the first id with no
        // request, so downloads finish strictly in id order.
        for (DownloadManager.Request request; (request = shadowOf(downloads).getRequest(downloaded)) != null; ) {
            ShadowDownloadManager.ShadowRequest shadow = shadowOf(request);
            Path file = Paths.get(shadow.getDestination().getPath());
            Files.createDirectories(file.getParent());
            // The file is fetched for real from the request's URI and replaces any earlier copy at
            // the destination.
            try (InputStream in = new URL(shadow.getUri().toString()).openStream()) {
                Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
            }
            shadow.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            System.out.println("downloaded " + shadow.getUri() + " to " + file);
            // The completion broadcast carries the id just finished, and only then does the
            // counter move on; the app's receiver runs during the idle that follows.
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloaded++));
            idle(0);
        }
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(app).getNextStartedActivityForResult()) != null) {
            // Reading the for-result queue leaves the same start in the plain queue, so it is
            // taken from there too; otherwise a later getNextStartedActivity would return it
            // again.
            shadowOf(app).getNextStartedActivity();
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) continue; // the prompt below
            ComponentName component = resolve(started.intent);
            // With no matching activity, or one in another package, nothing opens: a single line
            // is printed instead, showing the chooser's inner intent when there is one.
            if (component == null || !component.getPackageName().equals(app.getPackageName())) {
                Intent shown = started.intent.hasExtra(Intent.EXTRA_INTENT) ? (Intent) started.intent.getParcelableExtra(Intent.EXTRA_INTENT) : started.intent;
                System.out.println("to another app: " + shown.getAction() + (shown.getData() != null ? " " + shown.getData() : "")
                        + (shown.getType() != null ? " " + shown.getType() : "")
                        + (shown.hasExtra(Intent.EXTRA_TEXT) ? " \"" + shown.getStringExtra(Intent.EXTRA_TEXT) + "\"" : ""));
            } else if (component.getClassName().equals(AppActivity.class.getName()) && activity != null) {
                while (screens.size() > 1) close(); // singleTask: the app's task comes back with the intent
                ((ActivityController<AppActivity>) screens.get(0)).newIntent(started.intent);
                idle(0);
            } else if (component.getClassName().equals(AppActivity.class.getName())) {
                // With the app closed, AppActivity started from outside launches afresh with that
                // intent.
                launch(started.intent);
            } else {
                // Any other activity of the app is built from its class name and put on top, with
                // its request kept for the result path.
                screens.add(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(component.getClassName()), started.intent).setup());
                requests.add(started);
                activity = screens.get(screens.size() - 1).get();
                idle(0);
            }
        }
        // A finishing top screen is closed; if the screen below asked for a result, meaning
        // requestCode >= 0, it receives the finished screen's result code and data. The loop goes
        // on for as long as the newly exposed screen is also finishing.
        while (activity != null && activity.isFinishing()) {
            // Kept because close moves activity to the screen below.
            Activity done = activity;
            ShadowActivity.IntentForResult request = requests.get(requests.size() - 1);
            close();
            // activity becomes null when the screen that finished was the last one, AppActivity
            // itself.
            if (activity == null) System.out.println("app closed (its activity finished): restart, open or a notification starts it again");
            else if (request.requestCode >= 0) shadowOf(activity).receiveResult(request.intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            idle(0);
        }
        // The shadow keeps returning the top activity's latest request, so it is compared by
        // identity with answered and prompt, and each prompt is printed only once.
        ShadowActivity.PermissionsRequest asked = activity == null ? null : shadowOf(activity).getLastRequestedPermission();
        if (asked != null && asked != answered && asked != prompt) {
            prompt = asked;
            System.out.println("permission prompt: " + String.join(", ", asked.requestedPermissions) + " (allow or deny)");
        }
    }

    /** The activity an intent opens: its component, else the one the manifests resolve it to (the app's own first). */
    private ComponentName resolve(Intent intent) {
        // An explicit component wins without any lookup.
        if (intent.getComponent() != null) return intent.getComponent();
        ComponentName found = null;
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(intent, 0x10000)) {
            ComponentName name = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            // The first match is kept unless one from the app's own package turns up, which
            // replaces it; e.g. a link that both the app and the browser app accept resolves to
            // the app.
            if (found == null || name.getPackageName().equals(app.getPackageName())) found = name;
        }
        return found;
    }

    /** The phone's other apps: a share sheet, a browser, a store, an image viewer and the settings. */
    private void otherApps() throws Exception {
        ShadowPackageManager apps = shadowOf(app.getPackageManager());
        String[][] handles = {{Intent.ACTION_CHOOSER}, {Intent.ACTION_VIEW, "http", "https"}, {Intent.ACTION_VIEW, "market"},
                {Intent.ACTION_VIEW, "file", "content", "image/*"}, {Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "package"}};
        for (int i = 0; i < handles.length; i++) {
            // Each row gets its own package, device.app0 to device.app4, none of them the app's
            // package, so follow reports intents they take as going to another app.
            ComponentName other = new ComponentName("device.app" + i, "device.app" + i + ".Main");
            apps.addActivityIfNotPresent(other);
            IntentFilter filter = new IntentFilter(handles[i][0]);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            // BROWSABLE is added as well, because every category an intent carries must be in the
            // filter, and intents sent by open carry it.
            filter.addCategory(Intent.CATEGORY_BROWSABLE);
            for (String data : Arrays.copyOfRange(handles[i], 1, handles[i].length)) {
                if (data.contains("/")) filter.addDataType(data); else filter.addDataScheme(data);
            }
            apps.addIntentFilterForActivity(other, filter);
        }
    }

    private boolean run(String[] w) throws Exception {
        // Commands that act on a screen need a running app; show, notification, open, push,
        // restart, wait and quit still work while the app is closed.
        if (activity == null && Arrays.asList("tap", "type", "link", "swipe", "seek", "back", "allow", "deny", "shot").contains(w[0])) {
            System.out.println("the app is closed: restart, open or a notification starts it");
            return true;
        }
        // While a prompt is open, touches and typing are refused; back is turned into deny below,
        // and show, shot and wait still work.
        if (prompt != null && Arrays.asList("tap", "type", "link", "swipe", "seek").contains(w[0])) {
            System.out.println("a permission prompt is open: allow or deny");
            return true;
        }
        switch (w[0]) {
            case "show":
                if (activity == null) System.out.println("the app is closed");
                // Windows print in stacking order, the bottom one first.
                for (View root : windows()) print(root, 0);
                if (prompt != null) System.out.println("permission prompt: " + String.join(", ", prompt.requestedPermissions) + " (allow or deny)");
                for (StatusBarNotification posted : notifications().getActiveNotifications()) System.out.println("notification " + said(posted.getNotification()));
                return true;
            case "tap": {
                // rest joins the remaining words so the text of a view can contain spaces; the tap
                // is a touch down and up at the centre of the view's shown part.
                Rect at = onScreen(find(rest(w, 1)));
                touch(at.centerX(), at.centerY(), at.centerX(), at.centerY());
                return true;
            }
            case "type": { // a finger on the field, then the keyboard: the field's own keys only
                TextView field = (TextView) find(w[1]);
                // A field that is not yet focused is tapped first, as a finger would; if that tap
                // gives it no focus, nothing is typed.
                if (!field.isFocused()) {
                    Rect at = onScreen(field);
                    touch(at.centerX(), at.centerY(), at.centerX(), at.centerY());
                }
                String text = w.length > 2 ? w[2] : "";
                if (!(field instanceof EditText) || !field.isFocused()) {
                    System.out.println("not typed: " + w[1] + " took no focus");
                } else if (field.getKeyListener() instanceof InputFilter
                        && ((InputFilter) field.getKeyListener()).filter(text, 0, text.length(), new SpannableString(""), 0, 0) != null) {
                    System.out.println("not typed: the keyboard of " + w[1] + " has no such keys");
                } else {
                    // setText replaces the whole content, and a command with no text clears the
                    // field.
                    field.setText(text);
                    idle(0);
                }
                return true;
            }
            case "link": { // a finger on the link with that text
                String key = rest(w, 1);
                // Only text in the top touchable window is searched, in tree order, and the first
                // clickable span whose text matches ignoring case is tapped.
                for (View view : all(top(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE))) {
                    if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Spanned)) continue;
                    TextView text = (TextView) view;
                    Spanned spanned = (Spanned) text.getText();
                    for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                        int start = spanned.getSpanStart(span), end = spanned.getSpanEnd(span);
                        if (!spanned.subSequence(start, end).toString().equalsIgnoreCase(key)) continue;
                        Layout layout = text.getLayout();
                        // The finger lands on the span's middle offset: its line comes from the
                        // layout, x from that offset's horizontal position, and y from midway
                        // between the line's top and bottom.
                        int line = layout.getLineForOffset((start + end) / 2);
                        int[] origin = new int[2];
                        text.getLocationOnScreen(origin);
                        // Screen x is the view's origin plus its total left padding, minus its
                        // horizontal scroll, plus the offset's position within the layout; y is
                        // built the same way.
                        float x = origin[0] + text.getTotalPaddingLeft() - text.getScrollX() + layout.getPrimaryHorizontal((start + end) / 2);
                        float y = origin[1] + text.getTotalPaddingTop() - text.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
                        touch(x, y, x, y);
                        return true;
                    }
                }
                throw new IllegalArgumentException("no shown link " + key);
            }
            case "swipe": { // a finger across the view's shown part, towards the direction
                Rect at = onScreen(find(w[1]));
                // The finger travels 80% of the shown width or height, centred on the view; e.g.
                // on a 500 px wide view, left goes from the centre plus 200 to the centre minus
                // 200.
                float dx = at.width() * 0.4f, dy = at.height() * 0.4f;
                float[] move = w[2].equals("left") ? new float[]{dx, 0, -dx, 0} : w[2].equals("right") ? new float[]{-dx, 0, dx, 0}
                        : w[2].equals("up") ? new float[]{0, dy, 0, -dy} : new float[]{0, -dy, 0, dy};
                touch(at.centerX() + move[0], at.centerY() + move[1], at.centerX() + move[2], at.centerY() + move[3]);
                // Runs for 1000 ms so the scrolling the swipe starts can play out before the next
                // command.
                idle(1000);
                return true;
            }
            case "seek": { // drags a seek bar's thumb to a fraction (0..1) of its length
                View view = find(w[1]);
                Rect at = onScreen(view);
                // The target x is the left edge, plus the left padding, plus the fraction of the
                // padded track; e.g. left 0, width 440, padding 20 on each side and fraction 0.5
                // give 20 + 0.5 × 400 = 220.
                float x = at.left + view.getPaddingLeft() + Float.parseFloat(w[2]) * (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight());
                // The drag starts at the view's left edge, not at the thumb's current position.
                touch(at.left, at.centerY(), x, at.centerY());
                return true;
            }
            case "back": { // the top window takes it first (a sheet, a dialog, a popup), else the screen
                if (prompt != null) return run(new String[]{"deny"});
                // Keys go to the top window that is focusable, so windows flagged as not focusable
                // are passed over.
                View root = top(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                long now = SystemClock.uptimeMillis();
                // Down and up are sent with event times 50 ms apart, both to that window's root.
                root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
                root.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
                idle(0);
                return true;
            }
            case "allow":
            case "deny": {
                if (prompt == null) throw new IllegalStateException("no permission prompt");
                int[] results = new int[prompt.requestedPermissions.length];
                // Each permission gets 0 for allow or -1 for deny, the platform's granted and
                // denied values; allow also grants them on the application, so later permission
                // checks succeed.
                Arrays.fill(results, w[0].equals("allow") ? 0 : -1);
                if (w[0].equals("allow")) shadowOf(app).grantPermissions(prompt.requestedPermissions);
                // answered is set before prompt is cleared, so follow does not raise the same
                // request again.
                answered = prompt;
                prompt = null;
                // The answer goes straight to the top activity, with the request code it asked
                // with.
                activity.onRequestPermissionsResult(answered.requestCode, answered.requestedPermissions, results);
                idle(0);
                return true;
            }
            case "notification": { // a finger on the posted notification with that title or text
                for (StatusBarNotification posted : notifications().getActiveNotifications()) {
                    Notification shown = posted.getNotification();
                    // The given text is matched as a substring of the quoted title and text that
                    // said builds.
                    if (!said(shown).contains(rest(w, 1))) continue;
                    // An auto-cancel notification is removed before its intent fires, as the shade
                    // does.
                    if ((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0) notifications().cancel(posted.getTag(), posted.getId());
                    shown.contentIntent.send();
                    idle(0);
                    return true;
                }
                throw new IllegalArgumentException("no notification " + rest(w, 1));
            }
            case "open": // a link opened outside the app (a browser, another app): the system resolves it
                // The intent is started from the application context, which needs NEW_TASK; follow
                // then picks up the start and routes it like any other.
                app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(w[1])).addCategory(Intent.CATEGORY_BROWSABLE)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            case "push": { // a message arrives: the manifest's messaging service gets it
                Map<String, String> data = new LinkedHashMap<>();
                String key = null;
                for (String word : Arrays.copyOfRange(w, 1, w.length)) {
                    // A word containing = starts a key; later words without = are added to that
                    // key's value with a space, so "push type=event title=Big news" gives
                    // type=event and title=Big news. Words before the first key are dropped.
                    if (word.contains("=")) data.put(key = word.substring(0, word.indexOf('=')), word.substring(word.indexOf('=') + 1));
                    else if (key != null) data.put(key, data.get(key) + " " + word);
                }
                Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
                // The messaging service is found through the manifest by its action within the
                // app's package, then built, handed the message and destroyed.
                ServiceController<? extends Service> service = Robolectric.buildService(Class.forName(
                        app.getPackageManager().resolveService(event, 0).serviceInfo.name).asSubclass(Service.class), event).create();
                ((FirebaseMessagingService) service.get()).onMessageReceived(new RemoteMessage(data));
                service.destroy();
                idle(0);
                return true;
            }
            case "restart": // the user leaves the app (its activity destroyed) and starts it again
                // launch closes every open screen before building a fresh AppActivity.
                launch(null);
                return true;
            case "wait":
                idle(Long.parseLong(w[1]));
                return true;
            case "shot":
                shot(w[1]);
                return true;
            case "quit":
                return false;
            default:
                System.out.println("unknown command: " + w[0]);
                return true;
        }
    }

    /**
     * Joins the words from index from with single spaces; repeated spaces in the input split into
     * empty words, so they come back as extra spaces.
     */
    private static String rest(String[] w, int from) {
        StringBuilder text = new StringBuilder();
        for (int i = from; i < w.length; i++) text.append(i > from ? " " : "").append(w[i]);
        return text.toString();
    }

    /** A notification's title and text as the shade shows them. */
    private static String said(Notification posted) {
        CharSequence text = posted.extras.getCharSequence(Notification.EXTRA_TEXT);
        // The title is always quoted, and the text is added only when present, e.g. "News" alone
        // for a message with a title but no text.
        return "\"" + posted.extras.getCharSequence(Notification.EXTRA_TITLE) + "\"" + (text != null ? " \"" + text + "\"" : "");
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Runs the main looper for ms of clock time, letting real threads (network, Rx) answer meanwhile. */
    private static void idle(long ms) throws InterruptedException {
        // Works in 20 ms steps: each moves the looper clock by at most the time left, calls
        // AppRun.services, and sleeps 20 ms of real time. With ms 50 the clock moves 20, 20, 10,
        // then 0, and the loop ends with done at 60; with ms 0 there is one zero step and no
        // sleep.
        long step = 20;
        for (long done = 0; ; done += step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(step, Math.max(0, ms - done))));
            ru.dorvelin.app.AppRun.services();
            if (done >= ms) break;
            Thread.sleep(step);
        }
        // A final idle runs whatever the last step posted for the current time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down at one point of the screen, moving to another in 10 steps of 16 ms, then up: the top window gets it. */
    private void touch(float x0, float y0, float x1, float y1) throws InterruptedException {
        // Touches go to the top window whose flags lack NOT_TOUCHABLE, and the coordinates are
        // made relative to that window.
        View root = top(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        int[] origin = new int[2];
        root.getLocationOnScreen(origin);
        long down = SystemClock.uptimeMillis();
        // Sends twelve events: down at the start, moves at 0.1 to 1.0 of the way, and up at the
        // end point, since i 11 also gives f 1. When both ends are equal, the moves are skipped
        // and a tap is just down and up.
        for (int i = 0; i <= 11; i++) {
            float f = Math.min(i, 10) / 10f;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            if (action == MotionEvent.ACTION_MOVE && x0 == x1 && y0 == y1) continue;
            // Each event's time comes from the clock that idleFor moves by 16 ms per step, so the
            // gesture has real duration for velocity and long-press checks.
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    x0 + f * (x1 - x0) - origin[0], y0 + f * (y1 - y0) - origin[1], 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        idle(0);
    }

    /**
     * Every window's root view that is shown, the top one last: the windows of each screen above
     * those of the screen it covers, and within a screen as the window manager stacks them.
     */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Windows that are not shown are left out.
            if (view.isShown()) roots.add(view);
        }
        // Sorted by screen index, then by window type, so higher types come later within a screen;
        // List.sort is stable, so ties keep the window manager's order.
        roots.sort(Comparator.comparingInt((View root) -> screenOf(root)).thenComparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
        return roots;
    }

    /** The screen a window is of: the activity's own and its dialogs carry its token, a popup its parent window's. */
    private int screenOf(View root) {
        // Activity windows and dialogs carry their activity's token, which is matched against each
        // open screen.
        android.os.IBinder token = ((WindowManager.LayoutParams) root.getLayoutParams()).token;
        for (int i = 0; i < screens.size(); i++) {
            if (token == screens.get(i).get().getActivityToken()) return i;
        }
        for (View parent : WindowManagerGlobal.getInstance().getWindowViews()) {
            // A window attached to another window's token takes that window's screen, found
            // recursively.
            if (parent != root && token == parent.getWindowToken()) return screenOf(parent);
        }
        // A window tied to no open screen sorts above all of them.
        return screens.size();
    }

    /** The top window that takes touches (or keys): none without the flag. */
    private View top(int flag) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            // Returns the highest window whose flags lack the given flag, so the flag names the
            // kind of window to skip.
            if ((((WindowManager.LayoutParams) roots.get(i).getLayoutParams()).flags & flag) == 0) return roots.get(i);
        }
        throw new IllegalStateException("no window");
    }

    /** The part of the view on the screen, in screen coordinates. */
    private static Rect onScreen(View view) {
        Rect shown = new Rect();
        // getGlobalVisibleRect gives the visible part in its window's coordinates, and false means
        // none of the view is shown.
        if (!view.getGlobalVisibleRect(shown)) throw new IllegalArgumentException("not on the screen: " + idName(view));
        int[] origin = new int[2];
        view.getRootView().getLocationOnScreen(origin);
        // Shifting by the window's origin turns window coordinates into screen coordinates.
        shown.offset(origin[0], origin[1]);
        return shown;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return "-";
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            // A view whose id has no resource name is shown with the id in hex.
            return "#" + Integer.toHexString(view.getId());
        }
    }

    private static void print(View view, int depth) {
        // An unseen view ends its branch, so none of its children are printed either.
        if (!seen(view)) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(idName(view)).append(' ').append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            line.append(" \"").append(text.getText()).append('"');
            if (text.getText().length() == 0 && text.getHint() != null) line.append(" hint \"").append(text.getHint()).append('"');
        }
        if (view instanceof CompoundButton) line.append(((CompoundButton) view).isChecked() ? " (checked)" : " (not checked)");
        if (!view.isEnabled()) line.append(" (disabled)");
        if (view.isSelected()) line.append(" (selected)");
        // Children are still visited below a covered view, so an uncovered child of a covered
        // parent is still printed.
        if (!covered(view)) System.out.println(line); // what is under a bar, a sheet or a cover is not seen
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }

    /** A view a finger reaches in the top window, by id name, else by its text (exact, then contained). */
    private View find(String key) {
        // Only uncovered views of the top touchable window are searched, from last in tree order
        // to first, so a view drawn later wins; an id name match is tried before any text.
        List<View> all = all(top(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE));
        all.removeIf(Console::covered);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (key.equals(idName(all.get(i)))) return all.get(i);
        }
        // Two passes over the text: first an exact match ignoring case, then containment, e.g.
        // save matches a Save button before a label reading Saved changes.
        for (boolean exact : new boolean[]{true, false}) {
            for (int i = all.size() - 1; i >= 0; i--) {
                View view = all.get(i);
                if (!(view instanceof TextView)) continue;
                String text = ((TextView) view).getText().toString();
                if (exact ? text.equalsIgnoreCase(key) : text.toLowerCase().contains(key.toLowerCase())) return view;
            }
        }
        throw new IllegalArgumentException("no view " + key + " on the screen's top window");
    }

    /** Another view takes a finger at this one's middle (one drawn over it, such as a bar or a cover). */
    private static boolean covered(View view) {
        Rect shown = new Rect();
        // The middle of the view's shown part is hit-tested, and a target that is the view itself,
        // one of its ancestors or one of its descendants does not count as covering it.
        view.getGlobalVisibleRect(shown);
        View target = target(view.getRootView(), shown.centerX(), shown.centerY());
        return target != null && !inside(target, view) && !inside(view, target);
    }

    private static boolean inside(View view, View group) {
        // Walks up the parent chain until it reaches group or the parents stop being views.
        for (View up = view; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
            if (up == group) return true;
        }
        return false;
    }

    /** What a finger at (x, y) of the window lands on: the deepest clickable or painted one of the topmost views there. */
    private static View target(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from the end of the touch dispatch order, which is how the
            // framework offers touches, topmost first; a null list means plain child order.
            List<View> order = group.buildTouchDispatchChildList();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = order != null ? order.get(i) : group.getChildAt(i);
                Rect shown = new Rect();
                if (seen(child) && child.getGlobalVisibleRect(shown) && shown.contains(x, y)) {
                    View found = target(child, x, y);
                    if (found != null) return found;
                }
            }
        }
        // A view where no child was hit counts only if it is clickable, long-clickable or has a
        // background; otherwise null sends the parent on to its next child.
        return view.isClickable() || view.isLongClickable() || view.getBackground() != null ? view : null;
    }

    private static List<View> all(View root) {
        List<View> into = new ArrayList<>();
        collect(root, into);
        return into;
    }

    /** Shown, on the screen and not wholly transparent (a collapsed full player is none of these). */
    private static boolean seen(View view) {
        // isShown also fails when any ancestor is hidden, and alpha 0 or an empty visible
        // rectangle make a view unseen as well.
        return view.isShown() && view.getAlpha() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    private static void collect(View view, List<View> into) {
        // Unseen views are pruned together with their subtrees.
        if (!seen(view)) return;
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }

    private void shot(String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the top activity's decor size, at least 1 by 1 since a zero size is
        // refused; every shown window is then drawn at its screen origin, the bottom one first.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View view : windows()) {
            int[] origin = new int[2];
            view.getLocationOnScreen(origin);
            canvas.save();
            canvas.translate(origin[0], origin[1]);
            view.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
