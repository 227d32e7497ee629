/*
 * Builds an intent that opens the system app-details page for this app's own package, read from
 * the context at call time. The new-task flag lets it start from a context that is not an
 * activity.
 */
package app.navigation.screen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.core.prefs.Screen;

public class AppSettingsCommand extends Screen {
    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
