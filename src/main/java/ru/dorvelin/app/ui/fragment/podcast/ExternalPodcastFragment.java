/*
 * Shows a compact podcast panel for the fragment_external_podcast layout, whose fields
 * ExternalPodcastFragment_ViewBinding fills. As a PlayerView it is driven from outside:
 * populateData sets the header and two images, updateSeek sets the time-left text and progress
 * bar, and populateStatus sets the status icon. onAttach must run before any call that reaches
 * mainView, because it stores the host activity there; closePodcast and setVisiblePodcastFragment
 * only forward to that host. Clicks on the close button, cover and content area go to listener
 * objects, and each of them receives this fragment.
 */
package ru.dorvelin.app.ui.fragment.podcast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import c.i.a.g_2;
import c.i.a.l.w.d.k_2;
import m.a.a.a.c_2;

import app.core.prefs.ScreenRouter;
import app.base.ui.BaseFragment;
import app.player.podcast.PlayerPresenter;
import app.player.podcast.PlayerView;
import app.ui.callbacks.AppRequestBuilder;
import app.ui.callbacks.MainView;
import app.podcast.listeners.ExternalPodcastPlayListener;
import app.podcast.listeners.ExternalPodcastRetryListener;
import app.podcast.listeners.ExternalPodcastStopListener;

import ru.dorvelin.R;
import ru.dorvelin.domain.model.PlayerStatus;
import ru.dorvelin.domain.model.Podcast;

public class ExternalPodcastFragment extends BaseFragment implements PlayerView {

    public static final int INITIAL_VALUE = 0;
    public l.a.a<PlayerPresenter> presenterProvider;
    public ScreenRouter screenRouter;
    @BindView(R.id.ivCover)
    public AppCompatImageView ivCover;
    @BindView(R.id.ivStatusPlaying)
    public AppCompatImageView ivStatusPlaying;
    @BindView(R.id.textViewHeader)
    public AppCompatTextView textViewHeader;
    @BindView(R.id.textViewDate)
    public AppCompatTextView textViewDate;
    @BindView(R.id.ivBackground)
    public AppCompatImageView ivBackground;
    @BindView(R.id.bnClose)
    public AppCompatImageButton bnClose;
    @BindView(R.id.clContent)
    public View clContent;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    public PlayerPresenter presenter;
    public MainView mainView;

    public ExternalPodcastFragment() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_external_podcast;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement MainView;
        // closePodcast and setVisiblePodcastFragment depend on this stored reference.
        mainView = (MainView) requireActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each listener is given this fragment rather than a view, so its handler works through
        // this fragment's public members.
        bnClose.setOnClickListener(new ExternalPodcastStopListener(this));
        ivCover.setOnClickListener(new ExternalPodcastPlayListener(this));
        clContent.setOnClickListener(new ExternalPodcastRetryListener(this));
    }


    @Override
    public void closePodcast() {
        mainView.setBottomNavigationVisible(false);
    }

    @Override
    public void setVisiblePodcastFragment(boolean visible, boolean externalPlayer) {
        // Bottom navigation always follows visible. Only when visible is true does a second call
        // follow: showLoading for an external player, collapsePlayer otherwise.
        mainView.setBottomNavigationVisible(visible);
        if (visible) {
            if (externalPlayer) {
                mainView.showLoading();
            } else {
                mainView.collapsePlayer();
            }
        }
    }

    @Override
    public void updateSeek(int durationMs, int currentTimeMs) {
        // The text counts down: with durationMs 60000 and currentTimeMs 15000, the value 45000
        // goes to k.c.d0.a.t, and its result fills the podcast_time_left string.
        String msg = k.c.d0.a.t(durationMs - currentTimeMs);
        textViewDate.setText(getString(R.string.podcast_time_left, msg));
        // Progress is the played fraction scaled to the bar's max, so 15000 of 60000 ms with max
        // 100 gives 25. With durationMs 0 the float division gives NaN (cast to 0) or Infinity
        // (cast to Integer.MAX_VALUE).
        int progress = (int) ((float) currentTimeMs / (float) durationMs * (float) progressBar.getMax());
        progressBar.setProgress(progress);
    }

    @Override
    public void populateStatus(PlayerStatus playerStatus) {
        // Cases are PlayerStatus ordinals
        switch (playerStatus.ordinal()) {
            // Ordinals 3 and 5 show the play icon and 4 and 6 show the pause icon; any other
            // ordinal keeps the current icon. Reordering PlayerStatus constants silently changes
            // which branch a status takes.
            case 3:
            case 5:
                ivStatusPlaying.setImageResource(R.drawable.ic_play_podcast);
                break;
            case 4:
            case 6:
                ivStatusPlaying.setImageResource(R.drawable.ic_pause_podcast);
                break;
            default:
                break;
        }
    }

    @Override
    public void populateData(Podcast podcast) {
        textViewHeader.setText(podcast.getName());

        // The image string is loaded once per view. The background takes the plain request; the
        // cover adds Q(500, 500), c() and S with k_2 and a c_2 built from the
        // colorPhotoFilterMedium colour.
        loadImage(podcast.getImage())
                .H(ivBackground);

        ((AppRequestBuilder) loadImage(podcast.getImage())
                .Q(500, 500)
                .c())
                .S(
                        new k_2(),
                        new c_2(g.i.d.a.b(requireContext(), R.color.colorPhotoFilterMedium))
                )
                .H(ivCover);
    }

    @Override
    public void handleBackPress() {
        // Back goes through screenRouter here, whereas closePodcast only hides bottom navigation.
        screenRouter.exit();
    }

    /**
     * A null or empty image string takes the branch built with R.drawable.icon_bw. Otherwise the
     * string goes to L on the builder from n(), and that builder is returned cast to
     * AppRequestBuilder.
     */
    public final AppRequestBuilder<Drawable> loadImage(String image) {
        if (TextUtils.isEmpty(image)) {
            return k.c.d0.a.T(this)
                    .v(R.drawable.icon_bw);
        }
        g_2 requestBuilder = k.c.d0.a.T(this)
                .n();
        requestBuilder.L(image);
        return (AppRequestBuilder<Drawable>) requestBuilder;
    }

}
