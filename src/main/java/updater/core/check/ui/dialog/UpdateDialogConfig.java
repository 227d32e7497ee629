// The app's dialog texts holder (missing from the first commit): Gandalf's DialogStringsHolder
// (k.a.a.a.e.a) with named fields and getters, which UpdateDialogStrings fills from resources.
package updater.core.check.ui.dialog;

import android.content.Context;

public class UpdateDialogConfig extends k.a.a.a.e.a {

    public final Context context;
    public String title;
    public String closeText;
    public String updateText;
    public String skipText;

    public UpdateDialogConfig(Context context) {
        super(context);
        this.context = context;
    }

    public String getTitle() {
        return title;
    }

    public String getCloseText() {
        return closeText;
    }

    public String getUpdateText() {
        return updateText;
    }

    public String getSkipText() {
        return skipText;
    }

    @Override
    public String a() {
        return getTitle();
    }

    @Override
    public String b() {
        return getCloseText();
    }

    @Override
    public String c() {
        return getUpdateText();
    }

    @Override
    public String d() {
        return getSkipText();
    }
}
