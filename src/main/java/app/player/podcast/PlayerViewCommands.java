/*
 * Implements PlayerView2 by turning every call into a ViewCommand object that carries the call's
 * arguments and can replay the same call on any view through apply. Each public method builds its
 * command, hands it to b.a(command).a(...), forwards the call directly to each PlayerView2 held in
 * c, then hands the same command to b.a(command).b(...). When c is null or empty the method
 * returns after the first step, so no view is called and the closing step is skipped.
 */
package app.player.podcast;

import c.g.a.MvpView;
import c.g.a.m.MvpViewState;
import c.g.a.m.ViewCommand;
import c.g.a.m.d.a;
import c.g.a.m.d.b;
import app.core.mvp.ReplaceItemUpdater;
import ru.dorvelin.domain.model.PlayerStatus;
import ru.dorvelin.domain.model.Podcast;

public class PlayerViewCommands
        extends MvpViewState<PlayerView2>
        implements PlayerView2 {

    /**
     * Show and hide use one tag, "progress", and the ReplaceItemUpdater class, whereas every other
     * command here takes its method name as tag.
     */
    public class ShowProgressCommand
            extends ViewCommand {
        public ShowProgressCommand() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PlayerView2) mvpView).showProgress();
        }

    }
    public class HideProgressCommand
            extends ViewCommand {
        public HideProgressCommand() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PlayerView2) mvpView).hideProgress();
        }

    }
    /**
     * UpdateToolbar, StartPodcast and HidePodcast pass b.class as the second constructor argument;
     * UpdateSeek, PopulateStatus, PopulateViewsCount and PopulateData pass a.class.
     */
    public class UpdateToolbarCommand
            extends ViewCommand {
        public UpdateToolbarCommand() {
            super("updateToolbar", b.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PlayerView2) mvpView).updateToolbar();
        }

    }
    /**
     * Holds the pair given to updateSeek so a later apply repeats it exactly; for updateSeek(30,
     * 120), apply calls updateSeek(30, 120) on the view.
     */
    public class UpdateSeekCommand
            extends ViewCommand {
        public final int position;
        public final int duration;

        public UpdateSeekCommand(int position, int duration) {
            super("updateSeek", a.class);
            this.position = position;
            this.duration = duration;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PlayerView2) mvpView).updateSeek(position, duration);
        }

    }
    public class PopulateStatusCommand
            extends ViewCommand {
        public final PlayerStatus status;

        public PopulateStatusCommand(PlayerStatus status) {
            super("populateStatus", a.class);
            this.status = status;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PlayerView2) mvpView).populateStatus(status);
        }

    }
    /**
     * Values are stored and replayed by position, not by name: startPodcast(p, 5000L, true, false,
     * true) stores autoPlay=true, showControls=false, fromUser=true, and apply passes them back as
     * immediately=true, autoPlay=false, showControls=true.
     */
    public class StartPodcastCommand
            extends ViewCommand {
        public final Podcast podcast;
        public final long startPosition;
        public final boolean autoPlay;
        public final boolean showControls;
        public final boolean fromUser;

        public StartPodcastCommand(Podcast podcast, long startPosition, boolean autoPlay, boolean showControls, boolean fromUser) {
            super("startPodcast", b.class);
            this.podcast = podcast;
            this.startPosition = startPosition;
            this.autoPlay = autoPlay;
            this.showControls = showControls;
            this.fromUser = fromUser;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PlayerView2) mvpView).startPodcast(podcast, startPosition, autoPlay, showControls, fromUser);
        }

    }
    /**
     * Carries the count passed to populateViewsCount; zero or negative values are stored and
     * replayed as given.
     */
    public class PopulateViewsCountCommand
            extends ViewCommand {
        public final int viewsCount;

        public PopulateViewsCountCommand(int viewsCount) {
            super("populateViewsCount", a.class);
            this.viewsCount = viewsCount;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PlayerView2) mvpView).populateViewsCount(viewsCount);
        }

    }
    public class PopulateDataCommand
            extends ViewCommand {
        public final Podcast podcast;

        public PopulateDataCommand(Podcast podcast) {
            super("populateData", a.class);
            this.podcast = podcast;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PlayerView2) mvpView).populateData(podcast);
        }

    }
    public class HidePodcastCommand
            extends ViewCommand {
        public HidePodcastCommand() {
            super("hidePodcast", b.class);
        }

        @Override
        public void apply(MvpView mvpView) {
            ((PlayerView2) mvpView).hidePodcast();
        }

    }

    // override public methods
    @Override
    public void showProgress() {
        // The command is built before the view check so it reaches b.a(command).a even when there
        // are no views.
        ShowProgressCommand command = new ShowProgressCommand();
        b.a(command).a(b.a_4, command);
        // A null or empty c returns here, skipping both the direct view calls and the closing
        // b.a(command).b step; the same early return appears in every method below.
        if (c == null || c.isEmpty()) return;
        for (PlayerView2 view : c) view.showProgress();
        // Runs only after each view in c has handled the call.
        b.a(command).b(b.a_4, command);
    }
    @Override
    public void hideProgress() {
        HideProgressCommand command = new HideProgressCommand();
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) return;
        for (PlayerView2 view : c) view.hideProgress();
        b.a(command).b(b.a_4, command);
    }
    @Override
    public void updateToolbar() {
        UpdateToolbarCommand command = new UpdateToolbarCommand();
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) return;
        for (PlayerView2 view : c) view.updateToolbar();
        b.a(command).b(b.a_4, command);
    }
    @Override
    public void updateSeek(int position, int duration) {
        // Both ints go unchanged into the command and to each view; no range is checked here.
        UpdateSeekCommand command = new UpdateSeekCommand(position, duration);
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) return;
        for (PlayerView2 view : c) view.updateSeek(position, duration);
        b.a(command).b(b.a_4, command);
    }
    @Override
    public void populateStatus(PlayerStatus status) {
        PopulateStatusCommand command = new PopulateStatusCommand(status);
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) return;
        for (PlayerView2 view : c) view.populateStatus(status);
        b.a(command).b(b.a_4, command);
    }
    @Override
    public void startPodcast(Podcast podcast, long startPosition, boolean immediately, boolean autoPlay, boolean showControls) {
        // The same five values go to the command and to the views in the same order, so the
        // command's fields and the direct call stay aligned.
        StartPodcastCommand command = new StartPodcastCommand(podcast, startPosition, immediately, autoPlay, showControls);
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) return;
        for (PlayerView2 view : c) view.startPodcast(podcast, startPosition, immediately, autoPlay, showControls);
        b.a(command).b(b.a_4, command);
    }
    @Override
    public void populateViewsCount(int viewsCount) {
        PopulateViewsCountCommand command = new PopulateViewsCountCommand(viewsCount);
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) return;
        for (PlayerView2 view : c) view.populateViewsCount(viewsCount);
        b.a(command).b(b.a_4, command);
    }
    @Override
    public void populateData(Podcast podcast) {
        PopulateDataCommand command = new PopulateDataCommand(podcast);
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) return;
        for (PlayerView2 view : c) view.populateData(podcast);
        b.a(command).b(b.a_4, command);
    }
    @Override
    public void hidePodcast() {
        // With no views, hidePodcast still passes its command to b.a(command).a before returning.
        HidePodcastCommand command = new HidePodcastCommand();
        b.a(command).a(b.a_4, command);
        if (c == null || c.isEmpty()) return;
        for (PlayerView2 view : c) view.hidePodcast();
        b.a(command).b(b.a_4, command);
    }

}
