/*
 * Sets up the certificate tab's child navigation by installing CertificateScreen as its root
 * screen when created.
 */
package app.screen.certificate;

import android.os.Bundle;

import app.navigation.screen.CertificateScreen;
import app.core.prefs.BaseScreenFragment;

public class CertificateEntryFragment extends BaseScreenFragment {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A root is set only while no child fragments exist, so a fragment whose children were
        // restored does not get a second root.
        if (getChildFragmentManager().getFragments().isEmpty()) {
            getNavigator().setRootScreen(new CertificateScreen());
        }
    }
}
