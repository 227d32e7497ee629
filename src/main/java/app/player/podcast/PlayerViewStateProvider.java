package app.player.podcast;

/**
 * Supplies a new PlayerViewState on each call to a, typed as c.g.a.m.a.
 */
public class PlayerViewStateProvider extends c.g.a.k_2 {

    @Override
    public c.g.a.m.a<? extends c.g.a.g_2> a() {
        return new PlayerViewState();
    }
}
