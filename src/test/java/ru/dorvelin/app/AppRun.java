package ru.dorvelin.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.AppActivity;
import server.LocalServer;

/**
 * Tests' device: the local server, the app launched from its manifest, the main looper run while
 * the network answers, views found by id name or text and tapped as a user would.
 */
public class AppRun {

    public final LocalServer server;
    public ActivityController<AppActivity> controller;
    public AppActivity activity;

    public AppRun() throws Exception {
        server = LocalServer.start(0);
        System.setProperty("studio.server", server.url());
        // a fresh device: the local store (the Realm stand-in, static) keeps nothing of earlier tests
        synchronized (k.d.a.store) {
            k.d.b0.tables.clear();
        }
    }

    /** A returning user: welcome pages seen and signed in by phone on the server (seed user). */
    public AppRun signedIn(String phone) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "/v1/users/login").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"token\":\"firebase-local:phone:" + phone + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        String reply;
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            reply = scanner.useDelimiter("\\A").next();
        }
        String token = com.google.gson.JsonParser.parseString(reply).getAsJsonObject().get("token").getAsString();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        preferences.edit().putString("JWT_TOKEN", token).putBoolean("WELCOME_FIRST_SHOW", true).putBoolean("LOGIN_DONE", true).commit();
        return this;
    }

    public android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public AppRun launch() throws InterruptedException {
        return launch(new android.content.Intent(context(), AppActivity.class));
    }

    /** Launches the app with an intent: extras or a link, as a notification or a link would. */
    public AppRun launch(android.content.Intent intent) throws InterruptedException {
        startProviders();
        controller = Robolectric.buildActivity(AppActivity.class, intent).setup();
        activity = controller.get();
        run(1500);
        return this;
    }

    /**
     * Android creates the app's content providers (the manifest's) as its process starts;
     * Robolectric only on their first use.
     */
    public static void startProviders() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(provider.authority);
                if (client != null) client.close();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user leaves the app (its activity destroyed) and starts it again from the launcher. */
    public AppRun restart() throws InterruptedException {
        controller.pause().stop().destroy();
        return launch();
    }

    public void stop() {
        server.stop();
        System.clearProperty("studio.server");
    }

    /** Runs the main looper for ms, letting the server and the Rx threads answer meanwhile. */
    public void run(long ms) throws InterruptedException {
        for (long done = 0; done < ms; done += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            services();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final Map<String, ServiceController<?>> services = new HashMap<>();
    private static Application servicesOf;
    private static int startId;

    /**
     * The device's part for services (Robolectric only records them): each intent the app started
     * goes to its service, created on first use; a service that stopped itself is destroyed.
     */
    public static void services() {
        Application application = RuntimeEnvironment.getApplication();
        if (servicesOf != application) {
            servicesOf = application;
            services.clear();
        }
        Intent intent;
        while ((intent = shadowOf(application).getNextStartedService()) != null) {
            if (intent.getComponent() == null) continue; // implicit (a library's service): none here
            String name = intent.getComponent().getClassName();
            ServiceController<?> service = services.get(name);
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
        for (Iterator<ServiceController<?>> it = services.values().iterator(); it.hasNext(); ) {
            ServiceController<?> service = it.next();
            if (shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
                it.remove();
            }
        }
    }

    /** A running service of the app, or null. */
    public static <T extends Service> T service(Class<T> type) {
        ServiceController<?> service = services.get(type.getName());
        return service == null ? null : type.cast(service.get());
    }

    /** The innermost fragment shown in the activity's container. */
    public Fragment shown() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        while (fragment != null && fragment.getChildFragmentManager().findFragmentById(R.id.container) != null) {
            fragment = fragment.getChildFragmentManager().findFragmentById(R.id.container);
        }
        return fragment;
    }

    public String shownName() {
        Fragment fragment = shown();
        return fragment == null ? null : fragment.getClass().getSimpleName();
    }

    /** A shown view by id name, else by its text, in the open dialogs (newest first), then the activity; null when none. */
    public View find(String key) {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (!dialogs.get(i).isShowing()) continue;
            View found = find(dialogs.get(i).getWindow().getDecorView(), key);
            if (found != null) return found;
        }
        return find(activity.getWindow().getDecorView(), key);
    }

    public static View find(View view, String key) {
        if (!view.isShown()) return null;
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                if (key.equals(view.getResources().getResourceEntryName(view.getId()))) return view;
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        if (view instanceof TextView && key.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Scrolls the list as a finger does, from its top, until a view with that id name or text shows
     * in it; that view, or null.
     */
    public View scrollTo(androidx.recyclerview.widget.RecyclerView list, String key) throws InterruptedException {
        for (int position = 0; find(list, key) == null && position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            run(100);
        }
        return find(list, key);
    }

    /** A view's top in its window. */
    public static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    public static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    /** Taps the view (or its nearest clickable parent) and runs the looper a while. */
    public void tap(String key) throws InterruptedException {
        View view = find(key);
        if (view == null) throw new AssertionError("no shown view " + key);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        run(1000);
    }

    /**
     * The screen the app started for a result (a sign-in service's, say) opens; the user taps key
     * there, or leaves it (back) when key is null; its answer goes back to the app.
     */
    @SuppressWarnings("unchecked")
    public void answer(String key) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null) throw new AssertionError("no screen started for a result");
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                started.intent.getComponent().getClassName()), started.intent).setup().get();
        if (key == null) {
            screen.onBackPressed();
        } else {
            View view = find(screen.getWindow().getDecorView(), key);
            if (view == null) throw new AssertionError("no shown view " + key);
            view.performClick();
        }
        shadowOf(activity).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        run(1500);
    }

    public void type(String key, String text) throws InterruptedException {
        View view = find(key);
        if (view == null) throw new AssertionError("no shown view " + key);
        ((TextView) view).setText(text);
        run(200);
    }
}
