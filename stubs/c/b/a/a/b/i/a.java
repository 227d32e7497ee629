// Stand-in for android-youtube-player's AbstractYouTubePlayerListener (obfuscated c.b.a.a.b.i.a):
// every event ignored unless overridden.
package c.b.a.a.b.i;

import java.util.List;

import c.b.a.a.b.g_2;

/**
 * Gives every player-listener event an empty body, so subclasses override only the events they
 * need.
 */
public abstract class a implements d {
    @Override
    public void j(g_2 player) {
    }

    @Override
    public void f(g_2 player) {
    }

    @Override
    public void h(g_2 player, c.b.a.a.b.f_2 state) {
    }

    @Override
    public void b(g_2 player, float second) {
    }

    @Override
    public void l(g_2 player, float duration) {
    }

    @Override
    public void s(g_2 player, float loadedFraction) {
    }

    @Override
    public void g(g_2 player, String videoId) {
    }

    @Override
    public void p(g_2 player, c.b.a.a.b.e quality) {
    }

    @Override
    public void t(g_2 player, c.b.a.a.b.c_2 rate) {
    }

    @Override
    public void e(g_2 player, c.b.a.a.b.d error) {
    }

    @Override
    public void u(g_2 player, List<c.b.a.a.b.b> captions) {
    }
}
