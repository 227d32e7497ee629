/*
 * A base destination named by its runtime class's canonical name. Subclasses override createIntent
 * or createFragment, and both return null by default.
 */
package app.core.prefs;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public abstract class Screen {

    public String screenName;

    {
        screenName = getClass().getCanonicalName();
    }

    public Intent createIntent(Context context) {
        return null;
    }

    public Fragment createFragment() {
        return null;
    }

}
