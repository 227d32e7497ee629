// Stand-in for android-youtube-player's DefaultPlayerUiController (obfuscated c.b.a.a.a.a): a
// bar of controls over the player: play/pause, full screen, a custom action (hidden until set)
// and a menu; tapping the panel shows or hides the bar. Clicks go through the library's own
// click handler (unnamed.ClickListener, ids 0-4).
package c.b.a.a.a;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import c.b.a.a.b.g_2;

public class a extends c.b.a.a.b.i.a {
    /** The panel over the video. */
    public final FrameLayout panel;
    /** The bar of controls. */
    public final LinearLayout controls;
    public final Button playPauseButton;
    /** The menu button. */
    public final Button g_4;
    /** The full-screen button. */
    public final Button j;
    /** The custom action button. */
    public final Button k;
    /** The menu listener. */
    public View.OnClickListener p;
    /** The full-screen listener. */
    public View.OnClickListener o;
    /** The custom action listener. */
    public View.OnClickListener q;
    /** Shows and hides the controls. */
    public final c.b.a.a.a.d.a r;
    /** The video is playing. */
    public boolean s;
    /** The player. */
    public final g_2 v;

    public a(Context context, g_2 player, View.OnClickListener fullScreenListener) {
        this.v = player;
        this.o = fullScreenListener;
        this.p = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
        panel = new FrameLayout(context);
        controls = new LinearLayout(context);
        controls.setOrientation(LinearLayout.HORIZONTAL);
        r = new c.b.a.a.a.d.a(controls);
        playPauseButton = button(context, "\u25B6", 1);
        j = button(context, "\u26F6", 2);
        k = button(context, "CC", 3);
        k.setVisibility(View.GONE);
        g_4 = button(context, "\u22EE", 4);
        panel.addView(controls, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        panel.setOnClickListener(new unnamed.ClickListener(0, this));
        player.j(this);
    }

    private Button button(Context context, String label, int clickId) {
        Button button = new Button(context);
        button.setText(label);
        button.setOnClickListener(new unnamed.ClickListener(clickId, this));
        controls.addView(button);
        return button;
    }

    /** setCustomAction1(listener): shows the custom action button. */
    public a r(View.OnClickListener listener) {
        q = listener;
        k.setVisibility(listener != null ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    public void h(g_2 player, c.b.a.a.b.f_2 state) {
        s = state == c.b.a.a.b.f_2.PLAYING;
        playPauseButton.setText(s ? "\u275A\u275A" : "\u25B6");
    }
}
