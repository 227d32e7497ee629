// The app's missing Dagger component (AppComponent), written by hand from its callers.
package app.di.component;

import android.content.Context;
import android.content.res.Resources;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import app.api.AudioPlayer;
import app.api.AuthApi;
import app.api.FeedbackApi;
import app.data.storage.DataStore;
import app.api.PodcastApi;
import app.auth.extras.CertificateUrlProvider;
import app.auth.extras.DetailViewModelProvider;
import app.auth.extras.ForcedModeProvider;
import app.auth.extras.ItemIdFromCourseEntry;
import app.auth.extras.ItemIdFromDetail;
import app.auth.extras.ItemIdFromForumSearch;
import app.auth.extras.ItemIdFromPush;
import app.auth.extras.ItemIdFromSearch;
import app.auth.extras.ItemIdProvider;
import app.auth.extras.ParentCourseProvider;
import app.auth.extras.ParentForumProvider;
import app.auth.extras.PushActionFromScreen;
import app.auth.extras.PushActionProvider;
import app.auth.extras.ScreenParametersProvider;
import app.auth.extras.ScreenViewModelProviderCertificate;
import app.auth.extras.ScreenViewModelProviderPush;
import app.auth.extras.SearchStringProvider;
import app.auth.extras.ViewModelProviderCourse;
import app.auth.extras.ViewModelProviderCourseEntry;
import app.auth.extras.ViewModelProviderForum;
import app.auth.extras.ViewModelProviderForumSearch;
import app.auth.extras.ViewModelProviderLogin;
import app.auth.extras.ViewModelProviderPlaylist;
import app.auth.extras.ViewModelProviderPodcast;
import app.auth.extras.ViewModelProviderProfile;
import app.auth.extras.ViewModelProviderProfileEdit;
import app.auth.extras.ViewModelProviderPush;
import app.auth.extras.ViewModelProviderSearch;
import app.auth.extras.ViewModelProviderSettings;
import app.auth.extras.ViewModelProviderWelcome;
import app.auth.extras.ViewModelProviderYoutube;
import app.base.ui.BaseFragment;
import app.billing.ResourceProvider;
import app.common.SchedulerProvider;
import app.core.message.SystemMessenger;
import app.core.prefs.AppRouter;
import app.core.prefs.BaseScreenFragment;
import app.core.prefs.RouterViewModel;
import app.core.prefs.Screen;
import app.core.prefs.ScreenRouter;
import app.data.AuthRepositoryFactory;
import app.data.CourseRepositoryFactory;
import app.data.FeedbackRepositoryFactory;
import app.data.ForumRepositoryFactory;
import app.data.PlayerRepositoryFactory;
import app.data.PurchaseRepositoryFactory;
import app.data.SessionFactory;
import app.data.UserEventRepositoryFactory;
import app.data.mapper.CertificateResponseMapper;
import app.data.mapper.CourseCategoryMapper;
import app.data.mapper.CourseMapper;
import app.data.mapper.FirebaseTokenMapper;
import app.data.mapper.FirebaseTokenPairMapper;
import app.data.mapper.ForumMapper;
import app.data.mapper.LessonMapper;
import app.data.mapper.MessageMapper;
import app.data.mapper.MessageSearchResultMapper2;
import app.data.mapper.QuizAnswerMapper;
import app.data.mapper.QuizQuestionMapper;
import app.data.mapper.RemoteImageMapper;
import app.data.mapper.RemoteVideoMapper;
import app.data.mapper.PodcastCategoryMapper;
import app.data.mapper.PodcastMapper;
import app.data.mapper.PurchaseMapper;
import app.data.mapper.QuizResultMapper;
import app.data.mapper.UserEventMapper;
import app.data.mapper.UserMapper;
import app.data.mapper.UserUpdateMapper;
import app.data.user.SessionDepsFactory;
import app.data.user.UserServiceFactory;
import app.di.bundle.ClientBundleProvider;
import app.di.bundle.ServiceBundleProvider;
import app.di.factories.DownloadDepsFactory;
import app.di.factories.FeedDepsFactory;
import app.di.factories.EpisodeDeps;
import app.di.factories.PlayerDepsFactory;
import app.di.factories.PlayerStatusService;
import app.di.factories.PlayerStatusServiceFactory;
import app.di.factories.PodcastDepsFactory;
import app.di.factories.PodcastServiceFactory;
import app.di.factories.ProfileDepsFactory;
import app.di.factories.QueueDepsFactory;
import app.di.factories.SearchDepsFactory;
import app.di.factories.SubscriptionDepsFactory;
import app.di.factories.UserDepsFactory;
import app.di.factory.FirebaseUnregisterUseCaseFactory;
import app.di.factory.SchedulerAuthBundleFactory;
import app.di.factory.SchedulerAuthCacheFactory;
import app.di.factory.SchedulerAuthHolderFactory;
import app.di.factory.SchedulerAuthPairFactory;
import app.di.factory.SchedulerAuthRefFactory;
import app.di.factory.SchedulerAuthResources;
import app.di.factory.SchedulerAuthSnapshotFactory;
import app.di.factory.SchedulerAuthStateFactory;
import app.di.session.SessionBundleProvider;
import app.di.session.SessionHolderProvider;
import app.events.loading.DataLoadPresenterProvider;
import app.events.view.UserEventsPresenterProvider;
import app.feed.ContentType;
import app.feed.YoutubePlayerParameters;
import app.feed.presenter.CoursesPresenterComponentProvider;
import app.feed.presenter.CoursesPresenterProvider;
import app.main.domain.interactor.events.UserEventInteractor;
import app.feed.presenter.RateCounterPresenterFactory;
import app.forum.listeners.ForumEmptyStateFragment;
import app.gallery.TopInsetsListener;
import app.lesson.presentation.LessonPresenterFactory;
import app.login.contract.VerificationPresenterProvider;
import app.login.domain.LoginStartupFragment;
import app.main.presenter.MainPresenterFactory;
import app.network.di.AuthNetworkFactory;
import app.network.di.CacheFactory;
import app.network.di.CacheHolderModule;
import app.network.di.ClientFactory;
import app.network.di.CommonNetworkFactory;
import app.network.di.CookieStoreFactory;
import app.network.di.DefaultCacheFactory;
import app.network.di.DefaultClientFactory;
import app.network.di.DefaultInterceptorFactory;
import app.network.di.GandalfFactory;
import app.network.di.HelperFactory;
import app.network.di.NetworkModule;
import app.network.di.OkHttpClientCacheFactory;
import app.network.di.OkHttpClientFactory;
import app.network.di.PreferencesModule;
import app.network.di.ResourceHelperFactory;
import app.network.di.RetrofitBuilderFactory2;
import app.network.di.RetrofitBuilderFactory;
import app.network.di.RetrofitFactory2;
import app.network.di.RetrofitFactory;
import app.network.di.RetrofitModule;
import app.network.di.SharedPreferencesFactory;
import app.network.di.UserFactory;
import app.network.token.TokenStorage;
import app.permission.StoragePermissionHelper;
import app.player.MediaPlayerAdapterFactory;
import app.player.podcast.PlayerPresenterFactory;
import app.podcast.listeners.EmptyPlaylistFragment;
import app.podcast.listeners.EmptyPodcastFragment;
import app.presentation.PurchasePresenterProvider;
import app.presentation.subscription.ItemPresenterProvider;
import app.profile.edit.EditProfilePresenterProvider;
import app.profile.view.ViewPresenterProvider;
import app.screen.certificate.CertificateEntryFragment;
import app.screen.push.SplashRedirectFragment;
import app.subscriptions.SubscriptionsPresenterProvider;
import app.ui.course.CourseEntryFragment;
import app.ui.forum.search.listeners.ForumSearchHostFragment;
import app.ui.fragment.profileedit.callbacks.ProfileRedirectFragment;
import app.ui.fragment.settings.callbacks.SettingsRedirectFragment;
import app.ui.lesson.listeners.LessonHostFragment;
import app.ui.profile.listener.ProfileEmptyStateFragment;
import app.userevent.ui.UserEventEmptyStateFragment;
import app.welcome.ui.ArgLayoutFragment;
import app.welcome.ui.WelcomeEmptyStateFragment;
import app.youtube.ui.YoutubeEmptyStateFragment;
import ru.dorvelin.app.App;
import ru.dorvelin.app.ui.AppActivity;
import ru.dorvelin.app.ui.fragment.certificate.CertificateFragment;
import ru.dorvelin.app.ui.fragment.course.CourseFragment;
import ru.dorvelin.app.ui.fragment.forum.ForumFragment;
import ru.dorvelin.app.ui.fragment.forum.search.ForumSearchFragment;
import ru.dorvelin.app.ui.fragment.lesson.LessonFragment;
import ru.dorvelin.app.ui.fragment.lessons.LessonsFragment;
import ru.dorvelin.app.ui.fragment.login.LoginFragment;
import ru.dorvelin.app.ui.fragment.main.CoursesFragment;
import ru.dorvelin.app.ui.fragment.main.EventsFragment;
import ru.dorvelin.app.ui.fragment.main.ForumsFragment;
import ru.dorvelin.app.ui.fragment.main.MainFragment;
import ru.dorvelin.app.ui.fragment.main.PodcastsFragment;
import ru.dorvelin.app.ui.fragment.podcast.ExternalPodcastFragment;
import ru.dorvelin.app.ui.fragment.podcast.PodcastFragment;
import ru.dorvelin.app.ui.fragment.profile.ProfileFragment;
import ru.dorvelin.app.ui.fragment.profile.edit.ProfileEditFragment;
import ru.dorvelin.app.ui.fragment.settings.SettingsFragment;
import ru.dorvelin.app.ui.fragment.splash.SplashFragment;
import ru.dorvelin.app.ui.fragment.userEvent.UserEventFragment;
import ru.dorvelin.app.ui.fragment.welcome.WelcomeFragment;
import ru.dorvelin.app.ui.fragment.youtube.YoutubeFullScreenFragment;
import ru.dorvelin.app.ui.view.PodcastView;
import ru.dorvelin.device.service.AppFirebaseMessagingService;
import ru.dorvelin.device.service.player.PlaybackService;
import ru.dorvelin.domain.model.Forum;
import ru.dorvelin.domain.model.User;
import t.b.a.p0.q.lessons.LessonsStartupFragment;
import t.b.a.p0.q.main.StartupFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

/**
 * The application's object graph, written by hand in the shape Dagger generates: singletons are
 * cached like DoubleCheck, one subcomponent per injected activity, container and screen. Each
 * subcomponent's injector also holds the factories of its ancestors, because a fragment asks the
 * nearest parent fragment first. Providers are kept raw: the factories they feed check the types.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AppComponent {

    // The application object: it is the context that instance() hands out, and the Context passed
    // to each permission helper the screens receive.
    public final App app;

    // Application-wide singletons, each wrapped by single(), so its factory runs on the first
    // get() and later gets return that object. The containers, screens and presenter providers
    // below all read these same fields, so, for example, each screen's error-message mapper is one
    // shared object.
    public final l.a.a contextProvider;
    public final l.a.a resourcesProvider;
    public final l.a.a appRouterProvider;
    public final l.a.a navigatorHolderProvider;
    public final l.a.a schedulerProvider;
    public final l.a.a systemMessengerProvider;
    public final l.a.a screenStreamProvider;
    public final l.a.a userProvider;
    public final l.a.a gandalfProvider;
    public final l.a.a errorMessageMapperProvider;

    // The storage and network chain. Each field is a single() built from the fields above it, so
    // the preferences, token storage, both OkHttp clients and both Retrofit instances exist once
    // per component.
    public final l.a.a sharedPreferencesProvider;
    public final l.a.a rxSharedPreferencesProvider;
    public final l.a.a tokenStorageProvider;
    public final l.a.a okHttpClientProvider;
    public final l.a.a okHttpClientCacheProvider;
    public final l.a.a retrofitProvider;
    public final l.a.a retrofitCacheProvider;
    public final l.a.a authNetworkProvider;
    public final l.a.a commonNetworkProvider;

    // The data-side APIs and repositories, all single(). Each captures the cached schedulers and,
    // except the settings API, a network provider. Building one on its first get() therefore also
    // builds the part of the network chain it needs.
    public final l.a.a authApiProvider;
    public final l.a.a settingsApiProvider;
    public final l.a.a courseApiProvider;
    public final l.a.a podcastApiProvider;
    public final l.a.a purchaseApiProvider;
    public final l.a.a forumRepositoryProvider;
    public final l.a.a feedbackRepositoryProvider;
    public final l.a.a userEventRepositoryProvider;

    // These four wrap their factories with of() only. Nothing is cached here, so each get() goes
    // back to the factory, while the API they are built over stays the one cached instance.
    public final l.a.a userServiceProvider;
    public final l.a.a sessionDepsProvider;
    public final l.a.a playerStatusServiceProvider;
    public final l.a.a podcastServiceProvider;

    // Injector factories for the four types registered in appFactories(). Each captures this
    // component, so the injectors it creates read the component's singletons.
    public final l.a.a<Object> appActivityInjectorProvider;
    public final l.a.a<Object> firebaseMessagingServiceInjectorProvider;
    public final l.a.a<Object> playbackServiceInjectorProvider;
    public final l.a.a<Object> podcastViewInjectorProvider;

    // Only wires providers: single() and of() wrap factories and nothing more, so no object is
    // built until a get(). A field must be assigned before a later line passes it to a factory,
    // and the compiler enforces this for these blank finals, so moving a line above its inputs
    // does not compile. The last parameter is not read.
    public AppComponent(CacheHolderModule cacheHolderModule, NetworkModule networkModule,
                        PreferencesModule preferencesModule, RetrofitModule retrofitModule, App app,
                        Object unused) {
        this.app = app;
        // instance() returns the app itself on each get(), so the context everywhere in the graph
        // is the Application, not an activity.
        contextProvider = instance(app);
        // Resources are taken from the app on the first get(), and the same object is returned
        // afterwards.
        resourcesProvider = single(() -> app.getResources());
        // Both routing objects come from the cache-holder module and are cached. The activity and
        // each container's view-model provider therefore receive the same app router.
        appRouterProvider = single(new HelperFactory(cacheHolderModule));
        navigatorHolderProvider = single(new CacheFactory(cacheHolderModule));
        schedulerProvider = single(new DefaultClientFactory());
        systemMessengerProvider = single(new DefaultInterceptorFactory());
        screenStreamProvider = single(new DefaultCacheFactory());
        userProvider = single(new UserFactory());
        // Gandalf is installed by App after the component is built, so it is read on first use.
        gandalfProvider = single(new GandalfFactory());
        // Built from the cached resources and the cached app router, so it sees the same instances
        // the screens see.
        errorMessageMapperProvider = single(new ResourceHelperFactory(resourcesProvider, appRouterProvider));

        // Three layers over the shared preferences: the rx wrapper is built from the cached
        // preferences, and the token storage from the cached wrapper, each layer only once.
        sharedPreferencesProvider = single(new SharedPreferencesFactory(preferencesModule, contextProvider));
        rxSharedPreferencesProvider = single(new CookieStoreFactory(preferencesModule, sharedPreferencesProvider));
        tokenStorageProvider = single(new ClientFactory(preferencesModule, rxSharedPreferencesProvider));
        // This client is built from the token storage, and the one on the next line only from the
        // context. The token storage is therefore created when the authorized client is first
        // needed, if nothing asked for it earlier.
        okHttpClientProvider = single(new OkHttpClientFactory(retrofitModule, tokenStorageProvider));
        okHttpClientCacheProvider = single(new OkHttpClientCacheFactory(retrofitModule, contextProvider));
        // The builder provider is uncached, but the Retrofit wrapped by single() is made once, so
        // its factory consults the builder only during that one run.
        retrofitProvider = single(new RetrofitFactory(retrofitModule,
                of(new RetrofitBuilderFactory(retrofitModule, schedulerProvider, okHttpClientProvider))));
        // Same shape for the second Retrofit, over the client built from the context.
        retrofitCacheProvider = single(new RetrofitFactory2(retrofitModule,
                of(new RetrofitBuilderFactory2(retrofitModule, schedulerProvider, okHttpClientCacheProvider))));
        // The client with the auth interceptors serves the authorized API; the cached one the rest.
        authNetworkProvider = single(new AuthNetworkFactory(networkModule, retrofitProvider));
        // Among the APIs below, only the auth API takes this common network. The others that take
        // a network use authNetworkProvider, and the settings API takes none.
        commonNetworkProvider = single(new CommonNetworkFactory(networkModule, retrofitCacheProvider));

        // Four mappers are passed as of() lambdas, so the factory can get a new mapper on each
        // get(), while the API itself is cached. The user provider is passed in too, which is the
        // same cached user that the screens read through user().
        authApiProvider = single(new SessionFactory(tokenStorageProvider, schedulerProvider,
                of(() -> new UserMapper()), of(() -> new UserUpdateMapper()), of(() -> new FirebaseTokenPairMapper()),
                of(() -> new FirebaseTokenMapper()), commonNetworkProvider, authNetworkProvider, userProvider));
        // Built from the token storage and schedulers alone, without a network provider.
        settingsApiProvider = single(new AuthRepositoryFactory(tokenStorageProvider, schedulerProvider));
        // The lesson mapper nests a quiz question mapper, itself over a quiz answer mapper, beside
        // a video mapper. The category mapper builds its own CourseMapper, a separate object from
        // the one passed first.
        courseApiProvider = single(new CourseRepositoryFactory(schedulerProvider, of(() -> new CourseMapper()),
                of(() -> new LessonMapper(new QuizQuestionMapper(new QuizAnswerMapper()), new RemoteVideoMapper())),
                of(() -> new QuizResultMapper()), of(() -> new CourseCategoryMapper(new CourseMapper())),
                of(() -> new CertificateResponseMapper()), authNetworkProvider));
        // The podcast mapper and the category mapper each build their own ForumMapper and
        // PodcastMapper, so no mapper object is shared between the two lambdas.
        podcastApiProvider = single(new PlayerRepositoryFactory(schedulerProvider,
                of(() -> new PodcastMapper(new ForumMapper())),
                of(() -> new PodcastCategoryMapper(new PodcastMapper(new ForumMapper()))), authNetworkProvider));
        // The purchase API, with its mapper, over the authorized network. The activity's purchase
        // service bundle and the course screen's ClientBundleProvider both read this cached
        // instance.
        purchaseApiProvider = single(new PurchaseRepositoryFactory(schedulerProvider, of(() -> new PurchaseMapper()),
                authNetworkProvider));
        // The message mapper and the search-result mapper each construct a fresh MessageMapper,
        // each with its own user and image mappers.
        forumRepositoryProvider = single(new ForumRepositoryFactory(schedulerProvider, of(() -> new ForumMapper()),
                of(() -> new MessageMapper(new UserMapper(), new RemoteImageMapper())),
                of(() -> new MessageSearchResultMapper2(new MessageMapper(new UserMapper(), new RemoteImageMapper()))),
                authNetworkProvider));
        // The feedback repository is read by the profile screen's DataStore. The user-event
        // repository below is read by the user-event screen and the events tab.
        feedbackRepositoryProvider = single(new FeedbackRepositoryFactory(schedulerProvider, authNetworkProvider));
        userEventRepositoryProvider = single(new UserEventRepositoryFactory(schedulerProvider,
                of(() -> new UserEventMapper()), authNetworkProvider));

        userServiceProvider = of(new UserServiceFactory(schedulerProvider, authApiProvider));
        sessionDepsProvider = of(new SessionDepsFactory(schedulerProvider, authApiProvider));
        playerStatusServiceProvider = of(new PlayerStatusServiceFactory(schedulerProvider, podcastApiProvider));
        podcastServiceProvider = of(new PodcastServiceFactory(schedulerProvider, podcastApiProvider));

        appActivityInjectorProvider = of(new ComponentAProvider(this));
        firebaseMessagingServiceInjectorProvider = of(new ComponentBProvider(this));
        playbackServiceInjectorProvider = of(new ComponentCProvider(this));
        podcastViewInjectorProvider = of(new ComponentDProvider(this));
    }

    /** The provider of an object that already exists. */
    static l.a.a instance(Object value) {
        // The lambda keeps the value it was given and returns it on each get(). A null value comes
        // back as null, not as an error.
        return () -> value;
    }

    /** The app's factories implement javax.inject.Provider or its obfuscated twin: one type here. */
    static l.a.a of(Provider provider) {
        // A provider that already has the target type is returned as is. Any other is wrapped in a
        // method reference that forwards each get() to it, with no caching. Example: of(() -> new
        // UserMapper()) yields a new UserMapper on each get().
        return provider instanceof l.a.a ? (l.a.a) provider : provider::get;
    }

    /** Caches the first object the factory gives, as Dagger's DoubleCheck does. */
    static l.a.a single(Provider factory) {
        // A new DoubleCheck wrapper is made on each single() call, so two single() calls over
        // equal factories keep two separate objects. Each field above calls single() once, which
        // gives one object per field. DoubleCheck's locking makes concurrent first calls agree on
        // a single object.
        Provider cached = DoubleCheck.provider(factory);
        return cached::get;
    }

    /** The application's own factories: the four types that App registers. */
    Map appFactories() {
        // A new LinkedHashMap on each call, so the activity, containers and screens can add
        // entries without changing another injector's map. Insertion order keeps the app's four
        // types first.
        Map map = new LinkedHashMap();
        map.put(AppActivity.class, appActivityInjectorProvider);
        map.put(AppFirebaseMessagingService.class, firebaseMessagingServiceInjectorProvider);
        map.put(PlaybackService.class, playbackServiceInjectorProvider);
        map.put(PodcastView.class, podcastViewInjectorProvider);
        return map;
    }

    static DispatchingAndroidInjector<Object> injector(Map factories) {
        // DispatchingAndroidInjector matches an instance by its exact class in the first map; the
        // map keyed by class name is left empty. A type with no entry, including a subclass of a
        // registered type, cannot be injected by this injector.
        return DispatchingAndroidInjector_Factory.newInstance(factories, new LinkedHashMap());
    }

    // ---- The application's four injectors ----

    /** AppActivity's factory. */
    public final class PartA implements AndroidInjector.Factory<AppActivity> {
        /**
         * The argument is not read, here or in any other factory class in this file.
         */
        PartA(Object unused) {
        }

        @Override
        public AndroidInjector<AppActivity> create(AppActivity activity) {
            // One subcomponent per activity instance. It keeps the activity and builds the
            // container factories over this component's fields.
            return new ActivitySubcomponent(activity);
        }
    }

    /** AppFirebaseMessagingService's factory. */
    public final class PartC2 implements AndroidInjector.Factory<AppFirebaseMessagingService> {
        PartC2(Object unused) {
        }

        @Override
        public AndroidInjector<AppFirebaseMessagingService> create(AppFirebaseMessagingService service) {
            // Sets two fields on the service. One is the cached token storage; the other is a new
            // SchedulerAuthResources over the cached schedulers, auth API and resources, built
            // again on each injection.
            return instance -> {
                instance.preferences = (TokenStorage) tokenStorageProvider.get();
                instance.notificationUseCase = new SchedulerAuthResources((SchedulerProvider) schedulerProvider.get(),
                        (AuthApi) authApiProvider.get(), (Resources) resourcesProvider.get());
            };
        }
    }

    /** PlaybackService's factory: its own player, and the one PodcastApi with the schedulers. */
    public final class PartE2 implements AndroidInjector.Factory<PlaybackService> {
        PartE2(Object unused) {
        }

        @Override
        public AndroidInjector<PlaybackService> create(PlaybackService service) {
            return instance -> {
                // The player factory is created and asked right here, so each service instance
                // gets a player made at injection time. Neither the player nor the EpisodeDeps is
                // cached.
                instance.player = (AudioPlayer) new MediaPlayerAdapterFactory(contextProvider, schedulerProvider).get();
                instance.storage = new EpisodeDeps((SchedulerProvider) schedulerProvider.get(),
                        (PodcastApi) podcastApiProvider.get());
            };
        }
    }

    /** PodcastView's factory. */
    public final class PartG2 implements AndroidInjector.Factory<PodcastView> {
        PartG2(Object unused) {
        }

        @Override
        public AndroidInjector<PodcastView> create(PodcastView view) {
            return instance -> {
                // The player status service comes from the uncached provider, so each view gets
                // whatever the factory returns for that get().
                instance.schedulers = (SchedulerProvider) schedulerProvider.get();
                instance.podcastInteractor = (PlayerStatusService) playerStatusServiceProvider.get();
            };
        }
    }

    // ---- The activity ----

    public final class ActivitySubcomponent implements AndroidInjector<AppActivity> {

        public final AppActivity activity;

        ActivitySubcomponent(AppActivity activity) {
            this.activity = activity;
        }

        /** The application's factories plus the 17 containers'. */
        Map factories() {
            // Rebuilt on each call. It starts from a fresh app map of 4 entries and adds 17
            // containers, giving the activity's injector 21 keys. The container provider objects
            // are also new on each call, and each captures this subcomponent.
            Map map = appFactories();
            map.put(SplashRedirectFragment.class, new ActivityFProvider(this));
            map.put(LoginStartupFragment.class, new ActivityGProvider(this));
            map.put(CourseEntryFragment.class, new ActivityHProvider(this));
            map.put(ProfileRedirectFragment.class, new ActivityIProvider(this));
            map.put(LessonHostFragment.class, new ActivityJProvider(this));
            map.put(ForumEmptyStateFragment.class, new ActivityKProvider(this));
            map.put(ForumSearchHostFragment.class, new ActivityLProvider(this));
            map.put(UserEventEmptyStateFragment.class, new ActivityMProvider(this));
            map.put(ProfileEmptyStateFragment.class, new ActivityNProvider(this));
            map.put(WelcomeEmptyStateFragment.class, new ActivityOProvider(this));
            map.put(LessonsStartupFragment.class, new ActivityPProvider(this));
            map.put(StartupFragment.class, new ActivityQProvider(this));
            map.put(SettingsRedirectFragment.class, new ActivityRProvider(this));
            map.put(EmptyPlaylistFragment.class, new ActivitySProvider(this));
            map.put(EmptyPodcastFragment.class, new ActivityTProvider(this));
            map.put(CertificateEntryFragment.class, new ActivityUProvider(this));
            map.put(YoutubeEmptyStateFragment.class, new ActivityVProvider(this));
            return map;
        }

        @Override
        public void inject(AppActivity instance) {
            // factories() runs at injection time, so the injector the activity keeps holds the
            // activity-level map as built at that moment.
            instance.androidInjector = injector(factories());
            // The activity receives the same cached app router that each container gets in
            // Container.inject.
            instance.router = (AppRouter) appRouterProvider.get();
            instance.navigatorHolder = (t.a.a.d) navigatorHolderProvider.get();
            instance.schedulers = (SchedulerProvider) schedulerProvider.get();
            instance.messageDisplayer = (SystemMessenger) systemMessengerProvider.get();
            instance.resources = (Resources) resourcesProvider.get();
            // A ResourceProvider over the cached resources goes into the bottomNavigation field,
            // newly made on each injection.
            instance.bottomNavigation = new ResourceProvider((Resources) resourcesProvider.get());
            // The activity gets a provider, not a presenter. The purchase mapper and the service
            // bundle over the cached purchase API reach the presenter provider uncached, so each
            // is made when the provider asks for it.
            instance.presenterProvider = of(new PurchasePresenterProvider(schedulerProvider, errorMessageMapperProvider,
                    systemMessengerProvider, screenStreamProvider, resourcesProvider, userProvider,
                    of(() -> new app.ui.mapper.PurchaseMapper()), of(new ServiceBundleProvider(schedulerProvider, purchaseApiProvider)),
                    podcastServiceProvider));
        }

        /**
         * A container: it gets the app router, its own screen router (from its RouterViewModel)
         * and an injector for its one screen.
         */
        abstract class Container<F extends BaseScreenFragment> implements AndroidInjector<F> {
            final F fragment;
            /**
             * The container fragment as a provider. The view-model provider and the argument
             * readers below (item ids, forum, course, push action, parameters) read the fragment
             * through it.
             */
            final l.a.a fragmentProvider;
            /**
             * Each concrete container's constructor must assign this right after super(). inject()
             * and the screens' router() call get() on it.
             */
            l.a.a screenRouterProvider;

            Container(F fragment) {
                this.fragment = fragment;
                this.fragmentProvider = instance(fragment);
            }

            /** The activity's factories plus this container's screen factory. */
            Map factories() {
                // A new map each time: the activity's 21 entries, then this container's screen, 22
                // in all. The screen key stays out of the activity's own map. Example: a
                // ForumFragment attached under a ForumEmptyStateFragment finds its factory in this
                // map but not in the activity's.
                Map map = ActivitySubcomponent.this.factories();
                addScreen(map);
                return map;
            }

            abstract void addScreen(Map map);

            @Override
            public void inject(F instance) {
                // The screen router is cached per container object. The container, its screen's
                // router() and the presenters that take screenRouterProvider therefore all receive
                // one screen router.
                instance.androidInjector = injector(factories());
                instance.appRouter = (AppRouter) appRouterProvider.get();
                instance.screenRouter = (ScreenRouter) screenRouterProvider.get();
            }
        }

        /** A screen inside a container: its injector holds its ancestors' factories. */
        abstract class Screen<S extends BaseFragment> implements AndroidInjector<S> {
            final Container<?> container;

            Screen(Container<?> container) {
                this.container = container;
            }

            Map factories() {
                // Reuses the container's map, so a screen can inject child fragments registered at
                // any level above it. A screen with pages or tabs overrides this method to add
                // them.
                return container.factories();
            }

            ScreenRouter router() {
                // Returns the same cached screen router the container received, however often it
                // is called.
                return (ScreenRouter) container.screenRouterProvider.get();
            }

            @Override
            public void inject(S instance) {
                // Every Screen gets its injector here; subclasses supply only their own fields
                // through injectFields.
                instance.androidInjector = injector(factories());
                injectFields(instance);
            }

            abstract void injectFields(S instance);
        }

        User user() {
            // Read from the cached user provider, so each screen that calls this gets the object
            // created at the first get().
            return (User) userProvider.get();
        }

        // SplashRedirectFragment -> SplashFragment
        public final class PartK2 implements AndroidInjector.Factory<SplashRedirectFragment> {
            PartK2(Object unused) {
            }

            @Override
            public AndroidInjector<SplashRedirectFragment> create(SplashRedirectFragment fragment) {
                // A new container object per fragment injection, so each SplashRedirectFragment
                // instance gets its own cached screen router.
                return new PartL2(fragment);
            }
        }

        public final class PartL2 extends Container<SplashRedirectFragment> {
            PartL2(SplashRedirectFragment fragment) {
                super(fragment);
                // The splash container's screen router is ScreenViewModelProviderPush over the
                // cached app router and this fragment.
                screenRouterProvider = single(new ScreenViewModelProviderPush(appRouterProvider, fragmentProvider));
            }

            @Override
            void addScreen(Map map) {
                map.put(SplashFragment.class, new SubcomponentBProvider(this));
            }

            public final class PartA implements AndroidInjector.Factory<SplashFragment> {
                PartA(Object unused) {
                }

                @Override
                public AndroidInjector<SplashFragment> create(SplashFragment screen) {
                    // An anonymous Screen per SplashFragment injection. As an inner class of
                    // PartL2, it reads that container's fragmentProvider and screenRouterProvider
                    // directly.
                    return new Screen<SplashFragment>(PartL2.this) {
                        @Override
                        void injectFields(SplashFragment instance) {
                            // navigator receives a TopInsetsListener, and the field named
                            // presenter receives the screen router. The presenter itself arrives
                            // through splashPresenterProvider.
                            instance.navigator = new TopInsetsListener();
                            // The push action and item id are read through the container fragment
                            // whenever the presenter provider asks. The session bundle and the
                            // auth cache factory are uncached wrappers over the cached settings
                            // and auth APIs.
                            instance.splashPresenterProvider = of(new MainPresenterFactory(
                                    of(new PushActionFromScreen(fragmentProvider)), of(new ItemIdProvider(fragmentProvider)),
                                    screenRouterProvider, errorMessageMapperProvider, tokenStorageProvider,
                                    schedulerProvider, of(new SessionBundleProvider(schedulerProvider, settingsApiProvider)),
                                    userServiceProvider, of(new SchedulerAuthCacheFactory(schedulerProvider, authApiProvider)),
                                    screenStreamProvider));
                            // The cast gives the bootstrapper field its type; the object
                            // GandalfFactory produced on first use is returned here on each
                            // injection.
                            instance.bootstrapper = (k.a.a.a.b) gandalfProvider.get();
                            instance.presenter = router();
                        }
                    };
                }
            }
        }

        // LoginStartupFragment -> LoginFragment
        public final class PartG0 implements AndroidInjector.Factory<LoginStartupFragment> {
            PartG0(Object unused) {
            }

            @Override
            public AndroidInjector<LoginStartupFragment> create(LoginStartupFragment fragment) {
                return new PartH0(fragment);
            }
        }

        public final class PartH0 extends Container<LoginStartupFragment> {
            PartH0(LoginStartupFragment fragment) {
                super(fragment);
                // The login screen router comes from ViewModelProviderLogin. LoginFragment is this
                // container's only screen.
                screenRouterProvider = single(new ViewModelProviderLogin(appRouterProvider, fragmentProvider));
            }

            @Override
            void addScreen(Map map) {
                map.put(LoginFragment.class, new SubcomponentTProvider(this));
            }

            public final class PartA implements AndroidInjector.Factory<LoginFragment> {
                PartA(Object unused) {
                }

                @Override
                public AndroidInjector<LoginFragment> create(LoginFragment screen) {
                    return new Screen<LoginFragment>(PartH0.this) {
                        @Override
                        void injectFields(LoginFragment instance) {
                            // navigator receives the screen router, and the field named
                            // resourceManager receives the cached schedulers.
                            instance.navigator = router();
                            instance.resourceManager = (SchedulerProvider) schedulerProvider.get();
                            // Four auth use-case factories over the one auth API feed the
                            // verification presenter. Since they are wrapped with of(), they are
                            // consulted on each get() rather than cached.
                            instance.presenterProvider = of(new VerificationPresenterProvider(errorMessageMapperProvider,
                                    schedulerProvider, of(new SchedulerAuthRefFactory(schedulerProvider, authApiProvider)),
                                    of(new SchedulerAuthPairFactory(schedulerProvider, authApiProvider)),
                                    of(new SchedulerAuthStateFactory(schedulerProvider, authApiProvider)),
                                    of(new SchedulerAuthHolderFactory(schedulerProvider, authApiProvider)),
                                    userServiceProvider, screenRouterProvider, systemMessengerProvider,
                                    screenStreamProvider, tokenStorageProvider));
                        }
                    };
                }
            }
        }

        // CourseEntryFragment -> CourseFragment
        public final class PartC0 implements AndroidInjector.Factory<CourseEntryFragment> {
            PartC0(Object unused) {
            }

            @Override
            public AndroidInjector<CourseEntryFragment> create(CourseEntryFragment fragment) {
                return new PartD0(fragment);
            }
        }

        public final class PartD0 extends Container<CourseEntryFragment> {
            PartD0(CourseEntryFragment fragment) {
                super(fragment);
                // The course container's screen router comes from ViewModelProviderCourseEntry.
                // The course id is read by ItemIdFromCourseEntry over the same fragment.
                screenRouterProvider = single(new ViewModelProviderCourseEntry(appRouterProvider, fragmentProvider));
            }

            @Override
            void addScreen(Map map) {
                map.put(CourseFragment.class, new SubcomponentQProvider(this));
            }

            public final class PartA implements AndroidInjector.Factory<CourseFragment> {
                PartA(Object unused) {
                }

                @Override
                public AndroidInjector<CourseFragment> create(CourseFragment screen) {
                    return new Screen<CourseFragment>(PartD0.this) {
                        @Override
                        void injectFields(CourseFragment instance) {
                            // errorHandler receives the screen router, and eventBus receives the
                            // cached system messenger.
                            instance.insetsListener = new TopInsetsListener();
                            instance.errorHandler = router();
                            instance.user = user();
                            instance.eventBus = (SystemMessenger) systemMessengerProvider.get();
                            // The course presenter gets the course id through the container
                            // fragment and course use cases from UserDepsFactory over the course
                            // API. Its purchase side comes from ClientBundleProvider over the
                            // purchase API.
                            instance.presenterProvider = of(new app.presentation.course.CoursePresenterProvider(
                                    of(new ItemIdFromCourseEntry(fragmentProvider)), errorMessageMapperProvider,
                                    schedulerProvider, of(new UserDepsFactory(schedulerProvider, courseApiProvider)),
                                    systemMessengerProvider, screenRouterProvider,
                                    screenStreamProvider, resourcesProvider,
                                    of(new ClientBundleProvider(purchaseApiProvider, schedulerProvider))));
                        }
                    };
                }
            }
        }

        // ProfileRedirectFragment -> ProfileEditFragment
        public final class PartG2 implements AndroidInjector.Factory<ProfileRedirectFragment> {
            PartG2(Object unused) {
            }

            @Override
            public AndroidInjector<ProfileRedirectFragment> create(ProfileRedirectFragment fragment) {
                return new PartH2(fragment);
            }
        }

        public final class PartH2 extends Container<ProfileRedirectFragment> {
            PartH2(ProfileRedirectFragment fragment) {
                super(fragment);
                screenRouterProvider = single(new ViewModelProviderProfileEdit(appRouterProvider, fragmentProvider));
            }

            @Override
            void addScreen(Map map) {
                map.put(ProfileEditFragment.class, new SubcomponentZProvider(this));
            }

            public final class PartA implements AndroidInjector.Factory<ProfileEditFragment> {
                PartA(Object unused) {
                }

                @Override
                public AndroidInjector<ProfileEditFragment> create(ProfileEditFragment screen) {
                    return new Screen<ProfileEditFragment>(PartH2.this) {
                        @Override
                        void injectFields(ProfileEditFragment instance) {
                            instance.navigator = router();
                            instance.schedulers = (SchedulerProvider) schedulerProvider.get();
                            // Read once, at injection, through a fresh ForcedModeProvider over the
                            // container fragment; the cast expects a Boolean.
                            instance.isLoggedIn = (Boolean) of(new ForcedModeProvider(fragmentProvider)).get();
                            // BottomSheetHelper asks for the camera and both storage permissions,
                            // and a StoragePermissionHelper goes into avatarCropper. Both are
                            // built over the application, not the activity.
                            instance.bottomSheetHelper = new app.core.presentation.global.permission.BottomSheetHelper(app);
                            instance.avatarCropper = new StoragePermissionHelper(app);
                            // Besides the user and session services, the presenter gets the
                            // unregister use-case factory over the auth API and the token storage.
                            instance.presenterProvider = of(new EditProfilePresenterProvider(errorMessageMapperProvider,
                                    userServiceProvider, sessionDepsProvider,
                                    of(new FirebaseUnregisterUseCaseFactory(schedulerProvider, authApiProvider)),
                                    schedulerProvider, systemMessengerProvider, screenStreamProvider,
                                    screenRouterProvider, tokenStorageProvider, resourcesProvider));
                        }
                    };
                }
            }
        }

        // LessonHostFragment -> LessonFragment
        public final class PartI2 implements AndroidInjector.Factory<LessonHostFragment> {
            PartI2(Object unused) {
            }

            @Override
            public AndroidInjector<LessonHostFragment> create(LessonHostFragment fragment) {
                return new PartJ2(fragment);
            }
        }

        public final class PartJ2 extends Container<LessonHostFragment> {
            PartJ2(LessonHostFragment fragment) {
                super(fragment);
                // The lesson container uses ViewModelProviderSearch for its router, and its screen
                // reads the lesson id through ItemIdFromSearch over the same fragment.
                screenRouterProvider = single(new ViewModelProviderSearch(appRouterProvider, fragmentProvider));
            }

            @Override
            void addScreen(Map map) {
                map.put(LessonFragment.class, new SubcomponentAProvider(this));
            }

            public final class PartA implements AndroidInjector.Factory<LessonFragment> {
                PartA(Object unused) {
                }

                @Override
                public AndroidInjector<LessonFragment> create(LessonFragment screen) {
                    return new Screen<LessonFragment>(PartJ2.this) {
                        @Override
                        void injectFields(LessonFragment instance) {
                            instance.user = user();
                            instance.insetsListener = new TopInsetsListener();
                            // UserDepsFactory is passed twice, as two separate uncached providers
                            // over the same course API.
                            instance.presenterProvider = of(new LessonPresenterFactory(of(new ItemIdFromSearch(fragmentProvider)),
                                    errorMessageMapperProvider, schedulerProvider,
                                    of(new UserDepsFactory(schedulerProvider, courseApiProvider)),
                                    systemMessengerProvider, screenStreamProvider, screenRouterProvider,
                                    of(new UserDepsFactory(schedulerProvider, courseApiProvider))));
                        }
                    };
                }
            }
        }

        // ForumEmptyStateFragment -> ForumFragment
        public final class PartS2 implements AndroidInjector.Factory<ForumEmptyStateFragment> {
            PartS2(Object unused) {
            }

            @Override
            public AndroidInjector<ForumEmptyStateFragment> create(ForumEmptyStateFragment fragment) {
                return new PartT2(fragment);
            }
        }

        public final class PartT2 extends Container<ForumEmptyStateFragment> {
            PartT2(ForumEmptyStateFragment fragment) {
                super(fragment);
                screenRouterProvider = single(new ViewModelProviderForum(appRouterProvider, fragmentProvider));
            }

            @Override
            void addScreen(Map map) {
                map.put(ForumFragment.class, new SubcomponentLProvider(this));
            }

            public final class PartA implements AndroidInjector.Factory<ForumFragment> {
                PartA(Object unused) {
                }

                @Override
                public AndroidInjector<ForumFragment> create(ForumFragment screen) {
                    return new Screen<ForumFragment>(PartT2.this) {
                        @Override
                        void injectFields(ForumFragment instance) {
                            // ParentForumProvider reads the forum through the container fragment.
                            // The screen gets the forum once at injection, and the same provider
                            // goes to the presenter, which can ask again.
                            l.a.a forumProvider = of(new ParentForumProvider(fragmentProvider));
                            instance.mediaCoordinator = (SystemMessenger) systemMessengerProvider.get();
                            instance.schedulerProvider = (SchedulerProvider) schedulerProvider.get();
                            // resourceProvider receives a StoragePermissionHelper and
                            // permissionRequester the camera-and-storage requester, both over the
                            // application.
                            instance.resourceProvider = new StoragePermissionHelper(app);
                            instance.router = router();
                            instance.currentUser = user();
                            instance.forum = (Forum) forumProvider.get();
                            instance.messageItemFactory = new app.ui.mapper.MessageMapper();
                            instance.nestedMessagesItemFactory = new app.ui.mapper.NestedMessagesMapper();
                            instance.permissionRequester = new app.core.android.global.permission.PermissionRequester(app);
                            // The forum's message, thread and moderation parts are use-case holders,
                            // each over the forum repository (ForumApi) with the schedulers.
                            app.api.ForumApi api = (app.api.ForumApi) forumRepositoryProvider.get();
                            // Both are fetched once per injection. Because they are singletons,
                            // the seven holders below share the objects the rest of the app uses.
                            SchedulerProvider schedulers = (SchedulerProvider) schedulerProvider.get();
                            // Each holder goes in through instance(), so the presenter provider
                            // receives the very objects built at this injection on each get(). The
                            // of() and single() providers beside them keep their own behaviour.
                            instance.presenterProvider = of(new app.forum.presentation.ForumPresenterProvider(forumProvider,
                                    errorMessageMapperProvider, schedulerProvider,
                                    instance(new app.data.forum.ForumMessagesRepository(api, schedulers)),
                                    instance(new app.data.forum.NewMessageRepository(api, schedulers)),
                                    instance(new app.data.forum.ForumRepository(api, schedulers)),
                                    instance(new app.data.forum.MessageCache(api, schedulers)),
                                    instance(new app.data.forum.DownloadRepository(api, schedulers)),
                                    instance(new app.data.forum.ModerationRepository(api, schedulers)),
                                    instance(new app.data.forum.ThreadRepository(api, schedulers)),
                                    userServiceProvider, systemMessengerProvider, resourcesProvider,
                                    screenRouterProvider, userProvider, screenStreamProvider));
                        }
                    };
                }
            }
        }

        // ForumSearchHostFragment -> ForumSearchFragment
        public final class PartE2 implements AndroidInjector.Factory<ForumSearchHostFragment> {
            PartE2(Object unused) {
            }

            @Override
            public AndroidInjector<ForumSearchHostFragment> create(ForumSearchHostFragment fragment) {
                return new PartF2(fragment);
            }
        }

        public final class PartF2 extends Container<ForumSearchHostFragment> {
            PartF2(ForumSearchHostFragment fragment) {
                super(fragment);
                // The forum search screen router comes from ViewModelProviderForumSearch. The
                // forum id and the search text below are both read through this fragment.
                screenRouterProvider = single(new ViewModelProviderForumSearch(appRouterProvider, fragmentProvider));
            }

            @Override
            void addScreen(Map map) {
                map.put(ForumSearchFragment.class, new SubcomponentYProvider(this));
            }

            public final class PartA implements AndroidInjector.Factory<ForumSearchFragment> {
                PartA(Object unused) {
                }

                @Override
                public AndroidInjector<ForumSearchFragment> create(ForumSearchFragment screen) {
                    return new Screen<ForumSearchFragment>(PartF2.this) {
                        @Override
                        void injectFields(ForumSearchFragment instance) {
                            instance.navigator = router();
                            instance.messageMapper = new app.ui.mapper.MessageMapper();
                            // DataSource is built in a lambda wrapped by of(), so each get() makes
                            // a new one over the cached forum API and schedulers.
                            instance.presenterProvider = of(new app.forum.presentation2.ForumPresenterFactory(
                                    of(new ItemIdFromForumSearch(fragmentProvider)), of(new SearchStringProvider(fragmentProvider)),
                                    errorMessageMapperProvider, schedulerProvider,
                                    of(() -> new app.school.domain.interactor.forum.DataSource(
                                            (app.api.ForumApi) forumRepositoryProvider.get(), (SchedulerProvider) schedulerProvider.get())),
                                    systemMessengerProvider));
                        }
                    };
                }
            }
        }

        // UserEventEmptyStateFragment -> UserEventFragment
        public final class PartA implements AndroidInjector.Factory<UserEventEmptyStateFragment> {
            /**
             * This PartA is the activity-level factory for the user-event container. It shadows
             * the component-level PartA for AppActivity inside this subcomponent.
             */
            PartA(Object unused) {
            }

            @Override
            public AndroidInjector<UserEventEmptyStateFragment> create(UserEventEmptyStateFragment fragment) {
                // This PartB2 is the activity-level user-event container, not the PartB2 screens
                // nested in the welcome and main containers.
                return new PartB2(fragment);
            }
        }

        public final class PartB2 extends Container<UserEventEmptyStateFragment> {
            PartB2(UserEventEmptyStateFragment fragment) {
                super(fragment);
                // The user-event container's screen router comes from DetailViewModelProvider, and
                // the event id from ItemIdFromDetail over the same fragment.
                screenRouterProvider = single(new DetailViewModelProvider(appRouterProvider, fragmentProvider));
            }

            @Override
            void addScreen(Map map) {
                map.put(UserEventFragment.class, new SubcomponentWProvider(this));
            }

            public final class PartA implements AndroidInjector.Factory<UserEventFragment> {
                PartA(Object unused) {
                }

                @Override
                public AndroidInjector<UserEventFragment> create(UserEventFragment screen) {
                    return new Screen<UserEventFragment>(PartB2.this) {
                        @Override
                        void injectFields(UserEventFragment instance) {
                            instance.router = router();
                            instance.insetsListener = new TopInsetsListener();
                            instance.user = user();
                            // The repository is passed as a raw lambda, so each get() on it
                            // constructs a new UserEventRepository over the cached schedulers and
                            // user-event API.
                            instance.presenterProvider = of(new UserEventsPresenterProvider(
                                    of(new ItemIdFromDetail(fragmentProvider)), errorMessageMapperProvider,
                                    schedulerProvider,
                                    () -> new app.main.domain.di.repository.UserEventRepository((SchedulerProvider) schedulerProvider.get(), (app.api.UserEventApi) userEventRepositoryProvider.get()),
                                    systemMessengerProvider,
                                    screenRouterProvider, resourcesProvider, screenStreamProvider));
                        }
                    };
                }
            }
        }

        // ProfileEmptyStateFragment -> ProfileFragment
        public final class PartA0 implements AndroidInjector.Factory<ProfileEmptyStateFragment> {
            PartA0(Object unused) {
            }

            @Override
            public AndroidInjector<ProfileEmptyStateFragment> create(ProfileEmptyStateFragment fragment) {
                return new PartB0(fragment);
            }
        }

        public final class PartB0 extends Container<ProfileEmptyStateFragment> {
            PartB0(ProfileEmptyStateFragment fragment) {
                super(fragment);
                // The profile container's screen router comes from ViewModelProviderProfile;
                // ProfileFragment is its only screen.
                screenRouterProvider = single(new ViewModelProviderProfile(appRouterProvider, fragmentProvider));
            }

            @Override
            void addScreen(Map map) {
                map.put(ProfileFragment.class, new SubcomponentPProvider(this));
            }

            public final class PartA implements AndroidInjector.Factory<ProfileFragment> {
                PartA(Object unused) {
                }

                @Override
                public AndroidInjector<ProfileFragment> create(ProfileFragment screen) {
                    return new Screen<ProfileFragment>(PartB0.this) {
                        @Override
                        void injectFields(ProfileFragment instance) {
                            instance.insetsListener = new TopInsetsListener();
                            instance.loader = router();
                            instance.courseMapper = new app.ui.mapper.CourseExtendedMapper();
                            // The profile presenter gets subscription deps over the course API,
                            // plus a DataStore built on each get() from the cached schedulers and
                            // feedback API.
                            instance.presenterProvider = of(new SubscriptionsPresenterProvider(errorMessageMapperProvider,
                                    schedulerProvider, systemMessengerProvider, screenStreamProvider,
                                    screenRouterProvider, resourcesProvider, userServiceProvider,
                                    of(new SubscriptionDepsFactory(schedulerProvider, courseApiProvider)),
                                    of(() -> new DataStore((SchedulerProvider) schedulerProvider.get(),
                                            (FeedbackApi) feedbackRepositoryProvider.get()))));
                        }
                    };
                }
            }
        }

        // WelcomeEmptyStateFragment -> WelcomeFragment -> its pages
        public final class PartE0 implements AndroidInjector.Factory<WelcomeEmptyStateFragment> {
            PartE0(Object unused) {
            }

            @Override
            public AndroidInjector<WelcomeEmptyStateFragment> create(WelcomeEmptyStateFragment fragment) {
                return new PartF0(fragment);
            }
        }

        public final class PartF0 extends Container<WelcomeEmptyStateFragment> {
            PartF0(WelcomeEmptyStateFragment fragment) {
                super(fragment);
                screenRouterProvider = single(new ViewModelProviderWelcome(appRouterProvider, fragmentProvider));
            }

            @Override
            void addScreen(Map map) {
                map.put(WelcomeFragment.class, new SubcomponentRProvider(this));
            }

            public final class PartA implements AndroidInjector.Factory<WelcomeFragment> {
                PartA(Object unused) {
                }

                @Override
                public AndroidInjector<WelcomeFragment> create(WelcomeFragment screen) {
                    // A named Screen subclass rather than an anonymous one, because
                    // WelcomeFragment must add its pages' factory in factories().
                    return new PartB2();
                }
            }

            /**
             * This PartB2 is nested in PartF0, separate from the activity-level PartB2 container
             * and from the PartB2 inside PartR2.
             */
            public final class PartB2 extends Screen<WelcomeFragment> {
                PartB2() {
                    super(PartF0.this);
                }

                @Override
                Map factories() {
                    // Adds ArgLayoutFragment to the container's 22 entries, 23 in all. Pages under
                    // this screen find a factory, while other screens' maps lack it.
                    Map map = super.factories();
                    map.put(ArgLayoutFragment.class, new SubcomponentSProvider(this));
                    return map;
                }

                @Override
                void injectFields(WelcomeFragment instance) {
                    instance.router = router();
                    // The welcome presenter gets a session holder over the settings API and an
                    // auth bundle factory over the auth API, both uncached.
                    instance.presenterProvider = of(new DataLoadPresenterProvider(errorMessageMapperProvider,
                            schedulerProvider, of(new SessionHolderProvider(schedulerProvider, settingsApiProvider)),
                            of(new SchedulerAuthBundleFactory(schedulerProvider, authApiProvider)), screenRouterProvider));
                }

                /** A welcome page takes only the injector. */
                public final class PartA implements AndroidInjector.Factory<ArgLayoutFragment> {
                    PartA(Object unused) {
                    }

                    @Override
                    public AndroidInjector<ArgLayoutFragment> create(ArgLayoutFragment page) {
                        // A page gets only its injector, made from the welcome screen's map at the
                        // moment of injection.
                        return instance -> instance.androidInjector = injector(factories());
                    }
                }
            }
        }

        // LessonsStartupFragment -> LessonsFragment
        public final class PartO2 implements AndroidInjector.Factory<LessonsStartupFragment> {
            PartO2(Object unused) {
            }

            @Override
            public AndroidInjector<LessonsStartupFragment> create(LessonsStartupFragment fragment) {
                return new PartP2(fragment);
            }
        }

        public final class PartP2 extends Container<LessonsStartupFragment> {
            PartP2(LessonsStartupFragment fragment) {
                super(fragment);
                // The lessons container's screen router comes from ViewModelProviderCourse, and
                // its course from ParentCourseProvider over this fragment.
                screenRouterProvider = single(new ViewModelProviderCourse(appRouterProvider, fragmentProvider));
            }

            @Override
            void addScreen(Map map) {
                map.put(LessonsFragment.class, new SubcomponentDProvider(this));
            }

            public final class PartA implements AndroidInjector.Factory<LessonsFragment> {
                PartA(Object unused) {
                }

                @Override
                public AndroidInjector<LessonsFragment> create(LessonsFragment screen) {
                    return new Screen<LessonsFragment>(PartP2.this) {
                        @Override
                        void injectFields(LessonsFragment instance) {
                            instance.router = router();
                            instance.user = user();
                            instance.insetsListener = new TopInsetsListener();
                            instance.lessonConverter = new app.ui.mapper.LessonMapper();
                            // One uncached UserDepsFactory provider fills three presenter
                            // arguments, and each get() on it calls the factory anew.
                            l.a.a userDeps = of(new UserDepsFactory(schedulerProvider, courseApiProvider));
                            instance.presenterProvider = of(new app.course.presenter.CoursePresenterProvider(
                                    of(new ParentCourseProvider(fragmentProvider)), errorMessageMapperProvider,
                                    schedulerProvider, userDeps, systemMessengerProvider, screenStreamProvider,
                                    screenRouterProvider, userDeps, userDeps));
                        }
                    };
                }
            }
        }

        // StartupFragment -> MainFragment -> its tabs
        public final class PartQ2 implements AndroidInjector.Factory<StartupFragment> {
            PartQ2(Object unused) {
            }

            @Override
            public AndroidInjector<StartupFragment> create(StartupFragment fragment) {
                return new PartR2(fragment);
            }
        }

        public final class PartR2 extends Container<StartupFragment> {
            PartR2(StartupFragment fragment) {
                super(fragment);
                // The main container's screen router comes from ViewModelProviderPush. The start
                // tab and start position below are read through this same fragment.
                screenRouterProvider = single(new ViewModelProviderPush(appRouterProvider, fragmentProvider));
            }

            @Override
            void addScreen(Map map) {
                map.put(MainFragment.class, new SubcomponentEProvider(this));
            }

            public final class PartA implements AndroidInjector.Factory<MainFragment> {
                PartA(Object unused) {
                }

                @Override
                public AndroidInjector<MainFragment> create(MainFragment screen) {
                    // A named Screen subclass, because MainFragment registers its tabs in
                    // factories().
                    return new PartB2();
                }
            }

            public final class PartB2 extends Screen<MainFragment> {
                PartB2() {
                    super(PartR2.this);
                }

                @Override
                Map factories() {
                    // Adds the four tabs to the container's 22 entries, 26 in all. These tab keys
                    // exist only in the main screen's map, so a tab outside MainFragment has no
                    // factory.
                    Map map = super.factories();
                    map.put(CoursesFragment.class, new SubcomponentFProvider(this));
                    map.put(EventsFragment.class, new SubcomponentGProvider(this));
                    map.put(ForumsFragment.class, new SubcomponentHProvider(this));
                    map.put(PodcastsFragment.class, new SubcomponentIProvider(this));
                    return map;
                }

                @Override
                void injectFields(MainFragment instance) {
                    instance.router = router();
                    // Both start values are read once, at injection, through providers made on the
                    // spot; the casts expect a ContentType and a Long.
                    instance.selectedStartTarget = (ContentType) of(new PushActionProvider(fragmentProvider)).get();
                    instance.startPosition = (Long) of(new ItemIdFromPush(fragmentProvider)).get();
                    // The main presenter takes no data API, only the routers, the messenger, the
                    // token storage and the resources.
                    instance.presenterProvider = of(new RateCounterPresenterFactory(errorMessageMapperProvider,
                            schedulerProvider, screenRouterProvider, systemMessengerProvider, tokenStorageProvider,
                            resourcesProvider));
                }

                public final class PartA implements AndroidInjector.Factory<CoursesFragment> {
                    PartA(Object unused) {
                    }

                    @Override
                    public AndroidInjector<CoursesFragment> create(CoursesFragment tab) {
                        // Tab injectors are lambdas, not Screens. Each sets the injector from the
                        // main screen's 26-entry map and then its own fields.
                        return instance -> {
                            instance.androidInjector = injector(factories());
                            instance.navigator = router();
                            instance.currentUser = user();
                            instance.courseItemMapper = new app.ui.mapper.CourseMapper();
                            // Four use cases as raw lambdas, each built per get(). The first three
                            // take the cached schedulers and course API; ProgressUseCase takes
                            // nothing.
                            instance.presenterProvider = of(new CoursesPresenterComponentProvider(errorMessageMapperProvider,
                                    schedulerProvider,
                                    () -> new app.domain.usecase.CourseUseCase((SchedulerProvider) schedulerProvider.get(), (app.api.CourseApi) courseApiProvider.get()),
                                    () -> new app.domain.usecase.CacheUseCase((SchedulerProvider) schedulerProvider.get(), (app.api.CourseApi) courseApiProvider.get()),
                                    () -> new app.domain.usecase.PodcastUseCase((SchedulerProvider) schedulerProvider.get(), (app.api.CourseApi) courseApiProvider.get()),
                                    () -> new app.domain.usecase.ProgressUseCase(), systemMessengerProvider,
                                    screenRouterProvider, resourcesProvider, screenStreamProvider));
                        };
                    }
                }

                public final class PartC2 implements AndroidInjector.Factory<EventsFragment> {
                    PartC2(Object unused) {
                    }

                    @Override
                    public AndroidInjector<EventsFragment> create(EventsFragment tab) {
                        return instance -> {
                            instance.androidInjector = injector(factories());
                            instance.currentUser = user();
                            instance.eventItemMapper = new app.ui.mapper.UserEventMapper();
                            // The events tab's presenter is built by CoursesPresenterProvider over
                            // a UserEventInteractor made per get() from the cached schedulers and
                            // user-event API.
                            instance.presenterProvider = of(new CoursesPresenterProvider(errorMessageMapperProvider,
                                    schedulerProvider,
                                    () -> new UserEventInteractor((SchedulerProvider) schedulerProvider.get(), (app.api.UserEventApi) userEventRepositoryProvider.get()),
                                    systemMessengerProvider, screenRouterProvider, screenStreamProvider));
                        };
                    }
                }

                public final class PartE2 implements AndroidInjector.Factory<ForumsFragment> {
                    PartE2(Object unused) {
                    }

                    @Override
                    public AndroidInjector<ForumsFragment> create(ForumsFragment tab) {
                        return instance -> {
                            instance.androidInjector = injector(factories());
                            instance.navigator = router();
                            instance.currentUser = user();
                            // The forums tab's interactor is made per get() over the cached
                            // schedulers and forum API.
                            instance.presenterProvider = of(new app.feed.presenter.ForumPresenterFactory(
                                    errorMessageMapperProvider, schedulerProvider,
                                    () -> new app.di.forum.ForumInteractor((SchedulerProvider) schedulerProvider.get(), (app.api.ForumApi) forumRepositoryProvider.get()),
                                    systemMessengerProvider, resourcesProvider, screenRouterProvider,
                                    screenStreamProvider));
                        };
                    }
                }

                /** Registered for no tab yet. */
                public final class PartG2 implements AndroidInjector.Factory<BaseFragment> {
                    PartG2(Object unused) {
                    }

                    @Override
                    public AndroidInjector<BaseFragment> create(BaseFragment tab) {
                        // For any BaseFragment it is given, it sets only the injector, from the
                        // main screen's map.
                        return instance -> instance.androidInjector = injector(factories());
                    }
                }

                /** Registered for no tab yet. */
                public final class PartI2 implements AndroidInjector.Factory<BaseFragment> {
                    PartI2(Object unused) {
                    }

                    @Override
                    public AndroidInjector<BaseFragment> create(BaseFragment tab) {
                        return instance -> instance.androidInjector = injector(factories());
                    }
                }

                public final class PartK2 implements AndroidInjector.Factory<PodcastsFragment> {
                    PartK2(Object unused) {
                    }

                    @Override
                    public AndroidInjector<PodcastsFragment> create(PodcastsFragment tab) {
                        return instance -> {
                            instance.androidInjector = injector(factories());
                            instance.router = router();
                            instance.currentUser = user();
                            // Four podcast-API dependency factories, each uncached, plus the
                            // shared uncached player status service.
                            instance.presenterProvider = of(new app.feed.presenter.PodcastPresenterFactory(
                                    errorMessageMapperProvider, schedulerProvider,
                                    of(new SearchDepsFactory(schedulerProvider, podcastApiProvider)),
                                    of(new ProfileDepsFactory(schedulerProvider, podcastApiProvider)),
                                    of(new PlayerDepsFactory(schedulerProvider, podcastApiProvider)),
                                    playerStatusServiceProvider,
                                    of(new FeedDepsFactory(schedulerProvider, podcastApiProvider)),
                                    systemMessengerProvider, resourcesProvider, screenRouterProvider,
                                    screenStreamProvider));
                        };
                    }
                }
            }
        }

        // SettingsRedirectFragment -> SettingsFragment
        public final class PartY implements AndroidInjector.Factory<SettingsRedirectFragment> {
            PartY(Object unused) {
            }

            @Override
            public AndroidInjector<SettingsRedirectFragment> create(SettingsRedirectFragment fragment) {
                return new PartZ(fragment);
            }
        }

        public final class PartZ extends Container<SettingsRedirectFragment> {
            PartZ(SettingsRedirectFragment fragment) {
                super(fragment);
                // The settings screen router comes from ViewModelProviderSettings.
                screenRouterProvider = single(new ViewModelProviderSettings(appRouterProvider, fragmentProvider));
            }

            @Override
            void addScreen(Map map) {
                map.put(SettingsFragment.class, new SubcomponentOProvider(this));
            }

            public final class PartA implements AndroidInjector.Factory<SettingsFragment> {
                PartA(Object unused) {
                }

                @Override
                public AndroidInjector<SettingsFragment> create(SettingsFragment screen) {
                    return new Screen<SettingsFragment>(PartZ.this) {
                        @Override
                        void injectFields(SettingsFragment instance) {
                            // The settings screen router goes into logoutHandler.
                            instance.logoutHandler = router();
                            instance.insetsListener = new TopInsetsListener();
                            // The settings presenter gets the unregister and snapshot factories
                            // over the auth API, plus the token storage.
                            instance.presenterProvider = of(new ViewPresenterProvider(errorMessageMapperProvider,
                                    schedulerProvider, userServiceProvider,
                                    of(new FirebaseUnregisterUseCaseFactory(schedulerProvider, authApiProvider)),
                                    of(new SchedulerAuthSnapshotFactory(schedulerProvider, authApiProvider)),
                                    systemMessengerProvider, screenRouterProvider, resourcesProvider,
                                    tokenStorageProvider, screenStreamProvider));
                        }
                    };
                }
            }
        }

        // EmptyPlaylistFragment -> PodcastFragment (the full player)
        public final class PartC2 implements AndroidInjector.Factory<EmptyPlaylistFragment> {
            PartC2(Object unused) {
            }

            @Override
            public AndroidInjector<EmptyPlaylistFragment> create(EmptyPlaylistFragment fragment) {
                return new PartD(fragment);
            }
        }

        public final class PartD extends Container<EmptyPlaylistFragment> {
            PartD(EmptyPlaylistFragment fragment) {
                super(fragment);
                // The player container's screen router comes from ViewModelProviderPlaylist.
                screenRouterProvider = single(new ViewModelProviderPlaylist(appRouterProvider, fragmentProvider));
            }

            @Override
            void addScreen(Map map) {
                map.put(PodcastFragment.class, new SubcomponentXProvider(this));
            }

            public final class PartA implements AndroidInjector.Factory<PodcastFragment> {
                PartA(Object unused) {
                }

                @Override
                public AndroidInjector<PodcastFragment> create(PodcastFragment screen) {
                    return new Screen<PodcastFragment>(PartD.this) {
                        @Override
                        void injectFields(PodcastFragment instance) {
                            instance.user = user();
                            // The full player takes the podcast, queue and download deps over the
                            // podcast API, plus the player status and podcast services, all
                            // uncached.
                            instance.presenterProvider = of(new app.player.podcast.PodcastPresenterFactory(
                                    errorMessageMapperProvider, schedulerProvider, playerStatusServiceProvider,
                                    of(new PodcastDepsFactory(schedulerProvider, podcastApiProvider)),
                                    of(new QueueDepsFactory(schedulerProvider, podcastApiProvider)), podcastServiceProvider,
                                    systemMessengerProvider, resourcesProvider, screenRouterProvider,
                                    screenStreamProvider, of(new DownloadDepsFactory(schedulerProvider, podcastApiProvider))));
                        }
                    };
                }
            }
        }

        // EmptyPodcastFragment -> ExternalPodcastFragment
        public final class PartW implements AndroidInjector.Factory<EmptyPodcastFragment> {
            PartW(Object unused) {
            }

            @Override
            public AndroidInjector<EmptyPodcastFragment> create(EmptyPodcastFragment fragment) {
                return new PartX(fragment);
            }
        }

        public final class PartX extends Container<EmptyPodcastFragment> {
            PartX(EmptyPodcastFragment fragment) {
                super(fragment);
                // ExternalPodcastFragment's container uses ViewModelProviderPodcast for its screen
                // router.
                screenRouterProvider = single(new ViewModelProviderPodcast(appRouterProvider, fragmentProvider));
            }

            @Override
            void addScreen(Map map) {
                map.put(ExternalPodcastFragment.class, new SubcomponentNProvider(this));
            }

            public final class PartA implements AndroidInjector.Factory<ExternalPodcastFragment> {
                PartA(Object unused) {
                }

                @Override
                public AndroidInjector<ExternalPodcastFragment> create(ExternalPodcastFragment screen) {
                    return new Screen<ExternalPodcastFragment>(PartX.this) {
                        @Override
                        void injectFields(ExternalPodcastFragment instance) {
                            instance.screenRouter = router();
                            // The PodcastDepsFactory provider here is a new one, separate from the
                            // full player's.
                            instance.presenterProvider = of(new PlayerPresenterFactory(errorMessageMapperProvider,
                                    schedulerProvider, of(new PodcastDepsFactory(schedulerProvider, podcastApiProvider)),
                                    playerStatusServiceProvider, systemMessengerProvider, resourcesProvider,
                                    screenRouterProvider, screenStreamProvider));
                        }
                    };
                }
            }
        }

        // CertificateEntryFragment -> CertificateFragment
        public final class PartU2 implements AndroidInjector.Factory<CertificateEntryFragment> {
            PartU2(Object unused) {
            }

            @Override
            public AndroidInjector<CertificateEntryFragment> create(CertificateEntryFragment fragment) {
                return new PartV(fragment);
            }
        }

        public final class PartV extends Container<CertificateEntryFragment> {
            PartV(CertificateEntryFragment fragment) {
                super(fragment);
                // The certificate container's screen router comes from
                // ScreenViewModelProviderCertificate.
                screenRouterProvider = single(new ScreenViewModelProviderCertificate(appRouterProvider,
                        fragmentProvider));
            }

            @Override
            void addScreen(Map map) {
                map.put(CertificateFragment.class, new SubcomponentMProvider(this));
            }

            public final class PartA implements AndroidInjector.Factory<CertificateFragment> {
                PartA(Object unused) {
                }

                @Override
                public AndroidInjector<CertificateFragment> create(CertificateFragment screen) {
                    return new Screen<CertificateFragment>(PartV.this) {
                        @Override
                        void injectFields(CertificateFragment instance) {
                            instance.windowInsetsListener = new TopInsetsListener();
                            // insetsCallback receives a StoragePermissionHelper over the
                            // application, beside a TopInsetsListener under windowInsetsListener.
                            instance.insetsCallback = new StoragePermissionHelper(app);
                            instance.errorHandler = router();
                            instance.user = user();
                            // The certificate URL is read through the container fragment and
                            // passed to PodcastPresenterProvider with the cached routers and
                            // messenger.
                            instance.presenterProvider = of(new app.presentation.podcast.PodcastPresenterProvider(
                                    of(new CertificateUrlProvider(fragmentProvider)), screenStreamProvider,
                                    schedulerProvider, screenRouterProvider, systemMessengerProvider));
                        }
                    };
                }
            }
        }

        // YoutubeEmptyStateFragment -> YoutubeFullScreenFragment
        public final class PartM2 implements AndroidInjector.Factory<YoutubeEmptyStateFragment> {
            PartM2(Object unused) {
            }

            @Override
            public AndroidInjector<YoutubeEmptyStateFragment> create(YoutubeEmptyStateFragment fragment) {
                return new PartN2(fragment);
            }
        }

        public final class PartN2 extends Container<YoutubeEmptyStateFragment> {
            PartN2(YoutubeEmptyStateFragment fragment) {
                super(fragment);
                // The YouTube container's screen router comes from ViewModelProviderYoutube.
                screenRouterProvider = single(new ViewModelProviderYoutube(appRouterProvider, fragmentProvider));
            }

            @Override
            void addScreen(Map map) {
                map.put(YoutubeFullScreenFragment.class, new SubcomponentCProvider(this));
            }

            public final class PartA implements AndroidInjector.Factory<YoutubeFullScreenFragment> {
                PartA(Object unused) {
                }

                @Override
                public AndroidInjector<YoutubeFullScreenFragment> create(YoutubeFullScreenFragment screen) {
                    return new Screen<YoutubeFullScreenFragment>(PartN2.this) {
                        @Override
                        void injectFields(YoutubeFullScreenFragment instance) {
                            instance.router = router();
                            // The video parameters are read once, at injection, through the
                            // container fragment; the cast expects YoutubePlayerParameters.
                            instance.videoParams = (YoutubePlayerParameters) of(new ScreenParametersProvider(
                                    fragmentProvider)).get();
                            // viewModelProvider is filled by ItemPresenterProvider over
                            // subscription deps built from the course API.
                            instance.viewModelProvider = of(new ItemPresenterProvider(screenStreamProvider,
                                    of(new SubscriptionDepsFactory(schedulerProvider, courseApiProvider)),
                                    schedulerProvider, errorMessageMapperProvider));
                        }
                    };
                }
            }
        }
    }
}
