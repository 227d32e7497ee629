// Stand-in for ExoPlayer 2's DefaultTrackSelector (obfuscated c.p.a.b.y0.d): the stand-in player
// plays the one audio track of a file, so there is nothing to select.
package c.p.a.b.y0;

public class d {
}
