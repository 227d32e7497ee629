/*
 * ScreenMarker holding a list of image URL strings, kept as the exact list reference passed in.
 */
package app.forum.command;

import app.core.event.ScreenMarker;

import java.util.List;

public class ImageUrlsCommand implements ScreenMarker {
    public final List<String> imageUrls;

    public ImageUrlsCommand(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }
}
