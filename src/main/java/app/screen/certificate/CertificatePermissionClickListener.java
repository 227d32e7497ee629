/*
 * Click listener that asks the fragment's insetsCallback to request permissions for the host
 * activity and hands the result to a CertificatePermissionHandler bound to the same fragment.
 */
package app.screen.certificate;

import android.view.View;

import ru.dorvelin.app.ui.fragment.certificate.CertificateFragment;

public final class CertificatePermissionClickListener implements View.OnClickListener {
    public final CertificateFragment fragment;

    public CertificatePermissionClickListener(final CertificateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // A new handler is built on every click, and requireActivity throws if the fragment is not
        // attached.
        fragment.insetsCallback.requestPermissions(fragment.requireActivity(), new CertificatePermissionHandler(fragment));
    }
}
