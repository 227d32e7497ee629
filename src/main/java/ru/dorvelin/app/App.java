/*
 * Builds process-wide state when the application starts: a Dagger AppComponent and the dispatching
 * injector made from its providers, a one-time k.a.a.a.b setup guarded against repeat calls,
 * several static configuration values, and two broadcast receivers registered for the life of the
 * process. The steps run in a fixed order inside onCreate. androidInjector() only returns what
 * onCreate stored, so it yields null if asked before then.
 */
package ru.dorvelin.app;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import c.p.b.b.h_2;
import c.p.b.b.n_2;

import dagger.android.DispatchingAndroidInjector;

import dagger.android.HasAndroidInjector;

import app.logging.Logger;

import ru.dorvelin.app.ui.AppActivity;
import ru.dorvelin.app.ui.view.PodcastView;
import ru.dorvelin.device.service.AppFirebaseMessagingService;
import ru.dorvelin.device.service.player.PlaybackService;

import app.di.component.AppComponent;
import app.network.di.CacheHolderModule;
import app.network.di.NetworkModule;
import app.network.di.PreferencesModule;
import app.network.di.RetrofitModule;
import app.navigation.screen.UpdateDialogStrings;
import app.rxresult.ActivityTracker;
import app.service.holder.ComponentHolder;

/**
 * The application class.
 */
public class App extends Application implements HasAndroidInjector {

    static {
        // Runs once when the class loads, before any onCreate code.
        Logger.init(App.class);
    }

    public DispatchingAndroidInjector<Object> androidInjector;

    public NotificationReceiver notificationReceiver;
    /**
     * Its downloadIds list decides which completed downloads get opened; ids never added to it are
     * ignored.
     */
    public FileDownloadReceiver fileDownloadReceiver;

    @Override
    public void onCreate() {
        super.onCreate();

        c.p.c.c_2.g(this);

        // Four of this component's providers are paired below with the classes they inject.
        AppComponent component = new AppComponent(new CacheHolderModule(), new NetworkModule(),
                new PreferencesModule(), new RetrofitModule(), this, null);
        l.a.a<Object> appActivityInjectorProvider = component.appActivityInjectorProvider;
        l.a.a<Object> firebaseMessagingServiceInjectorProvider = component.firebaseMessagingServiceInjectorProvider;
        l.a.a<Object> playbackServiceInjectorProvider = component.playbackServiceInjectorProvider;
        l.a.a<Object> podcastViewInjectorProvider = component.podcastViewInjectorProvider;
        c.p.a.e.a.g(AppActivity.class, appActivityInjectorProvider);
        c.p.a.e.a.g(AppFirebaseMessagingService.class, firebaseMessagingServiceInjectorProvider);
        c.p.a.e.a.g(PlaybackService.class, playbackServiceInjectorProvider);
        c.p.a.e.a.g(PodcastView.class, podcastViewInjectorProvider);
        // Class and provider alternate in the array, giving the four pairs that the first argument
        // counts.
        n_2 injectorFactories = n_2.f(4,
                new Object[]{AppActivity.class, appActivityInjectorProvider,
                        AppFirebaseMessagingService.class, firebaseMessagingServiceInjectorProvider,
                        PlaybackService.class, playbackServiceInjectorProvider,
                        PodcastView.class, podcastViewInjectorProvider});
        h_2 emptyInjectorFactories = n_2.h;
        // Dagger's dispatching injector picks the factory registered for an instance's class; the
        // second argument fills its string-keyed slot.
        androidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorFactories, emptyInjectorFactories);

        notificationReceiver = new NotificationReceiver();

        fileDownloadReceiver = new FileDownloadReceiver();

        UpdateDialogStrings updateDialogStrings = new UpdateDialogStrings(this, this);
        // The null check on k.a.a.a.b.h makes a second call throw IllegalStateException rather
        // than replace the stored instance.
        synchronized (k.a.a.a.b.class) {
            if (k.a.a.a.b.h != null) {
                throw new IllegalStateException("Install can only be called once and should be called inside your application onCreate()");
            }
            // Each check throws with the message shown when c.v.a.a.n returns true for the
            // constant passed.
            if (c.v.a.a.n("https://api.podcasts.example/version.json")) {
                throw new IllegalStateException("You must supply a bootstrap url");
            }
            if (c.v.a.a.n("com.example.podcasts")) {
                throw new IllegalStateException("You must supply a package name or a custom OnUpdateSelectedListener");
            }
            k.a.a.a.g.c_2 packageInfo = new k.a.a.a.g.c_2("com.example.podcasts");
            k.a.a.a.d.a updateStore = new k.a.a.a.d.a(this);
            k.a.a.a.g.a.a = 0;
            k.a.a.a.d.c_2 updateChecker = new k.a.a.a.d.c_2(this, new k.a.a.a.d.b(), updateStore);
            // Stored last, so the field is set only after every check above has passed.
            k.a.a.a.b.h = new k.a.a.a.b(null, "https://api.podcasts.example/version.json", updateStore,
                    updateChecker, packageInfo, null, updateDialogStrings);
        }

        ComponentHolder.component = new ActivityTracker(this);

        // FileProvider
        c.q.n_2.a_4 = "com.example.podcasts.file_provider";
        c.q.n_2.b_4 = "images";

        c.a.a.a.b.a(this);

        Object ignored = k.d.o_2.l;
        synchronized (k.d.o_2.class) {
            k.d.o_2.S(this, "");
        }
        k.d.s_2.a configBuilder = new k.d.s_2.a(k.d.a.i);
        configBuilder.c_4 = true;
        k.d.o_2.U(configBuilder.a());

        // Receivers.
        IntentFilter notificationFilter = new IntentFilter("com.example.podcasts.app.notification");
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps broadcasts from other apps out; older
        // versions register without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notificationReceiver, notificationFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(notificationReceiver, notificationFilter);
        }
        // Every download's completion broadcast reaches this receiver, which then filters them by
        // its own id list.
        registerReceiver(fileDownloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public dagger.android.AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
