// Stand-in for android-youtube-player's LegacyYouTubePlayerView: the player and its controls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class LegacyYouTubePlayerView extends FrameLayout {
    private final WebViewYouTubePlayer youTubePlayer;
    /** The full-screen helper. */
    public final YouTubePlayerView.FullScreenHelper f;
    public final c.b.a.a.a.a playerUiController;

    public LegacyYouTubePlayerView(Context context, YouTubePlayerView.FullScreenHelper fullScreenHelper) {
        super(context);
        this.f = fullScreenHelper;
        // A plain player with no WebView; the library's view loads the YouTube IFrame player in a
        // WebView and takes its state from it.
        this.youTubePlayer = new WebViewYouTubePlayer();
        this.playerUiController = new c.b.a.a.a.a(context, youTubePlayer, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                f.toggle();
            }
        });
        addView(playerUiController.panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** getYouTubePlayer(). */
    public WebViewYouTubePlayer getYouTubePlayer$youtube_player_release() {
        return youTubePlayer;
    }
}
