/*
 * Builds and shows a bottom-sheet ban confirmation for a message's author, replacing whatever
 * sheet the ForumFragment holds in thirdDialog. The author id goes to BlockUserClickListener on
 * the submit button. Cancel is handled by CancelSheetClickListener, and a tap on the content view
 * reaches DismissOptionsClickListener. Once the new sheet is shown, run() cancels
 * messageOptionsDialog, so that field must be set beforehand.
 */
package app.forum.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.forum.ForumFragment;
import ru.dorvelin.domain.model.Message;

public final class BanUserDialogRunnable implements Runnable {
    public final ForumFragment fragment;
    public final Message message;

    public BanUserDialogRunnable(ForumFragment forumFragment, Message message2) {
        this.fragment = forumFragment;
        this.message = message2;
    }

    @Override
    public final void run() {
        ForumFragment forumFragment = this.fragment;
        Message message2 = this.message;
        Long id = message2.getAuthor().getId();
        // The previous sheet is hidden before the field is overwritten, so it is not left on
        // screen with no reference to it.
        forumFragment.hideDialog(forumFragment.thirdDialog);
        forumFragment.thirdDialog = new c.p.a.e.h.c_2(forumFragment.requireContext(), R.style.CustomBottomSheetDialog);
        View inflate = View.inflate(forumFragment.requireContext(), R.layout.dialog_two_options, null);
        inflate.setOnClickListener(new DismissOptionsClickListener(forumFragment));
        forumFragment.thirdDialog.setContentView(inflate);
        // The behavior comes from the content view's parent, which exists only after
        // setContentView. With skipCollapsed, a swipe down hides the sheet instead of stopping
        // half-open.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) inflate.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setSkipCollapsed(true);
        OptionsSheetCallback optionsSheetCallback = new OptionsSheetCallback(forumFragment);
        behavior.addBottomSheetCallback(optionsSheetCallback);
        ((TextView) inflate.findViewById(R.id.textViewDialogTitle)).setText(R.string.ban_user_dialog_message);
        inflate.findViewById(R.id.buttonDialogCancel).setOnClickListener(new CancelSheetClickListener(forumFragment));
        TextView textView = (AppCompatTextView) inflate.findViewById(R.id.buttonDialogSubmit);
        textView.setText(R.string.ok);
        textView.setOnClickListener(new BlockUserClickListener(forumFragment, id));
        forumFragment.thirdDialog.setCancelable(true);
        forumFragment.thirdDialog.show();
        forumFragment.messageOptionsDialog.cancel();
    }
}
