/*
 * Success callback for the same link check. It reads the link string from result.a.c_4, parses it
 * as a Uri and asks the activity to open the content named by its last two path segments. If that
 * open returns false and silent is false, it falls back to a PushScreen.
 */
package app.ui.callbacks;

import android.net.Uri;

import app.navigation.screen.PushScreen;

import java.util.List;
import java.util.Objects;

import ru.dorvelin.app.ui.AppActivity;

public final class UriCheckSuccessListener implements c.p.a.d.l.e {
    public final AppActivity activity;
    public final boolean silent;

    public UriCheckSuccessListener(AppActivity appActivity, boolean silent) {
        this.activity = appActivity;
        this.silent = silent;
    }

    @Override
    public final void d(Object obj) {
        AppActivity appActivity = this.activity;
        boolean silent = this.silent;
        c.p.c.o.c_2 result = (c.p.c.o.c_2) obj;
        Objects.requireNonNull(appActivity);
        if (result != null) {
            Uri uri = null;
            c.p.c.o.d.a data = result.a;
            // Uri.parse returns a Uri for any non-null string, so this check passes whenever data
            // and its c_4 are both set.
            if (((data == null || data.c_4 == null) ? null : Uri.parse(result.a.c_4)) != null) {
                c.p.c.o.d.a linkData = result.a;
                if (linkData != null && linkData.c_4 != null) {
                    uri = Uri.parse(linkData.c_4);
                }
                // The last two path segments name the content to open.
                List<String> pathSegments = uri.getPathSegments();
                // For the path /a/b/c, the call gets b and c. A path with fewer than two segments
                // does nothing, even when silent is false.
                if (pathSegments.size() > 1 && !appActivity.openContentFromIntent(pathSegments.get(pathSegments.size() - 2), pathSegments.get(pathSegments.size() - 1), silent) && !silent) {
                    appActivity.router.d(new PushScreen());
                }
            }
        }
    }
}
