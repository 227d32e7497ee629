/*
 * Extends SearchTextWatcher with a public callback field. The initial value and the keyboard flag
 * go unchanged to the superclass constructor.
 */
package app.ui.fragment.profileedit.callbacks;

import app.gallery.SearchTextWatcher;
import ru.dorvelin.app.ui.fragment.profile.edit.ProfileEditFragment;

public class ProfileEditRequest extends SearchTextWatcher {

    public final c.f.a.c.a callback;

    public ProfileEditRequest(ProfileEditFragment editFragment, String initialValue, boolean showRenameKeyboard, c.f.a.c.a callback) {
        super(initialValue, showRenameKeyboard);
        this.callback = callback;
    }
}
