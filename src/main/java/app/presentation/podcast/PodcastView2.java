/*
 * Podcast screen calls: load data by id, start an image download, update the toolbar.
 */
package app.presentation.podcast;

import c.g.a.g_2;

public interface PodcastView2 extends g_2 {
    void populateData(String uuid);
    void startImageDownload(String uuid);
    void updateToolbar();

}
