package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ru.dorvelin.app.AppRun;
import ru.dorvelin.app.ui.AppActivity;
import server.LocalServer;

/**
 * The start: the local server, then the app from its manifest under Robolectric with AppActivity
 * launched, then a console on standard input (the device's part): show, tap, type, back, wait,
 * shot, quit. Run by ./start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Console {

    public static void main(String[] args) throws Exception {
        LocalServer server = LocalServer.start(0);
        System.setProperty("studio.server", server.url());
        System.out.println("server " + server.url());
        Result result = new JUnitCore().run(Console.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private Activity activity;

    @Test
    public void console() throws Exception {
        AppRun.startProviders();
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
        idle(0);
        System.out.println("started: type show, tap <id|text>, type <id> <text>, seek <id> <0..1>, back, wait <ms>, shot <file.png>, restart, quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+", 3);
            if (words[0].isEmpty()) continue;
            try {
                if (!run(words)) break;
                follow();
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
        controller.pause().stop().destroy();
    }

    private ActivityController<AppActivity> controller;
    private Activity caller;
    private ShadowActivity.IntentForResult request;
    private ActivityController<? extends Activity> screen;

    /**
     * A screen of the app's (a sign-in service's, say) started for a result opens on top; once it
     * finishes, its answer goes back to the screen that asked.
     */
    @SuppressWarnings("unchecked")
    private void follow() throws Exception {
        if (caller == null) {
            ShadowActivity.IntentForResult started = shadowOf(activity).peekNextStartedActivityForResult();
            if (started == null || started.intent.getComponent() == null) return;
            request = shadowOf(activity).getNextStartedActivityForResult();
            caller = activity;
            screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                    request.intent.getComponent().getClassName()), request.intent).setup();
            activity = screen.get();
            idle(0);
        } else if (activity.isFinishing()) {
            shadowOf(caller).receiveResult(request.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            screen.pause().stop().destroy();
            activity = caller;
            caller = null;
            idle(0);
        }
    }

    private boolean run(String[] w) throws Exception {
        switch (w[0]) {
            case "show":
                for (View root : roots()) print(root, 0);
                return true;
            case "tap": {
                View view = find(rest(w, 1));
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
                idle(0);
                return true;
            }
            case "type": {
                View view = find(w[1]);
                ((EditText) view).setText(w.length > 2 ? w[2] : "");
                idle(0);
                return true;
            }
            case "seek": { // drags a seek bar's thumb to a fraction (0..1) of its length
                View view = find(w[1]);
                float x = view.getPaddingLeft() + Float.parseFloat(w[2]) * (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight());
                float y = view.getHeight() / 2f;
                long now = android.os.SystemClock.uptimeMillis();
                for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                    view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, action == MotionEvent.ACTION_DOWN ? 0 : x, y, 0));
                }
                idle(0);
                return true;
            }
            case "back":
                activity.onBackPressed();
                idle(0);
                return true;
            case "restart":
                // The user leaves the app (its activity destroyed) and starts it again.
                controller.pause().stop().destroy();
                controller = Robolectric.buildActivity(AppActivity.class).setup();
                activity = controller.get();
                idle(0);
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

    private static String rest(String[] w, int from) {
        StringBuilder text = new StringBuilder();
        for (int i = from; i < w.length; i++) text.append(i > from ? " " : "").append(w[i]);
        return text.toString();
    }

    /** Runs the main looper for ms of clock time, letting real threads (network, Rx) answer meanwhile. */
    private static void idle(long ms) throws InterruptedException {
        long step = 20;
        for (long done = 0; ; done += step) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(step, Math.max(0, ms - done))));
            ru.dorvelin.app.AppRun.services();
            if (done >= ms) break;
            Thread.sleep(step);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every window's root view that is shown, the activity's first. */
    @SuppressWarnings("unchecked")
    private List<View> roots() throws Exception {
        Field field = WindowManagerGlobal.class.getDeclaredField("mViews");
        field.setAccessible(true);
        List<View> roots = new ArrayList<>();
        for (View view : (List<View>) field.get(WindowManagerGlobal.getInstance())) {
            if (view.isShown()) roots.add(view);
        }
        if (roots.isEmpty()) roots.add(activity.getWindow().getDecorView());
        return roots;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) return "-";
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(view.getId());
        }
    }

    private static void print(View view, int depth) {
        if (!view.isShown()) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(idName(view)).append(' ').append(view.getClass().getSimpleName());
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            line.append(" \"").append(text.getText()).append('"');
            if (text.getText().length() == 0 && text.getHint() != null) line.append(" hint \"").append(text.getHint()).append('"');
        }
        if (!view.isEnabled()) line.append(" (disabled)");
        if (view.isSelected()) line.append(" (selected)");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }

    /** A shown view by id name, else by its text (exact, then contained). */
    private View find(String key) throws Exception {
        List<View> all = new ArrayList<>();
        for (View root : roots()) collect(root, all);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (key.equals(idName(all.get(i)))) return all.get(i);
        }
        for (boolean exact : new boolean[]{true, false}) {
            for (int i = all.size() - 1; i >= 0; i--) {
                View view = all.get(i);
                if (!(view instanceof TextView)) continue;
                String text = ((TextView) view).getText().toString();
                if (exact ? text.equalsIgnoreCase(key) : text.toLowerCase().contains(key.toLowerCase())) return view;
            }
        }
        throw new IllegalArgumentException("no shown view " + key);
    }

    private static void collect(View view, List<View> into) {
        if (!view.isShown()) return;
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }

    private void shot(String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View view : roots()) view.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
