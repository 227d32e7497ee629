/*
 * Supplies texts for an update dialog by filling the inherited config fields from string resources
 * just before each superclass getter runs.
 */
package app.navigation.screen;

import android.content.Context;
import android.text.TextUtils;

import ru.dorvelin.R;
import ru.dorvelin.app.App;
import updater.core.check.ui.dialog.UpdateDialogConfig;

public class UpdateDialogStrings extends UpdateDialogConfig {

    public UpdateDialogStrings(App app, Context context) {
        super(context);
    }
    @Override
    public String getTitle() {
        // The title becomes the alert string only when the inherited one is empty, so a title set
        // elsewhere survives.
        if (TextUtils.isEmpty(super.getTitle())) {
            this.title = this.context.getResources().getString(R.string.alert);
        }
        return super.getTitle();
    }

    @Override
    public String getCloseText() {
        // The button texts are overwritten with resource strings on every call, so earlier
        // assignments are replaced before the superclass getter runs.
        this.closeText = this.context.getResources().getString(R.string.close_app);
        return super.getCloseText();
    }

    @Override
    public String getUpdateText() {
        this.updateText = this.context.getResources().getString(R.string.update_app);
        return super.getUpdateText();
    }

    @Override
    public String getSkipText() {
        this.skipText = this.context.getResources().getString(R.string.skip_update);
        return super.getSkipText();
    }
}
