/*
 * Dismiss listener that sets the hosting Activity's status bar to colorTransparent, undoing the
 * tint GalleryPopup applies when shown.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.widget.PopupWindow;

import java.util.Objects;

import lombok.RequiredArgsConstructor;

import ru.dorvelin.R;

@RequiredArgsConstructor
public final class StatusBarResetListener implements PopupWindow.OnDismissListener {
    public final GalleryPopup popup;
    public final Context context;
    @Override
    public final void onDismiss() {
        GalleryPopup galleryPopup = this.popup;
        Context context = this.context;
        try {
            // Reaches the Activity through context wrappers with the popup's findActivity;
            // requireNonNull turns a missing Activity into the exception caught below.
            Objects.requireNonNull(galleryPopup.findActivity(context)).getWindow().setStatusBarColor(g.i.d.a.b(context, R.color.colorTransparent));
        } catch (NullPointerException e) {
            // no activity behind the context: nothing to reset
        }
    }
}
