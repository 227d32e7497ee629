/*
 * Runs the full podcast player screen through PlayerView2. populateData fills the title, the
 * images, the next and previous buttons, the counts, the description and the toolbar title;
 * updateSeek and populateStatus track playback; startPodcast passes playback to PlaybackService.
 * onViewCreated puts an EmptyPodcastFragment into the playerFragment container, sets up the
 * toolbar, and attaches listeners that each receive this fragment. mainView is stored in onAttach
 * and must be set before hidePodcast or handleBackPress, which both collapse the player.
 */
package ru.dorvelin.app.ui.fragment.podcast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import c.i.a.g_2;
import c.i.a.l.w.d.i_2;
import c.i.a.l.w.d.y;
import m.a.a.a.d;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.ui.BaseFragment;
import app.player.podcast.PlayerView2;
import app.player.podcast.PodcastPresenter;
import app.ui.callbacks.AppRequestBuilder;
import app.ui.callbacks.MainView;
import app.podcast.listeners.EmptyPodcastFragment;
import app.podcast.listeners.PodcastFavoriteListener;
import app.podcast.listeners.PodcastNextListener;
import app.podcast.listeners.PodcastPauseListener;
import app.podcast.listeners.PodcastPlayListener;
import app.podcast.listeners.PodcastPreviousListener;
import app.podcast.listeners.PodcastRefreshListener;
import app.podcast.listeners.PodcastRetryListener;
import app.podcast.listeners.PodcastSeekBarListener;
import app.podcast.listeners.PodcastShareListener;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.view.Toolbar;
import ru.dorvelin.device.service.player.PlaybackService;
import ru.dorvelin.domain.model.PlayerStatus;
import ru.dorvelin.domain.model.Podcast;
import ru.dorvelin.domain.model.User;

public class PodcastFragment extends BaseFragment implements PlayerView2 {

    public static final int INITIAL_VALUE = 0;
    /** The name PodcastScreen reads this constant under. */
    public static final int Companion = INITIAL_VALUE;
    /**
     * Read by onViewCreated and updateToolbar for the toolbar avatar; updateToolbar sends the
     * current value again after user changes.
     */
    public User user;
    public l.a.a<PodcastPresenter> presenterProvider;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tvTitle)
    public AppCompatTextView tvTitle;
    @BindView(R.id.seekBar)
    public SeekBar seekBar;
    @BindView(R.id.tvProgress)
    public AppCompatTextView tvProgress;
    @BindView(R.id.tvTime)
    public AppCompatTextView tvTime;
    @BindView(R.id.bnPre)
    public AppCompatImageButton bnPre;
    @BindView(R.id.bnPlay)
    public ImageView bnPlay;
    @BindView(R.id.bnNext)
    public AppCompatImageButton bnNext;
    @BindView(R.id.tvViewers)
    public AppCompatTextView tvViewers;
    @BindView(R.id.tvComments)
    public AppCompatTextView tvComments;
    @BindView(R.id.ivCover)
    public AppCompatImageView ivCover;
    @BindView(R.id.playerFragment)
    public FrameLayout playerFragment;
    @BindView(R.id.ivBackground)
    public AppCompatImageView ivBackground;
    @BindView(R.id.tvContentDescription)
    public AppCompatTextView tvContentDescription;
    @BindView(R.id.clBottomAdditional)
    public View clBottomAdditional;
    @BindView(R.id.viewportAdditional)
    public View viewportAdditional;
    @BindView(R.id.progressView)
    public View progressView;
    @BindView(R.id.bnOpenForum)
    public Button bnOpenForum;
    @BindView(R.id.groupPlayer)
    public Group groupPlayer;
    public PodcastPresenter presenter;
    public MainView mainView;

    public PodcastFragment() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_podcast;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement MainView.
        mainView = (MainView) requireActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // replace removes any fragment already in playerFragment before adding this one, so a
        // recreated view does not stack copies. The child manager ties the nested fragment to this
        // fragment, and commit schedules the change rather than applying it at once.
        EmptyPodcastFragment initial = new EmptyPodcastFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.playerFragment, initial, "PodcastFragment");
        fragmentTransaction.commit();

        // This title is temporary; populateData replaces it with the podcast's category name.
        toolbar.setTitle(R.string.podcast);
        toolbar.setLeftMainIcon(R.drawable.ic_back_rounded);
        toolbar.setOnLeftMainIconClickListener(new PodcastPauseListener(this));
        //Аватарка
        toolbar.setRightMainAvatar(user);
        toolbar.setOnRightMainIconClickListener(new PodcastFavoriteListener(this));
        toolbar.setRightSecondIcon(R.drawable.ic_share);
        toolbar.setOnRightSecondIconClickListener(new PodcastShareListener(this));

        bnPlay.setOnClickListener(new PodcastPlayListener(this));
        bnPre.setOnClickListener(new PodcastPreviousListener(this));
        bnNext.setOnClickListener(new PodcastNextListener(this));

        tvComments.setOnClickListener(new PodcastRefreshListener(this));
        bnOpenForum.setOnClickListener(new PodcastRetryListener(this));

        seekBar.setOnSeekBarChangeListener(new PodcastSeekBarListener(this));
    }

    @Override
    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // GONE also frees the layout space that progressView took.
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void updateToolbar() {
        toolbar.setRightMainAvatar(user);
    }

    @Override
    public void updateSeek(int durationMs, int currentTimeMs) {
        // The seek bar shows the played fraction of its max, so 30000 of 120000 ms with max 100
        // gives 25. With durationMs 0 the division gives NaN or Infinity before the int cast.
        // tvProgress and tvTime receive k.c.d0.a.t of currentTimeMs and durationMs.
        int progress = (int) ((float) currentTimeMs / (float) durationMs * (float) seekBar.getMax());
        seekBar.setProgress(progress);
        tvProgress.setText(k.c.d0.a.t(currentTimeMs));
        tvTime.setText(k.c.d0.a.t(durationMs));
    }

    @Override
    public void populateStatus(PlayerStatus playerStatus) {
        // Cases are PlayerStatus ordinals
        switch (playerStatus.ordinal()) {
            // Ordinals 0, 2 and 7 show the progress view. Ordinals 3 and 5 swap in the play icon
            // and leave progress as it is. Ordinal 4 hides progress and shows pause, and 8 only
            // hides progress. Every other ordinal, 1 and 6 among them, changes nothing.
            case 0:
            case 2:
            case 7:
                showProgress();
                break;
            case 3:
            case 5:
                bnPlay.setImageResource(R.drawable.ic_play_big);
                break;
            case 4:
                hideProgress();
                bnPlay.setImageResource(R.drawable.ic_pause_big);
                break;
            case 8:
                hideProgress();
                break;
            default:
                break;
        }
    }

    @Override
    public void startPodcast(Podcast podcast, long currentSeek, boolean forcePlay, boolean hasNext, boolean hasPrevious) {
        // PlaybackService takes these in a different order (hasNext, forcePlay, currentSeek,
        // hasPrevious), so a change to either signature must keep this mapping.
        PlaybackService.startPlayback(requireContext(), podcast, hasNext, forcePlay, currentSeek, hasPrevious);
    }

    @Override
    public void populateViewsCount(int viewCount) {
        // A count of 0 has its own string. Otherwise viewCount both selects the plural form and
        // fills its placeholder: 3 picks the form for 3 and inserts 3.
        if (viewCount == 0) {
            tvViewers.setText(getString(R.string.podcast_no_listening));
        } else {
            tvViewers.setText(getResources()
                    .getQuantityString(R.plurals.podcast_listening,
                            viewCount,
                            viewCount));
        }
    }

    @Override
    public void populateData(Podcast podcast) {
        tvTitle.setText(podcast.getName());
        // getDimensionPixelOffset truncates the dimension to whole pixels; the cover is requested
        // as a square of that size.
        int iconSize = getResources().getDimensionPixelOffset(R.dimen.avatar_podcast);

        // Both images apply i_2 plus a second transformation built from k.c.d0.a.m(context, 27.0F)
        // as an int. The background uses d with 0 and d.a.TOP, while the cover uses y and is
        // resized to iconSize.
        loadImage(podcast.getImage())
                .S(new i_2(),
                        new d(k.c.d0.a.m(requireContext(), 27.0F).intValue(),
                                0,
                                d.a.TOP))
                .H(ivBackground);

        loadImage(podcast.getImage())
                .Q(iconSize, iconSize)
                .S(
                        new i_2(),
                        new y(k.c.d0.a.m(requireContext(), 27.0F).intValue()))

                .H(ivCover);

        // GONE rather than INVISIBLE removes a missing neighbour's button from the layout
        // entirely.
        int nextVisibility = podcast.hasNext() ? View.VISIBLE : View.GONE;
        int prevVisibility = podcast.hasPrev() ? View.VISIBLE : View.GONE;

        bnNext.setVisibility(nextVisibility);
        bnPre.setVisibility(prevVisibility);

        // This reuses populateViewsCount, so the zero case matches separate view-count updates.
        populateViewsCount(podcast.getPlaysCount());


        // Comments follow the same rule as views: 0 gets podcast_no_commends, and any other count
        // picks and fills the podcast_commends plural.
        if (podcast.getCommentsCount() == 0) {
            tvComments.setText(getString(R.string.podcast_no_commends));
        } else {
            tvComments.setText(getResources()
                    .getQuantityString(R.plurals.podcast_commends,
                            podcast.getCommentsCount(),
                            podcast.getCommentsCount()));
        }

        tvContentDescription.setText(podcast.getDescription());
        toolbar.setTitle(podcast.getCategoryName());


    }


    @Override
    public void hidePodcast() {
        // hidePodcast and handleBackPress do the same thing, collapsing the player through the
        // host.
        mainView.collapsePlayer();
    }


    @Override
    public void handleBackPress() {
        mainView.collapsePlayer();
    }

    /**
     * A null or empty image string takes the branch built with R.drawable.icon_bw; otherwise the
     * string goes to L on the builder from n(), cast to AppRequestBuilder.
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
