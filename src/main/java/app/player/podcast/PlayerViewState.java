/*
 * Records each PlayerView call as an event object and forwards it to each PlayerView in c. Each
 * method builds an inner event holding its arguments and calls b.a(event).a(b.a_4, event). It then
 * calls the same method on every view in c and, only when c holds at least one view, calls
 * b.a(event).b(b.a_4, event). An event's a method repeats the call on a given view with the stored
 * arguments.
 */
package app.player.podcast;

import ru.dorvelin.domain.model.PlayerStatus;
import ru.dorvelin.domain.model.Podcast;

public class PlayerViewState extends c.g.a.m.a<PlayerView> implements PlayerView {
    /**
     * Holds no arguments; its super call passes the method name and c.g.a.m.d.b, as
     * SetVisiblePodcastFragmentEvent does.
     */
    public class ClosePodcastEvent extends c.g.a.m.b<PlayerView> {
        public ClosePodcastEvent() {
            super("closePodcast", c.g.a.m.d.b.class);
        }

        @Override
        public void a(PlayerView view) {
            view.closePodcast();
        }
    }

    @Override
    public void closePodcast() {
        ClosePodcastEvent closePodcastCommand = new ClosePodcastEvent();
        b.a(closePodcastCommand).a(b.a_4, closePodcastCommand);
        // With c null or empty no view is called and the second b.a call is skipped, so only the
        // first step runs for this event.
        if (c != null && !c.isEmpty()) {
            for (PlayerView view : c) {
                view.closePodcast();
            }
            b.a(closePodcastCommand).b(b.a_4, closePodcastCommand);
        }
    }

    public class SetVisiblePodcastFragmentEvent extends c.g.a.m.b<PlayerView> {
        public final boolean visible;
        public final boolean expanded;

        public SetVisiblePodcastFragmentEvent(boolean visible, boolean expanded) {
            // PlayerStatusConsumer calls this with both flags false for STOPPED and ERROR, so such
            // an event replays a hide.
            super("setVisiblePodcastFragment", c.g.a.m.d.b.class);

            this.visible = visible;
            this.expanded = expanded;
        }

        @Override
        public void a(PlayerView view) {
            view.setVisiblePodcastFragment(this.visible, this.expanded);
        }
    }

    @Override
    public void setVisiblePodcastFragment(boolean visible, boolean expanded) {
        SetVisiblePodcastFragmentEvent setVisiblePodcastFragmentCommand = new SetVisiblePodcastFragmentEvent(visible, expanded);
        b.a(setVisiblePodcastFragmentCommand).a(b.a_4, setVisiblePodcastFragmentCommand);
        if (c != null && !c.isEmpty()) {
            for (PlayerView view : c) {
                view.setVisiblePodcastFragment(visible, expanded);
            }
            b.a(setVisiblePodcastFragmentCommand).b(b.a_4, setVisiblePodcastFragmentCommand);
        }
    }

    public class UpdateSeekEvent extends c.g.a.m.b<PlayerView> {
        public final int duration;
        public final int position;

        public UpdateSeekEvent(int duration, int position) {
            // The updateSeek, populateStatus and populateData events pass c.g.a.m.d.a to super,
            // while the closePodcast and setVisiblePodcastFragment events pass c.g.a.m.d.b.
            super("updateSeek", c.g.a.m.d.a.class);

            this.duration = duration;
            this.position = position;
        }

        @Override
        public void a(PlayerView view) {
            view.updateSeek(this.duration, this.position);
        }
    }

    @Override
    public void updateSeek(int duration, int position) {
        // Example: updateSeek(300, 120) stores duration 300 and position 120, so a later a(view)
        // calls view.updateSeek(300, 120).
        UpdateSeekEvent updateSeekCommand = new UpdateSeekEvent(duration, position);
        b.a(updateSeekCommand).a(b.a_4, updateSeekCommand);
        if (c != null && !c.isEmpty()) {
            for (PlayerView view : c) {
                // The loop passes the method's own arguments, which equal the fields stored in the
                // event.
                view.updateSeek(duration, position);
            }
            b.a(updateSeekCommand).b(b.a_4, updateSeekCommand);
        }
    }

    public class PopulateStatusEvent extends c.g.a.m.b<PlayerView> {
        public final PlayerStatus status;

        public PopulateStatusEvent(PlayerStatus status) {
            super("populateStatus", c.g.a.m.d.a.class);

            this.status = status;
        }

        @Override
        public void a(PlayerView view) {
            view.populateStatus(this.status);
        }
    }

    @Override
    public void populateStatus(PlayerStatus status) {
        PopulateStatusEvent populateStatusCommand = new PopulateStatusEvent(status);
        b.a(populateStatusCommand).a(b.a_4, populateStatusCommand);
        if (c != null && !c.isEmpty()) {
            for (PlayerView view : c) {
                view.populateStatus(status);
            }
            b.a(populateStatusCommand).b(b.a_4, populateStatusCommand);
        }
    }

    public class PopulateDataEvent extends c.g.a.m.b<PlayerView> {
        public final Podcast podcast;

        public PopulateDataEvent(Podcast podcast) {
            super("populateData", c.g.a.m.d.a.class);

            // The podcast is kept by reference, so a replay shows any changes made to it after
            // this call, such as setIsNew(0).
            this.podcast = podcast;
        }

        @Override
        public void a(PlayerView view) {
            view.populateData(this.podcast);
        }
    }

    @Override
    public void populateData(Podcast podcast) {
        PopulateDataEvent populateDataCommand = new PopulateDataEvent(podcast);
        b.a(populateDataCommand).a(b.a_4, populateDataCommand);
        // Same order as the other methods: the first b.a call, then the views in c, then the
        // second b.a call if c had any.
        if (c != null && !c.isEmpty()) {
            for (PlayerView view : c) {
                view.populateData(podcast);
            }
            b.a(populateDataCommand).b(b.a_4, populateDataCommand);
        }
    }
}
