/*
 * A card that shows one podcast and follows the shared player status while it is on screen. The
 * constructor fills the injected fields through the application's injector, inflates the layout
 * and looks up the child views. Each attach resets the status icon to the play drawable and
 * subscribes to player status, with updates delivered on the main scheduler to a
 * PodcastStatusHandler built around this view. Detaching disposes that subscription.
 */
package ru.dorvelin.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import javax.inject.Inject;

import k.c.y.b;

import ru.dorvelin.R;
import ru.dorvelin.app.App;
import ru.dorvelin.domain.model.Podcast;

import app.common.SchedulerProvider;
import app.di.factories.PlayerStatusService;
import app.podcast.PodcastStatusHandler;

public class PodcastView extends MaterialCardView {

    @Inject public SchedulerProvider schedulers;

    @Inject public PlayerStatusService podcastInteractor;

    public Podcast podcast;

    public MaterialCardView cvContent;

    public AppCompatTextView textViewHeader;

    public AppCompatTextView textViewDate;

    public AppCompatImageView imageViewPhoto;

    public AppCompatImageView ivStatusPlaying;
    public ProgressBar progressBar;

    /**
     * Replaced on every attach and disposed on detach. It is null until the first attach, hence
     * the null check in onDetachedFromWindow.
     */
    public b subscription;

    public PodcastView(Context context, AttributeSet attributeSet) {
        // After super, the application injector fills schedulers and podcastInteractor, which
        // onAttachedToWindow relies on. The application context must be App, or the cast throws.
        super(context, attributeSet);
        ((App)context.getApplicationContext()).androidInjector.inject(this);
        inflate(context, R.layout.view_podcast, this);

        textViewHeader = findViewById(R.id.textViewHeader);
        imageViewPhoto = findViewById(R.id.imageViewPhoto);
        textViewDate = findViewById(R.id.textViewDate);
        ivStatusPlaying = findViewById(R.id.ivStatusPlaing);
        progressBar = findViewById(R.id.progressBar);
        cvContent = findViewById(R.id.cvContent);
    }

    public View getPlayView(){
        return imageViewPhoto;
    }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The icon starts as play on every attach. Only status updates that arrive afterward reach
        // the handler.
        ivStatusPlaying.setImageResource(R.drawable.ic_play_podcast);
        subscription = podcastInteractor.observePlayerStatus()
                .observeOn(schedulers.getMainScheduler())
                .subscribe(new PodcastStatusHandler(this));
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subscription != null) {
            subscription.dispose();
        }
    }
}
