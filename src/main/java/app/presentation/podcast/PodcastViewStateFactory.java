/*
 * Returns a new PodcastViewState from a() on every call.
 */
package app.presentation.podcast;

import c.g.a.g_2;
import c.g.a.k_2;

public class PodcastViewStateFactory extends k_2 {
    @Override
    public c.g.a.m.a<? extends g_2> a() {
        return new PodcastViewState();
    }
}
