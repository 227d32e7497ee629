/*
 * Builds a plain-text send intent for the given text and wraps it in a system chooser.
 */
package app.navigation.screen;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.core.prefs.Screen;
import ru.dorvelin.R;

public class ShareTextCommand extends Screen {
    public final String text;
    /**
     * Empty means use the share string resource; createIntent fills it in on the first call and
     * keeps it afterwards.
     */
    public String chooserTitle = "";

    public ShareTextCommand(String text) {
        this.text = text;
    }

    @Override
    public Intent createIntent(Context context) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        // Duplicates the text under sms_body, an extra some SMS apps read instead of EXTRA_TEXT.
        sendIntent.putExtra("sms_body", text);
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        sendIntent.setType("text/plain");
        if (TextUtils.isEmpty(chooserTitle)) {
            chooserTitle = context.getResources().getString(R.string.share);
        }
        return Intent.createChooser(sendIntent, chooserTitle);
    }
}
