/*
 * Hosts the app's main screen: a fragment container driven by a router, a bottom navigation bar
 * and a draggable bottom-sheet podcast player. The sheet callback ties the slide offset to the
 * player's alphas and the bar's translation, and restoreBottomNavigation brings the bar back when
 * a fragment resumes or the sheet collapses. Launch intents go through a dynamic-link lookup and
 * through "type"/"id" extras that pick the first screens. Messages are observed from onStart to
 * onStop, the navigator goes to navigatorHolder in onResumeFragments, and billing calls run a task
 * at once or hand it to startServiceConnection.
 */
package ru.dorvelin.app.ui;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import c.i.a.l.w.d.k_2;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.transition.Fade;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import org.slf4j.LoggerFactory;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.podcast.PodcastFragment;
import ru.dorvelin.app.ui.view.LockableBottomSheetBehavior;
import ru.dorvelin.domain.model.Course;
import ru.dorvelin.domain.model.Podcast;
import ru.dorvelin.domain.model.User;

import t.a.a.f.d;
import t.a.a.f.e;

import app.common.SchedulerProvider;
import app.navigation.screen.CourseScreen2;
import app.navigation.screen.ItemDetailScreen;
import app.navigation.screen.ItemIdScreen;
import app.navigation.screen.PushActionScreen;
import app.navigation.screen.PushScreen;
import app.navigation.screen.SubheaderItemScreen;
import app.billing.BillingManager;
import app.billing.ConsumeRunnable;
import app.billing.PurchaseResponseListener;
import app.billing.QueryPurchasesTask;
import app.billing.ResourceProvider;
import app.billing.SkuQueryRunnable;
import app.core.message.SystemMessenger;
import app.core.prefs.AppRouter;
import app.core.prefs.BaseScreenFragment;
import app.core.prefs.ScreenNavigator;
import app.ui.base.BaseActivity;
import app.presentation.ErrorAction;
import app.presentation.GenerateAvatarPreviewAction;
import app.core.main.presentation.MainView;
import app.presentation.PurchasePresenter;
import app.forum.command.PodcastPlaybackCommand;
import app.ui.callbacks.ActivityHolder;
import app.ui.callbacks.AppRequestBuilder;
import app.ui.callbacks.AppRequestManager;
import app.ui.callbacks.ClearFlagTask;
import app.ui.callbacks.MessageObserver;
import app.core.main.ui.PlayerHost;
import app.ui.callbacks.UriCheckFailureListener;
import app.ui.callbacks.UriCheckSuccessListener;
import app.ui.callbacks.WindowInsetsConsumer;
import t.b.a.p0.q.main.StartupFragment;
import app.podcast.listeners.EmptyPlaylistFragment;
import app.feed.ContentType;

public class AppActivity extends BaseActivity implements MainView, PlayerHost {


    static {
        LoggerFactory.getLogger(AppActivity.class);
    }


    public AppRouter router;

    public t.a.a.d navigatorHolder;

    public SchedulerProvider schedulers;

    public SystemMessenger messageDisplayer;


    public ResourceProvider bottomNavigation;
    public Resources resources;

    /**
     * Loads podcasts named in intents and receives avatar previews and playback commands from this
     * activity.
     */
    public PurchasePresenter podcastPresenter;

    public l.a.a<PurchasePresenter> presenterProvider;

    /**
     * Kept so that onStop can dispose of the message subscription.
     */
    public k.c.y.b subscription;



    /**
     * Navigator implementation that handles double back presses.
     */
    public final t.a.a.c_2 doubleBackExitHandler =
            new FlagHolder(this, getSupportFragmentManager(), R.id.container) {

                // A back press at the root reaches this method. The first press only sets
                // exitRequested, shows the double_back_to_exit bar and posts ClearFlagTask with
                // this navigator after exit_duration milliseconds. A press made while
                // exitRequested is still set finishes the activity.
                @Override
                public void finishActivity() {
                    if (exitRequested) {
                        activity.finish();
                    } else {
                        exitRequested = true;
                        messageDisplayer
                                .showBar(getString(R.string.double_back_to_exit));
                        int duration = AppActivity.this
                                .getResources().getInteger(R.integer.exit_duration);
                        new Handler().postDelayed(new ClearFlagTask(this), duration);
                    }
                }

                // Fade transitions are set only for commands of the d and e types; other commands
                // switch fragments without them. currentFragment is null while the container is
                // still empty.
                @Override
                public void prepareTransaction(final t.a.a.f.c_2 command,
                              final Fragment currentFragment,
                              final Fragment nextFragment,
                              final FragmentTransaction fragmentTransaction) {
                    fragmentTransaction.setReorderingAllowed(true);

                    if (command instanceof d || command instanceof e) {

                        if (currentFragment != null) {
                            Fade exitFade = new Fade(1);
                            currentFragment.setExitTransition(exitFade);
                        }

                        Fade enterFade = new Fade(2);
                        nextFragment.setEnterTransition(enterFade);
                    }
                }

            };

    /**
     * The exit navigator's flag, which ClearFlagTask clears.
     */
    public static class FlagHolder extends ScreenNavigator {

        /**
         * Set by the first back press and read by finishActivity on the next one.
         */
        public boolean exitRequested;

        public FlagHolder(AppActivity activity, FragmentManager fragmentManager, int containerId) {
            super(activity, fragmentManager, containerId);
        }
    }

    /**
     * Despite its name, this reacts to fragment resumes. It is registered without recursion, so
     * only fragments of the activity's own manager trigger restoreBottomNavigation.
     */
    public final FragmentManager.FragmentLifecycleCallbacks backStackChangedListener = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentResumed(FragmentManager fm, Fragment f) {
            restoreBottomNavigation();
        }
    };
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
            // Looks up the player host by the tag given in onCreate; until that fragment is found,
            // a slide changes nothing.
            EmptyPlaylistFragment playlist = (EmptyPlaylistFragment) AppActivity.this.getSupportFragmentManager().findFragmentByTag("PodcastFragment");

            if ( playlist != null ) {

                // the mini player fades out while the offset goes from 0.2 to 0.4
                float slideScale = 0.2f;

                // alpha = max(0, min(0.2, slideOffset - 0.2)) / 0.2, so an offset of 0.3 gives 0.1
                // / 0.2 = 0.5, offsets up to 0.2 give 0 and offsets from 0.4 give 1.
                float maxScaleAlpha = slideOffset - slideScale;
                float minScaleAlpha = Math.min(slideScale, maxScaleAlpha);
                float maxAlpha = Math.max(0.0f, minScaleAlpha);
                float alpha = maxAlpha / slideScale;

                PodcastFragment podcastFragment = (PodcastFragment) playlist.getChildScreen();

                // These checks keep the callback from touching the player's views before the child
                // screen has created them.
                if ( podcastFragment != null && podcastFragment.isAdded()
                        && podcastFragment.groupPlayer != null
                        && podcastFragment.viewportAdditional != null
                        && podcastFragment.playerFragment != null) {

                    // the full player fades in above an offset of 0.88
                    float secondSlideScale = 0.88f;
                    // secondAlpha = max(0, min(0.88, slideOffset - 0.88)) / 0.12, so an offset of
                    // 0.94 gives 0.06 / 0.12 = 0.5 and an offset of 1.0 gives 1.
                    float secondMaxAlpha = Math.max(0.0f,Math.min(secondSlideScale, slideOffset - secondSlideScale));
                    float secondAlpha = secondMaxAlpha / 0.12f;

                    podcastFragment.groupPlayer.setAlpha(secondAlpha);
                    podcastFragment.toolbar.setAlpha(secondAlpha);
                    // The mini player fades opposite to alpha and becomes GONE above 0.99, after
                    // which it takes no layout space and gets no touches.
                    podcastFragment.playerFragment.setAlpha(1f - alpha);

                    podcastFragment.clBottomAdditional.setAlpha(secondAlpha);
                    podcastFragment.viewportAdditional.setAlpha(secondAlpha);

                    podcastFragment.playerFragment.setVisibility(alpha > 0.99f ? View.GONE : View.VISIBLE);
                }

                // Slides the bar down by its height times alpha, for example 28 px for a 56 px bar
                // at alpha 0.5.
                bottomNavigation2.setTranslationY(bottomNavigation2.getHeight() * alpha);
            }
        }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // Collapsing is the only state change handled; restoreBottomNavigation still checks
            // the top fragment and the sheet state before moving the bar.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                restoreBottomNavigation();
            }
        }

    };

    /**
     * The same view that getBottomNavigation looks up, cached in onCreate for the sheet callback
     * and restoreBottomNavigation.
     */
    public AHBottomNavigation bottomNavigation2;
    public static final int defaultFlag =
            0;
    /**
     * Its locked flag is set in setBottomNavigationVisible; the cast in onCreate requires the
     * player frame to use this behavior class.
     */
    public LockableBottomSheetBehavior bottomSheetBehavior;


    /**
     * Created in onCreate; its connection flag, response code and skus set decide how each billing
     * call runs.
     */
    public BillingManager taskQueue;

    public c.i.a.p.i.c_2<Bitmap> imageTarget;


    /**
     * Looks the view up again on every call instead of returning bottomNavigation2.
     */
    @Override
    public AHBottomNavigation getBottomNavigation() {
        return (AHBottomNavigation) findViewById(R.id.navigation);
    }

    @Override
    public void setBottomNavigationVisible(boolean isVisible) {
        // Hiding locks the sheet and removes the container's bottom margin. Showing sets the
        // margin back to external_player_height, which getDimension gives in pixels and the int
        // cast truncates.
        bottomSheetBehavior.locked = !isVisible;

        // BottomNavigation & external player
        FrameLayout viewport = (FrameLayout) findViewById(R.id.container);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewport.getLayoutParams();
        params.setMargins(0, 0, 0, !isVisible?0:(int)getResources().getDimension(R.dimen.external_player_height));
        viewport.setLayoutParams(params);
        findViewById(R.id.contentPlayer).setVisibility(isVisible?View.VISIBLE:View.GONE);
        findViewById(R.id.audioplayerFragment).setVisibility(isVisible?View.VISIBLE:View.GONE);

        // restoreBottomNavigation acts only when a StartupFragment is on top and the sheet is
        // neither expanded nor half expanded.
        if(!isVisible) {
            restoreBottomNavigation();
        }
    }

    @Override
    public void showContent() {
        // With the 0.88 half-expanded ratio set in onCreate, this state makes the sheet cover 88
        // percent of the parent's height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
    }
    @Override
    public void showLoading() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Applies the fully expanded alphas and bar offset at once instead of waiting for the
        // sheet's own slide callbacks.
        bottomSheetCallback.onSlide(null, 1.0f);

    }

    @Override
    public void collapsePlayer() {
        // close
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onCreate(final Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(R.layout.activity);

        View window = getWindow().getDecorView();
        // The layout flags let content draw behind the system bars; the light navigation bar flag
        // exists only from API 26, hence the version check.
        int options = window.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) options |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        getWindow().getDecorView().setSystemUiVisibility(options);

        // The TaskDescription constructor that takes an icon resource id exists from API 28; older
        // versions get the launcher icon decoded into a Bitmap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setTaskDescription(new ActivityManager.TaskDescription(
                    getString(R.string.app_name),
                    R.mipmap.ic_launcher,
                    g.i.d.a.b(AppActivity.this,R.color.colorTextWhite)
                    ));
        }
        else setTaskDescription(new ActivityManager.TaskDescription(
                getString(R.string.app_name),BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_launcher),
                g.i.d.a.b(AppActivity.this,R.color.colorTextWhite)
        ));

        bottomNavigation2 = (AHBottomNavigation) findViewById(R.id.navigation);

        // Unregistered in onDestroy.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(backStackChangedListener, false);

        // init our own billing handler object
        taskQueue = new BillingManager(this, new ActivityHolder(this));

        // Runs only on a fresh start, because after a restore the fragment manager brings back the
        // earlier screens. When neither a dynamic link nor usable extras are present, PushScreen
        // becomes the first screen.
        if (savedInstance == null) {
            // Deep linking
            boolean hasLongDeepLink = handleDeepLink(getIntent(), false);

            final String typeName = getIntent().getStringExtra("type");
            final String idContainer = getIntent().getStringExtra("id");
            boolean hasNotifiedContentToOpen = openContentFromIntent(typeName, idContainer, false);

            if (!hasLongDeepLink && !hasNotifiedContentToOpen )
                router.d(new PushScreen());
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Runs on every create, restores included; onSlide finds the fragment by this tag.
        transaction.replace(R.id.audioplayerFragment, new EmptyPlaylistFragment(), "PodcastFragment");
        transaction.commit();


        bottomSheetBehavior = (LockableBottomSheetBehavior) BottomSheetBehavior.from((FrameLayout)findViewById(R.id.audioplayerFragment));
        // Sets the peek height to twice external_player_height, for example 128 px when the
        // dimension resolves to 64 px; restoreBottomNavigation sets the same value again.
        bottomSheetBehavior.setPeekHeight( ((int) getResources().getDimension(R.dimen.external_player_height))*2, false);
        bottomSheetBehavior.setHideable(false);
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
        // fitToContents must be false for the half-expanded state and its 0.88 ratio to take
        // effect.
        bottomSheetBehavior.setFitToContents(false);
        bottomSheetBehavior.setHalfExpandedRatio(0.88f);
        // Applies the values for offset 0, where alpha and secondAlpha are both 0.
        bottomSheetCallback.onSlide(null, 0.0f);

        FrameLayout container = (FrameLayout) findViewById(R.id.container);
        container.setOnApplyWindowInsetsListener(WindowInsetsConsumer.INSTANCE);
    }

    /**
     * Handles the intent like onCreate does, but with newIntent set to true. openContentFromIntent
     * then navigates through the router's a and c calls instead of PushScreen, and no fallback
     * screen is pushed.
     */
    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        handleDeepLink(intent, true);

        final String typeName = intent.getStringExtra("type");
        final String idContainer = intent.getStringExtra("id");
        openContentFromIntent(typeName, idContainer, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(backStackChangedListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Drops any focus that a view kept from before the activity came back.
        final View focusedView = getCurrentFocus();
        if (focusedView != null) {
            focusedView.clearFocus();
        }
    }

    @Override
    public void onPause() {
        // Called before super.onPause, paired with navigatorHolder.b in onResumeFragments.
        navigatorHolder.a();

        super.onPause();

    }

    @Override
    public void onStart() {
        super.onStart();

        // Messages are subscribed on the io scheduler and delivered on the main scheduler; the
        // subscription lasts only from onStart to onStop.
        subscription = messageDisplayer.messageStream
                .subscribeOn(schedulers.getIoScheduler())
                .observeOn(schedulers.getMainScheduler())
                .subscribe(new MessageObserver(this));
    }

    @Override
    public void onStop() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        super.onStop();
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();

        // Runs after the fragment manager has resumed its fragments, so the navigator is attached
        // once they can take transactions.
        navigatorHolder.b(doubleBackExitHandler);
    }
    /**
     * The dynamic-link result arrives later through UriCheckSuccessListener or
     * UriCheckFailureListener. The returned flag is decided now, from the data string alone: it is
     * true when the string starts with dynamic_link_domain_prefix and false when the string is
     * null or starts otherwise.
     */
    public final boolean handleDeepLink(Intent intent, boolean newIntent) {
        // Get deep link from result (may be null if no link is found)
        c.p.c.o.b.c().b(intent)
                .f(new UriCheckSuccessListener(this, newIntent))
                .d(new UriCheckFailureListener(this, newIntent));

        return intent.getDataString() != null && intent.getDataString().startsWith(getString(R.string.dynamic_link_domain_prefix));
    }

    /**
     * Returns true when typeName maps to a ContentType other than NONE and idContainer parses to a
     * non-negative long. For example, "42" opens item 42, while null, "abc" or "-3" return false
     * before any navigation.
     */
    public boolean openContentFromIntent(final String typeName, final String idContainer, boolean newIntent) {
        ContentType type = ContentType.fromValue(typeName);
        long id = -1L;

        try {
            // Long.valueOf throws on null or non-numeric text; the empty catch leaves id at -1,
            // which the next check rejects.
            id = Long.valueOf(idContainer);
        } catch (Exception e) {}

        if (ContentType.NONE.equals(type) || id < 0) {
            return false;
        }


        // For podcasts, the presenter loads the podcast and PushScreen is pushed, and execution
        // then continues into the branch below.
        if (type == ContentType.PODCAST) {
            PurchasePresenter presenter = podcastPresenter;
            presenter.addDisposable(presenter.repository.loadPodcast(id)
                    .f(presenter.schedulers.getMainScheduler())
                    .g(new GenerateAvatarPreviewAction(presenter), new ErrorAction(presenter)));
            router.d(new PushScreen());
        }

        if (newIntent) {
            // The cases follow ContentType's declaration order, so reordering its constants
            // changes which screen opens. Ordinals above 2 navigate nowhere yet still return true.
            switch (type.ordinal()) {
                case 0:
                    router.a(new d(new ItemIdScreen(id)));
                    break;
                case 1:
                    router.a(new d(new SubheaderItemScreen(id, resources.getString(R.string.courses))));
                    break;
                case 2:
                    // To handle "Back" navigation correctly the whole stack is set:
                    // main screen, courses screen, course items and the current item
                    router.c(
                            new PushActionScreen(),
                            new SubheaderItemScreen(-1L, getString(R.string.courses)),
                            new CourseScreen2(Course.builder().id(-1L).build()),
                            new ItemDetailScreen(id));
                    break;
            }
        } else {
            // On a fresh start the type and id go into PushScreen itself.
            router.d(new PushScreen(type, id));
        }



        return true;
    }

    /**
     * Acts only while a StartupFragment is the container's top fragment and the sheet is neither
     * expanded nor half expanded.
     */
    public void restoreBottomNavigation() {

        FragmentManager mFragmentManager = getSupportFragmentManager();
        Fragment fragment = mFragmentManager.findFragmentById(R.id.container);

        if (fragment instanceof StartupFragment) {
            int state = bottomSheetBehavior.getState();

            if (state != BottomSheetBehavior.STATE_EXPANDED && state != BottomSheetBehavior.STATE_HALF_EXPANDED) {
                // When the bar has an AHBottomNavigationBehavior in h, the bar comes back through
                // its E call, and only when its f flag is set; f is cleared first. Otherwise the
                // view itself animates to translation 0 over 300 ms.
                if (bottomNavigation2.h != null) {
                    AHBottomNavigationBehavior bottomNavigationBehaviour2 = bottomNavigation2.h;
                    if (bottomNavigationBehaviour2.f) {
                        bottomNavigationBehaviour2.f = false;
                        bottomNavigationBehaviour2.E(bottomNavigation2, 0, true, true);
                    }
                } else {
                    ViewPropertyAnimatorCompat vc = ViewCompat.animate(bottomNavigation2);
                    vc.translationY(0f);
                    vc.setInterpolator(new LinearOutSlowInInterpolator());
                    vc.setDuration(300);
                    vc.start();
                }

                // After that, the bar is made visible and the peek height is reset to twice
                // external_player_height.
                bottomNavigation2.setVisibility(View.VISIBLE);
                // The container's frame ends above the navigation only while it shows.
                ((View) findViewById(R.id.container).getParent()).setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.external_player_height));
                bottomSheetBehavior.setPeekHeight(((int) getResources().getDimension(R.dimen.external_player_height)) * 2, false);
            }
        }
    }

    @Override
    public void generateAvatarPreview(final User user) {
        // A null or empty image URL gives a null preview and sends no request.
        if (TextUtils.isEmpty(user.getImageUrl())) {
            podcastPresenter.applyAvatarPreview(null);
        } else {
            // The b override passes the resource to applyAvatarPreview as a Bitmap, c passes null,
            // and h does nothing.
            imageTarget = new c.i.a.p.i.c_2() {
                @Override
                public void b(final Object resource, final c.i.a.p.j.b transition) {
                    final Bitmap image = (Bitmap) resource;
                    podcastPresenter.applyAvatarPreview(image);
                }

                @Override
                public void h(final Drawable placeholder) {
                }

                @Override
                public void c(final Drawable errorDrawable) {
                    podcastPresenter.applyAvatarPreview(null);
                }
            };

            String imageUrl = "https://api.app.example";
            // Joins the stored path to the base with a single slash, so a path that already starts
            // with a slash gives a double slash.
            String imageUri2 = String.format(Locale.getDefault(), "%s/%s", imageUrl, user.getImageUrl());

            final AppRequestBuilder<Bitmap> request = ((AppRequestManager) c.i.a.c_2.b(this).g.h(this)).m();
            request.P(Uri.parse(imageUri2));
            // Sizes the request to 100 by 100 pixels before the target is attached.
            final c.i.a.p.a sizedRequest = request.Q(100, 100);

            ((AppRequestBuilder) sizedRequest.y(c.i.a.l.w.d.l_2.b, new k_2())).F(imageTarget);
        }
    }

    @Override
    public void queryPurchases() {
        BillingManager manager = taskQueue;
        // Runs only when the manager exists and billingClientResponseCode is 0; otherwise the call
        // does nothing.
        if (manager != null && manager.billingClientResponseCode == 0) {
            QueryPurchasesTask task = new QueryPurchasesTask(manager);
            // A connected manager runs the task now; otherwise the task goes to
            // startServiceConnection.
            if (manager.isServiceConnected) {
                task.run();
            } else {
                manager.startServiceConnection(task);
            }
        }
    }
    @Override
    public void initiatePurchaseFlow(String productId, String deviceId) {
        BillingManager manager = taskQueue;
        // Queries the product as an "inapp" SKU, with null as the fourth argument.
        SkuQueryRunnable task = new SkuQueryRunnable(manager, productId, "inapp", null, deviceId);
        if (manager.isServiceConnected) {
            task.run();
        } else {
            manager.startServiceConnection(task);
        }
    }
    @Override
    public void consumePurchases(List<String> purchaseTokenList) {
        // The list must not be null; its tokens are then walked one by one.
        Objects.requireNonNull(purchaseTokenList);
        c.f.a.b tokens = new c.f.a.b<>(null, new c.f.a.f.b(new c.f.a.e.a<>(purchaseTokenList), new c.f.a.c.c_2()));
        while (tokens.b.hasNext()) {
            String purchaseToken = (String) tokens.b.next();
            // skus holds the tokens already sent for consumption and is created on first use. A
            // token already in it, whether from an earlier call or earlier in this list, is
            // skipped, so ["t1","t1","t2"] starts two consumes.
            Set<String> skus = taskQueue.skus;
            if (skus == null) {
                taskQueue.skus = new HashSet<>();
            } else if (skus.contains(purchaseToken)) {
                // already in the consume list
                continue;
            }
            taskQueue.skus.add(purchaseToken);
            // Start consume
            ConsumeRunnable task = new ConsumeRunnable(taskQueue, purchaseToken, new PurchaseResponseListener(taskQueue));
            if (taskQueue.isServiceConnected) {
                task.run();
            } else {
                taskQueue.startServiceConnection(task);
            }
        }

    }

    @Override
    public void openPodcast(Podcast podcast) {
        // Sends the podcast to the event bus's screens channel with a start position of 0.
        this.podcastPresenter.eventBus.screens.b(new PodcastPlaybackCommand(podcast, 0L, true, true, false));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // delegate the onActivityResult to the top of the current stack
        Fragment mostTopFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // Only a BaseScreenFragment on top receives the result, which goes to its child screen;
        // other fragments, or a null child screen, drop it.
        if (mostTopFragment instanceof BaseScreenFragment) {
            Fragment fragment = ((BaseScreenFragment) mostTopFragment).getChildScreen();
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
