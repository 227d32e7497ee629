/*
 * On any click, passes the presenter's repository to c.e.c.a.a.u. The presenter is read at click
 * time, so it must already be bound to the fragment.
 */
package app.screen.certificate;

import android.view.View;

import ru.dorvelin.app.ui.fragment.certificate.CertificateFragment;

public final class CertificateShareClickListener implements View.OnClickListener {
    public final CertificateFragment fragment;

    public CertificateShareClickListener(final CertificateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        c.e.c.a.a.u(fragment.presenter.repository);
    }
}
