/*
 * Implements PodcastView2 with the same three steps as CourseViewState. Each call becomes a
 * command that is passed to b.a(command).a(b.a_4, command). The call is then made on each view in
 * c when c is non-null and non-empty, and the command is finally passed to b.a(command).b(b.a_4,
 * command). Each nested command keeps its argument and replays the call on the given view cast to
 * PodcastView2.
 */
package app.presentation.podcast;

public class PodcastViewState extends c.g.a.m.a<PodcastView2> implements PodcastView2 {

    @Override
    public void populateData(String podcastId) {
        PopulateDataCommand populateDataCommand = new PopulateDataCommand(podcastId);
        // Reaches b even when c holds no view.
        b.a(populateDataCommand).a(b.a_4, populateDataCommand);
        if (c != null && !c.isEmpty()) {
            for (PodcastView2 each : c) {
                each.populateData(podcastId);
            }
            b.a(populateDataCommand).b(b.a_4, populateDataCommand);
        }
    }

    public class PopulateDataCommand extends c.g.a.m.b {
        public final String podcastId;

        public PopulateDataCommand(String podcastId) {
            // Tagged populateData with c.g.a.m.d.a.class, matching CourseViewState's
            // PopulateDataCommand.
            super("populateData", c.g.a.m.d.a.class);
            this.podcastId = podcastId;
        }

        /**
         * The cast throws ClassCastException for a view that is not a PodcastView2.
         */
        @Override
        public void a(c.g.a.g_2 viewInterface) {
            ((PodcastView2) viewInterface).populateData(podcastId);
        }
    }

    @Override
    public void startImageDownload(String url) {
        StartImageDownloadCommand startImageDownloadCommand = new StartImageDownloadCommand(url);
        b.a(startImageDownloadCommand).a(b.a_4, startImageDownloadCommand);
        if (c != null && !c.isEmpty()) {
            for (PodcastView2 each : c) {
                each.startImageDownload(url);
            }
            b.a(startImageDownloadCommand).b(b.a_4, startImageDownloadCommand);
        }
    }

    public class StartImageDownloadCommand extends c.g.a.m.b {
        public final String imageUrl;

        public StartImageDownloadCommand(String imageUrl) {
            // Tagged startImageDownload with c.g.a.m.d.c_2.class, a class that none of the other
            // commands here pass.
            super("startImageDownload", c.g.a.m.d.c_2.class);
            this.imageUrl = imageUrl;
        }

        @Override
        public void a(c.g.a.g_2 viewInterface) {
            ((PodcastView2) viewInterface).startImageDownload(imageUrl);
        }
    }

    @Override
    public void updateToolbar() {
        UpdateToolbarCommand updateToolbarCommand = new UpdateToolbarCommand();
        b.a(updateToolbarCommand).a(b.a_4, updateToolbarCommand);
        if (c != null && !c.isEmpty()) {
            for (PodcastView2 each : c) {
                each.updateToolbar();
            }
            b.a(updateToolbarCommand).b(b.a_4, updateToolbarCommand);
        }
    }

    public class UpdateToolbarCommand extends c.g.a.m.b {


        public UpdateToolbarCommand() {
            // Same tag and class as the course screen's UpdateToolbarCommand.
            super("updateToolbar", c.g.a.m.d.b.class);

        }

        @Override
        public void a(c.g.a.g_2 viewInterface) {
            ((PodcastView2) viewInterface).updateToolbar();
        }
    }

}
