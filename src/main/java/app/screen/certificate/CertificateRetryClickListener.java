/*
 * Click listener that forwards every click to b on the fragment's errorHandler, ignoring which
 * view was clicked.
 */
package app.screen.certificate;

import android.view.View;

import ru.dorvelin.app.ui.fragment.certificate.CertificateFragment;

public final class CertificateRetryClickListener implements View.OnClickListener {
    public final CertificateFragment fragment;

    public CertificateRetryClickListener(final CertificateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        fragment.errorHandler.b();
    }
}
