/*
 * Maps class names to the names of the classes that serve them: each presenter to one view state
 * provider, each view to a list of presenter binders, all filled once in the static block. Unlike
 * Moxy's generated reflector, which keys its maps by Class, builds each provider and binder once
 * and returns those same objects on every call, each call here creates new instances through a
 * public no-argument constructor. View states and binder lists are therefore never shared between
 * callers.
 */
package com.arellomobile.mvp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import c.g.a.k_2;

/**
 * Stands in for the MoxyReflector that Moxy's compiler generates: for a presenter class its view
 * state provider, for a view class its presenter binders. Classes are named by string, so that a
 * class left out of the build is skipped (with a warning) rather than breaking this registry.
 */
public final class MoxyReflector {

    private static final Map<String, String> VIEW_STATE_PROVIDERS = new HashMap<>();
    private static final Map<String, List<String>> PRESENTER_BINDERS = new HashMap<>();

    static {
        // presenter -> view state provider
        viewState("app.course.presenter.CoursePresenter", "app.course.presenter.CourseViewStateProvider");
        viewState("app.events.loading.DataLoadPresenter", "app.events.loading.DataScreenPresenterFactory");
        viewState("app.events.view.UserEventsPresenter", "app.events.view.UserEventsPresenterFactory");
        viewState("app.feed.presenter.CoursesPresenter", "app.feed.presenter.CoursesModule");
        viewState("app.feed.presenter.ForumPresenter", "app.feed.presenter.ForumListPresenterProvider");
        viewState("app.feed.presenter.PodcastPresenter", "app.feed.presenter.PodcastViewProvider");
        viewState("app.feed.presenter.PodcastsPresenter", "app.feed.presenter.PodcastsPresenterProvider");
        viewState("app.feed.presenter.RateCounterPresenter", "app.feed.presenter.RateDialogProvider");
        viewState("app.forum.presentation.ForumPresenter", "app.forum.presentation.ForumViewStateFactory");
        viewState("app.forum.presentation2.ForumPresenter", "app.forum.presentation2.ForumMvpDelegate");
        viewState("app.lesson.presentation.LessonPresenter", "app.lesson.presentation.LessonMvpDelegate");
        viewState("app.login.contract.VerificationPresenter", "app.login.contract.VerificationFragmentModule");
        viewState("app.main.presenter.MainPresenter", "app.main.presenter.MainPresenterProvider");
        viewState("app.player.podcast.PlayerPresenter", "app.player.podcast.PlayerViewStateProvider");
        viewState("app.player.podcast.PodcastPresenter", "app.player.podcast.PodcastPresenterProvider");
        viewState("app.presentation.PurchasePresenter", "app.presentation.PurchaseApplication");
        viewState("app.presentation.course.CoursePresenter", "app.presentation.course.CourseViewStateFactory");
        viewState("app.presentation.podcast.PodcastPresenter", "app.presentation.podcast.PodcastViewStateFactory");
        viewState("app.presentation.subscription.ItemPresenter", "app.presentation.subscription.ItemPresenterFactory");
        viewState("app.profile.edit.EditProfilePresenter", "app.profile.edit.EditPresenterFactory");
        viewState("app.profile.view.ViewProfilePresenter", "app.profile.view.ViewPresenterFactory");
        viewState("app.subscriptions.SubscriptionsPresenter", "app.subscriptions.SubscriptionsViewFactory");

        // view -> presenter binder
        binder("ru.dorvelin.app.ui.AppActivity", "app.ui.callbacks.AppActivityPresenterProvider");
        binder("ru.dorvelin.app.ui.fragment.certificate.CertificateFragment", "app.screen.certificate.CertificatePresenterBinder");
        binder("ru.dorvelin.app.ui.fragment.course.CourseFragment", "app.ui.course.CoursePresenterBinder");
        binder("ru.dorvelin.app.ui.fragment.forum.ForumFragment", "app.forum.listeners.ForumPresenterProvider");
        binder("ru.dorvelin.app.ui.fragment.forum.search.ForumSearchFragment", "app.ui.forum.search.listeners.ForumSearchPresenterBinder");
        binder("ru.dorvelin.app.ui.fragment.lesson.LessonFragment", "app.ui.lesson.listeners.LessonPresenterBinder");
        binder("ru.dorvelin.app.ui.fragment.lessons.LessonsFragment", "t.b.a.p0.q.lessons.LessonsPresenterFactory");
        binder("ru.dorvelin.app.ui.fragment.login.LoginFragment", "app.login.domain.LoginPresenterFactory");
        binder("ru.dorvelin.app.ui.fragment.main.CoursesFragment", "t.b.a.p0.q.main.CoursesPresenterFactory");
        binder("ru.dorvelin.app.ui.fragment.main.EventsFragment", "t.b.a.p0.q.main.EventsPresenterFactory");
        binder("ru.dorvelin.app.ui.fragment.main.ForumsFragment", "t.b.a.p0.q.main.ForumsPresenterFactory");
        binder("ru.dorvelin.app.ui.fragment.main.MainFragment", "t.b.a.p0.q.main.MainFragmentPresenterProvider");
        binder("ru.dorvelin.app.ui.fragment.main.PodcastsFragment", "t.b.a.p0.q.main.PodcastsPresenterProvider");
        binder("ru.dorvelin.app.ui.fragment.podcast.ExternalPodcastFragment", "app.podcast.listeners.ExternalPodcastPresenterProvider");
        binder("ru.dorvelin.app.ui.fragment.podcast.PodcastFragment", "app.podcast.listeners.PodcastPresenterProvider");
        binder("ru.dorvelin.app.ui.fragment.profile.ProfileFragment", "app.ui.profile.listener.ProfilePresenterProvider");
        binder("ru.dorvelin.app.ui.fragment.profile.edit.ProfileEditFragment", "app.ui.fragment.profileedit.callbacks.ProfileEditPresenterProvider");
        binder("ru.dorvelin.app.ui.fragment.settings.SettingsFragment", "app.ui.fragment.settings.callbacks.SettingsPresenterProvider");
        binder("ru.dorvelin.app.ui.fragment.splash.SplashFragment", "app.screen.push.SplashPresenterProvider");
        binder("ru.dorvelin.app.ui.fragment.userEvent.UserEventFragment", "app.userevent.ui.UserEventPresenterFactory");
        binder("ru.dorvelin.app.ui.fragment.welcome.WelcomeFragment", "app.welcome.ui.WelcomePresenterFactory");
        binder("ru.dorvelin.app.ui.fragment.youtube.YoutubeFullScreenFragment", "app.youtube.ui.YoutubePresenterFactory");
    }

    private MoxyReflector() {
    }

    private static void viewState(String presenterClass, String providerClass) {
        VIEW_STATE_PROVIDERS.put(presenterClass, providerClass);
    }

    private static void binder(String viewClass, String binderClass) {
        List<String> binders = PRESENTER_BINDERS.get(viewClass);
        if (binders == null) {
            binders = new ArrayList<>();
            PRESENTER_BINDERS.put(viewClass, binders);
        }
        binders.add(binderClass);
    }

    /** A new view state for the presenter class, or null when none is registered. */
    public static Object getViewState(Class<?> presenterClass) {
        // The lookup uses getName(), so a nested class must be registered under its binary name,
        // with a $ before the inner name, where the generated reflector would match the Class
        // object itself.
        String providerClass = VIEW_STATE_PROVIDERS.get(presenterClass.getName());
        if (providerClass == null) {
            return null;
        }
        Object provider = create(providerClass);
        return provider == null ? null : ((k_2) provider).a();
    }

    /** New binders of the view class's own presenter fields, or null when none are registered. */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        List<String> binderClasses = PRESENTER_BINDERS.get(delegated.getName());
        if (binderClasses == null) {
            return null;
        }
        List<Object> binders = new ArrayList<>(binderClasses.size());
        for (String binderClass : binderClasses) {
            Object binder = create(binderClass);
            if (binder != null) {
                binders.add(binder);
            }
        }
        return binders;
    }

    private static Object create(String className) {
        try {
            return Class.forName(className).newInstance();
        } catch (ReflectiveOperationException | LinkageError e) {
            System.err.println("MoxyReflector: cannot create " + className + ": " + e);
            return null;
        }
    }
}
