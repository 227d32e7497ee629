/*
 * Empty interface that AudioPlayer.setPlayerListener accepts as its listener type.
 */
package app.common;

public interface Marker {
}
