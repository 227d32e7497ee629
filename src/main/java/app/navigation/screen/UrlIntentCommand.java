/*
 * Builds a view intent for the stored URL string, parsed into a Uri on each call, so the system
 * picks a handler.
 */
package app.navigation.screen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.core.prefs.Screen;

public class UrlIntentCommand extends Screen {
    public final String url;

    public UrlIntentCommand(String url) {
        this.url = url;
    }

    @Override
    public Intent createIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
