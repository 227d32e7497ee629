/*
 * Implements every PodcastsView method by wrapping the call in a command object, handing that
 * command to b, and forwarding the same arguments to each view in the set c. Each nested command
 * stores its arguments, and its a(view) replays the original call on any view it is given. All
 * eight public methods share one shape and differ only in the command type and the arguments they
 * forward.
 */
package app.feed.presenter;

import java.util.List;
import java.util.Set;

import app.core.mvp.ReplaceItemUpdater;
import ru.dorvelin.domain.model.Podcast;
import ru.dorvelin.domain.model.PodcastCategory;

public class PodcastsViewBroadcaster
        extends c.g.a.m.a<PodcastsView> implements PodcastsView {
    @Override
    public void loadCurrCategory() {
        c.g.a.m.b command =
                new PodcastsViewBroadcaster.
                        LoadCurrCategoryCommand();
        // The command is passed to b.a(command).a before the view loop, and this happens even when
        // c is null or empty.
        b.a(command).a(b.a_4, command);
        // c may be null, and both the null check and the empty check skip the loop and the later
        // .b call.
        Set<PodcastsView> views = this.c;
        if (views != null) {
            if (!views.isEmpty()) {
                for (PodcastsView view : views) {
                    view.loadCurrCategory();
                }
                // This .b call runs only after at least one view has received the call, so with no
                // views only the earlier .a call is made.
                b.a(command)
                        .b(b.a_4, command);
            }
        }
    }

    @Override
    public void populateCategoryData(List<PodcastCategory> categories) {
        c.g.a.m.b command =
                new PodcastsViewBroadcaster.
                        PopulateCategoryDataCommand(categories);
        // Same shape as loadCurrCategory, and the command keeps the same list reference that every
        // view receives.
        b.a(command).a(b.a_4, command);
        Set<PodcastsView> views = this.c;
        if (views != null) {
            if (!views.isEmpty()) {
                for (PodcastsView view : views) {
                    view.populateCategoryData(categories);
                }
                b.a(command)
                        .b(b.a_4, command);
            }
        }
    }

    @Override
    public void populatePodcast(List<Podcast> podcasts, Long categoryId, int position) {
        c.g.a.m.b command =
                new PodcastsViewBroadcaster.
                        PopulatePodcastCommand(podcasts, categoryId, position);
        // categoryId and position go into the command exactly as received, so a replay repeats the
        // same values.
        b.a(command).a(b.a_4, command);
        Set<PodcastsView> views = this.c;
        if (views != null) {
            if (!views.isEmpty()) {
                for (PodcastsView view : views) {
                    view.populatePodcast(podcasts, categoryId, position);
                }
                b.a(command)
                        .b(b.a_4, command);
            }
        }
    }

    @Override
    public void playPodcast(Podcast podcast, long time, boolean autoPlay) {
        c.g.a.m.b command =
                new PodcastsViewBroadcaster.
                        PlayPodcastCommand(podcast, time, autoPlay);
        // time and autoPlay are kept in the command alongside the podcast, so a replay starts at
        // the same time with the same flag.
        b.a(command).a(b.a_4, command);
        Set<PodcastsView> views = this.c;
        if (views != null) {
            if (!views.isEmpty()) {
                for (PodcastsView view : views) {
                    view.playPodcast(podcast, time, autoPlay);
                }
                b.a(command)
                        .b(b.a_4, command);
            }
        }
    }

    @Override
    public void hideProgress() {
        c.g.a.m.b command =
                new PodcastsViewBroadcaster.
                        HideProgressCommand();
        // Hide and show both build commands tagged "progress" with ReplaceItemUpdater, while the
        // other methods use their own method name as the tag.
        b.a(command).a(b.a_4, command);
        Set<PodcastsView> views = this.c;
        if (views != null) {
            if (!views.isEmpty()) {
                for (PodcastsView view : views) {
                    view.hideProgress();
                }
                b.a(command)
                        .b(b.a_4, command);
            }
        }
    }

    @Override
    public void showProgress() {
        c.g.a.m.b command =
                new PodcastsViewBroadcaster.
                        ShowProgressCommand();
        b.a(command).a(b.a_4, command);
        Set<PodcastsView> views = this.c;
        if (views != null) {
            if (!views.isEmpty()) {
                for (PodcastsView view : views) {
                    view.showProgress();
                }
                b.a(command)
                        .b(b.a_4, command);
            }
        }
    }

    @Override
    public void updateToolbar() {
        c.g.a.m.b command =
                new PodcastsViewBroadcaster.
                        UpdateToolbarCommand();
        b.a(command).a(b.a_4, command);
        Set<PodcastsView> views = this.c;
        if (views != null) {
            if (!views.isEmpty()) {
                for (PodcastsView view : views) {
                    view.updateToolbar();
                }
                b.a(command)
                        .b(b.a_4, command);
            }
        }
    }

    @Override
    public void showDialogTimePodcast(Podcast podcast, long time, boolean fromDialog) {
        c.g.a.m.b command =
                new PodcastsViewBroadcaster.
                        ShowDialogTimePodcastCommand(podcast, time, fromDialog);
        // fromDialog is carried as given, just as autoPlay is in playPodcast.
        b.a(command).a(b.a_4, command);
        Set<PodcastsView> views = this.c;
        if (views != null) {
            if (!views.isEmpty()) {
                for (PodcastsView view : views) {
                    view.showDialogTimePodcast(podcast, time, fromDialog);
                }
                b.a(command)
                        .b(b.a_4, command);
            }
        }
    }
    /**
     * Takes no arguments and is built with the tag "loadCurrCategory" and c.g.a.m.d.a, the same
     * class the two populate commands pass.
     */
    public class LoadCurrCategoryCommand extends c.g.a.m.b {
        public LoadCurrCategoryCommand() {
            super("loadCurrCategory", c.g.a.m.d.a.class);
        }

        @Override
        public void a(c.g.a.g_2 view) {
            ((PodcastsView) view).loadCurrCategory();
        }
    }

    /**
     * Holds the prompt's arguments and passes c.g.a.m.d.b, as the play and toolbar commands do.
     */
    public class ShowDialogTimePodcastCommand
            extends c.g.a.m.b {
        public final Podcast podcast;

        public final long time;

        public final boolean fromDialog;

        public ShowDialogTimePodcastCommand(Podcast podcast, long time, boolean fromDialog) {
            super("showDialogTimePodcast", c.g.a.m.d.b.class);
            this.podcast = podcast;
            this.time = time;
            this.fromDialog = fromDialog;
        }

        @Override
        public void a(c.g.a.g_2 view) {
            ((PodcastsView) view).showDialogTimePodcast(podcast, time, fromDialog);
        }
    }
    /**
     * a(view) casts its argument to PodcastsView, so a view of any other type throws
     * ClassCastException there.
     */
    public class PlayPodcastCommand extends c.g.a.m.b {
        public final Podcast podcast;

        public final long time;

        public final boolean autoPlay;

        public PlayPodcastCommand(Podcast podcast, long time, boolean autoPlay) {
            super("playPodcast", c.g.a.m.d.b.class);
            this.podcast = podcast;
            this.time = time;
            this.autoPlay = autoPlay;
        }

        @Override
        public void a(c.g.a.g_2 view) {
            ((PodcastsView) view).playPodcast(podcast, time, autoPlay);
        }
    }
    /**
     * Has no fields, and a replay simply calls updateToolbar again.
     */
    public class UpdateToolbarCommand extends c.g.a.m.b {
        public UpdateToolbarCommand() {
            super("updateToolbar", c.g.a.m.d.b.class);
        }

        @Override
        public void a(c.g.a.g_2 view) {
            ((PodcastsView) view).updateToolbar();
        }
    }
    /**
     * Keeps the reference it was given, so changes made to that list later are visible when
     * a(view) runs.
     */
    public class PopulateCategoryDataCommand extends c.g.a.m.b {
        public final List<PodcastCategory> categories;

        public PopulateCategoryDataCommand(List<PodcastCategory> categories) {
            super("populateCategoryData", c.g.a.m.d.a.class);
            this.categories = categories;
        }

        @Override
        public void a(c.g.a.g_2 view) {
            ((PodcastsView) view).populateCategoryData(categories);
        }
    }
    /**
     * Keeps podcasts, categoryId and position together so that a(view) repeats populatePodcast
     * with all three.
     */
    public class PopulatePodcastCommand extends c.g.a.m.b {
        public final List<Podcast> podcasts;

        public final Long categoryId;

        public final int position;

        public PopulatePodcastCommand(List<Podcast> podcasts, Long categoryId, int position) {
            super("populatePodcast", c.g.a.m.d.a.class);
            this.podcasts = podcasts;
            this.categoryId = categoryId;
            this.position = position;
        }

        @Override
        public void a(c.g.a.g_2 view) {
            ((PodcastsView) view).populatePodcast(podcasts, categoryId, position);
        }
    }
    /**
     * Shares the tag "progress" and ReplaceItemUpdater with HideProgressCommand.
     */
    public class ShowProgressCommand extends c.g.a.m.b {
        public ShowProgressCommand() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void a(c.g.a.g_2 view) {
            ((PodcastsView) view).showProgress();
        }
    }
    /**
     * Has the same tag and class as ShowProgressCommand, so the two differ only in the view method
     * that a(view) calls.
     */
    public class HideProgressCommand extends c.g.a.m.b {
        public HideProgressCommand() {
            super("progress", ReplaceItemUpdater.class);
        }

        @Override
        public void a(c.g.a.g_2 view) {
            ((PodcastsView) view).hideProgress();
        }
    }
}
