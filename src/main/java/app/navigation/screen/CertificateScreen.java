/*
 * Screen creating a fresh CertificateFragment on each call, with an empty argument bundle
 * attached.
 */
package app.navigation.screen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.prefs.Screen;
import ru.dorvelin.app.ui.fragment.certificate.CertificateFragment;

public class CertificateScreen extends Screen {
    @Override
    public Fragment createFragment() {
        Fragment fragment = new CertificateFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
