package app.screen.certificate;

import android.os.Bundle;

import app.navigation.screen.CertificateScreen;
import app.core.prefs.BaseScreenFragment;

public class CertificateEntryFragment extends BaseScreenFragment {
    @Override
    public void E0(final Bundle savedInstanceState) {
        super.E0(savedInstanceState);

        // Pushes the certificate screen only while O().N() is empty, so a non-empty result never
        // gets a second copy.
        if (O().N().isEmpty()) {
            getNavigator().e(new CertificateScreen());
        }
    }
}
