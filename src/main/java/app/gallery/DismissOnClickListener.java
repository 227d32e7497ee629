/*
 * Click listener that dismisses its gallery popup on any click; GalleryPopup gives it to every
 * gallery page.
 */
package app.gallery;

import android.view.View;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class DismissOnClickListener implements View.OnClickListener {
    public final GalleryPopup popup;
    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
    }
}
