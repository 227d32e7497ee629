/*
 * Plays a YouTube video full screen and, on back press, records lesson progress and returns to the
 * forum screen with the same video settings. onCreate forces sensor landscape, full screen and
 * FLAG_SECURE on the host activity's window, and onDestroy reverses each of these and switches to
 * sensor portrait. onViewCreated attaches the player view to the fragment lifecycle and registers
 * listeners, each given this fragment. videoParams, viewModel and router must be set before
 * handleBackPress runs, or it throws NullPointerException.
 */
package ru.dorvelin.app.ui.fragment.youtube;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.di.factories.SubscriptionDeps;
import app.core.prefs.ScreenRouter;
import app.base.ui.BaseFragment;
import app.youtube.ui.SubtitlesOpenListener;
import app.youtube.ui.YoutubeFullScreenToggleListener;
import app.youtube.ui.YoutubePlayerListener;
import app.youtube.ui.YoutubeReadyListener;
import app.feed.YoutubePlayerParameters;
import app.forum.command.OpenForumCommand;
import app.presentation.subscription.ErrorConsumer;
import app.presentation.subscription.ItemPresenter;
import app.presentation.subscription.NoOpAction;

import butterknife.BindView;

import c.g.a.g_2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Objects;

import ru.dorvelin.R;

public class YoutubeFullScreenFragment extends BaseFragment implements g_2 {

    public static final int DEFAULT_REQUEST_CODE = 0;

    static {
        org.slf4j.LoggerFactory.getLogger(YoutubeFullScreenFragment.class);
    }

    public YoutubePlayerParameters videoParams;

    /**
     * Both values are carried unchanged into the parameters sent on back press.
     */
    public boolean autoPlay;
    public long startTimeSeconds;

    @BindView(R.id.youtubePlayerView)
    public YouTubePlayerView youtubePlayerView;

    public ScreenRouter router;

    public c.b.a.a.b.g_2 analytics;

    public ItemPresenter viewModel;
    public l.a.a<ItemPresenter> viewModelProvider;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_youtube_fullscreen;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireNonNull fails fast when the fragment is detached, and the getActivity calls after
        // it rely on that check. FLAG_FORCE_NOT_FULLSCREEN is cleared because it overrides
        // FLAG_FULLSCREEN, and FLAG_SECURE keeps the window out of screenshots.
        Objects.requireNonNull(getActivity()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        getActivity().getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Objects.requireNonNull(getActivity()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        getActivity().getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        youtubePlayerView = view.findViewById(R.id.youtubePlayerView);

        view.requestApplyInsets();

        // As a lifecycle observer, the player view follows this fragment's lifecycle events.
        getLifecycle().addObserver(youtubePlayerView);
        youtubePlayerView.b_4.f.b();

        youtubePlayerView.b_4.getYouTubePlayer$youtube_player_release().j(new YoutubePlayerListener(this));
        youtubePlayerView.b_4.getYouTubePlayer$youtube_player_release().j(new YoutubeReadyListener(this));
        youtubePlayerView.c_4.a(new YoutubeFullScreenToggleListener(this));
        youtubePlayerView.getPlayerUiController().r(new SubtitlesOpenListener(this));
    }

    @Override
    public void handleBackPress() {
        // The fields are copied into locals so every step below uses the same values.
        ItemPresenter viewModel = this.viewModel;
        boolean autoPlay = this.autoPlay;
        long startTimeSeconds = this.startTimeSeconds;
        String videoId = videoParams.videoId;

        SubscriptionDeps videoInteractor = viewModel.dataSource;
        // startTimeSeconds is the third argument. The chain is given the IO scheduler, then the
        // main scheduler, then a no-op action and an ErrorConsumer bound to the view model.
        videoInteractor.config.updateLessonProgress(videoId, 0L, startTimeSeconds)
                .h(videoInteractor.schedulers.getIoScheduler())
                .d(viewModel.schedulers.getMainScheduler())
                .f(NoOpAction.INSTANCE, new ErrorConsumer(viewModel));

        // The command carries a new YoutubePlayerParameters built from the copied values rather
        // than videoParams itself, and router.exit then leaves this screen.
        viewModel.eventBus.screens.b(new OpenForumCommand(new YoutubePlayerParameters(videoId, autoPlay, startTimeSeconds)));

        router.exit();
    }
}
