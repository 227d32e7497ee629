// Stand-in for Gandalf's OnUpdateSelectedListener (not served).
package k.a.a.a.g;

import android.app.Activity;

public interface b {

    /**
     * The user chose to update.
     */
    void a(Activity activity);
}
