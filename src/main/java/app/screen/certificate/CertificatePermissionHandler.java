/*
 * Handles the outcome of a permission request made from the certificate screen. On grant it starts
 * the image download for the presenter's podcastId. On denial it builds and shows a bottom-sheet
 * dialog with the storage permission message and a settings button. Tapping the root view, hiding
 * the sheet or pressing the button each cancel the dialog, and the button also passes an
 * AppSettingsCommand to the fragment's errorHandler.
 */
package app.screen.certificate;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.permission.PermissionHelper.PermissionCallback;
import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.certificate.CertificateFragment;

public class CertificatePermissionHandler implements PermissionCallback {
    public final CertificateFragment fragment;

    public CertificatePermissionHandler(final CertificateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.startImageDownload(fragment.presenter.podcastId);
    }

    @Override
    public void onDenied() {
        final String message = fragment.getString(R.string.storage_permission_request);

        final c.p.a.e.h.c_2 dialog = new c.p.a.e.h.c_2(fragment.requireContext(), R.style.CustomBottomSheetDialog);
        final View rootView = View.inflate(fragment.requireContext(), R.layout.dialog_one_option, null);
        rootView.setOnClickListener(new DialogCancelClickListener(dialog));

        dialog.setContentView(rootView);

        // The root view was inflated without a parent, so getParent is non-null only after
        // setContentView attaches it, and this line must follow that call.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) rootView.getParent());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // With the collapsed state skipped, a downward drag goes straight to hidden, and
        // DialogStateCallback turns that into a cancel.
        behavior.setSkipCollapsed(true);
        final DialogStateCallback callback = new DialogStateCallback(fragment, dialog);
        behavior.addBottomSheetCallback(callback);

        final AppCompatTextView title = rootView.findViewById(R.id.textViewDialogTitle);
        title.setText(message);

        final AppCompatTextView button = rootView.findViewById(R.id.buttonDialogSubmit);
        button.setText(R.string.settings);
        button.setOnClickListener(new DialogSubmitClickListener(fragment, dialog));

        dialog.setCancelable(true);
        dialog.show();
    }
}
