/*
 * Cancels the fragment's optionDialog on click, the same dialog CloseAndEmitClickListener cancels
 * before navigating, but with no further action.
 */
package app.forum.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.forum.ForumFragment;

public final class DismissBottomSheetClickListener implements View.OnClickListener {

    public final ForumFragment fragment;

    public DismissBottomSheetClickListener(ForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.optionDialog.cancel();
    }
}
