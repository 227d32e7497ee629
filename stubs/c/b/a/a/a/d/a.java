// Stand-in for android-youtube-player's FadeViewHelper (obfuscated c.b.a.a.a.d.a): shows and
// hides the controls.
package c.b.a.a.a.d;

import android.view.View;

public class a {
    public final View target;
    /** The controls are visible. */
    public boolean d = true;

    public a(View target) {
        this.target = target;
    }

    /** Fades the controls to the given alpha: 0 hidden, 1 shown. */
    public void a(float alpha) {
        d = alpha > 0f;
        target.animate().cancel();
        target.animate().alpha(alpha).setDuration(300).start();
    }
}
