/*
 * Builds the ScreenRouter for the certificate entry fragment. It gets the fragment-scoped
 * RouterViewModel, then reads the router field of whatever getRouter returns for the injected
 * AppRouter.
 */
package app.auth.extras;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import javax.inject.Provider;

import app.core.prefs.AppRouter;
import app.core.prefs.RouterViewModel;
import app.core.prefs.ScreenRouter;
import app.screen.certificate.CertificateEntryFragment;

public final class ScreenViewModelProviderCertificate implements Provider {
    public final Provider<AppRouter> ownerProvider;
    public final Provider<CertificateEntryFragment> certificateFragmentProvider;

    public ScreenViewModelProviderCertificate(Provider<AppRouter> ownerProvider, Provider<CertificateEntryFragment> certificateFragmentProvider) {
        this.ownerProvider = ownerProvider;
        this.certificateFragmentProvider = certificateFragmentProvider;
    }

    @Override
    public Object get() {
        AppRouter owner = ownerProvider.get();
        CertificateEntryFragment certificateFragment = certificateFragmentProvider.get();
        // The model lives in this fragment's ViewModelStore, so every call for the same fragment
        // instance reuses one RouterViewModel. NewInstanceFactory needs a no-argument constructor
        // to create it the first time.
        RouterViewModel model = (new ViewModelProvider(certificateFragment, new ViewModelProvider.NewInstanceFactory())).get(RouterViewModel.class);
        ScreenRouter r = (ScreenRouter) model.getRouter(owner).router;
        Objects.requireNonNull(r, "Cannot return null from a non-@Nullable @Provides method");
        return r;
    }
}
