/*
 * Replaces the fragment's firstDialog with a fully expanded report sheet whose submit button
 * reports the message, then closes messageOptionsDialog.
 */
package app.forum.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.forum.ForumFragment;
import ru.dorvelin.domain.model.Message;

public final class ShowReportDialogTask implements Runnable {

    public final ForumFragment fragment;
    public final Message message;

    public ShowReportDialogTask(ForumFragment fragment, Message message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        // The previous firstDialog goes to hideDialog before the field is overwritten and its
        // reference lost.
        fragment.hideDialog(fragment.firstDialog);

        fragment.firstDialog = new c.p.a.e.h.c_2(fragment.requireContext(), R.style.CustomBottomSheetDialog);

        final View view = View.inflate(fragment.requireContext(), R.layout.dialog_two_options, null);

        // A tap on the root view, outside the buttons that have their own listeners, also cancels
        // firstDialog.
        view.setOnClickListener(new DismissDialogClickListener(fragment));

        fragment.firstDialog.setContentView(view);

        // view.getParent() is null until setContentView places the view, so this call must come
        // after it.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Skipping the collapsed state means a drag down goes straight to hidden, where
        // ReportSheetCallback cancels the dialog.
        behavior.setSkipCollapsed(true);

        final ReportSheetCallback callback = new ReportSheetCallback(fragment);

        behavior.addBottomSheetCallback(callback);

        ((TextView) view.findViewById(R.id.textViewDialogTitle)).setText(R.string.report_dialog_message);

        view.findViewById(R.id.buttonDialogCancel).setOnClickListener(new DialogCancelClickListener(fragment));

        final AppCompatTextView submitButton = (AppCompatTextView) view.findViewById(R.id.buttonDialogSubmit);

        submitButton.setText(R.string.send);
        submitButton.setOnClickListener(new ReportSubmitClickListener(fragment, message));

        fragment.firstDialog.setCancelable(true);
        fragment.firstDialog.show();

        // messageOptionsDialog closes only after the new sheet is shown.
        fragment.messageOptionsDialog.cancel();
    }
}
