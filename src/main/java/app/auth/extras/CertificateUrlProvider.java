/*
 * Supplies the certificate URL that the certificate entry fragment was given, reading it from the
 * fragment's argument Bundle on every get() call.
 */
package app.auth.extras;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import javax.inject.Provider;

import app.screen.certificate.CertificateEntryFragment;

public final class CertificateUrlProvider implements Provider {
    public final Provider<CertificateEntryFragment> fragmentProvider;

    public CertificateUrlProvider(Provider<CertificateEntryFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        Fragment fragment = fragmentProvider.get();
        Bundle arguments = fragment.getArguments();
        // Unlike most argument readers here, a missing Bundle gets no default value: get() throws
        // IllegalStateException.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " does not have any arguments.");
        }
        String url = arguments.getString("ARG_CERTIFICATE_URL");
        // Bundle.getString returns null when the key is absent, so a Bundle without
        // ARG_CERTIFICATE_URL fails here with NullPointerException.
        Objects.requireNonNull(url, "Cannot return null from a non-@Nullable @Provides method");
        return url;
    }
}
