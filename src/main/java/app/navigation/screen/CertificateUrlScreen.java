/*
 * Screen carrying a certificate URL into a new CertificateEntryFragment each time createFragment
 * runs.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import app.screen.certificate.CertificateEntryFragment;

public class CertificateUrlScreen extends Screen {

    public String certificateUrl;

    public CertificateUrlScreen(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    @Override
    public Fragment createFragment() {
        Fragment fragment = new CertificateEntryFragment();
        Bundle bundle = new Bundle();
        // The fragment must read the same ARG_CERTIFICATE_URL key to get the URL back.
        bundle.putString("ARG_CERTIFICATE_URL", certificateUrl);
        fragment.setArguments(bundle);
        return fragment;
    }
}
