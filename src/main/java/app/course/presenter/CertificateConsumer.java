/*
 * Reacts to a certificate response by routing to a CertificateUrlScreen built from the response
 * URL, but only when the response reports success.
 */
package app.course.presenter;

import app.navigation.screen.CertificateUrlScreen;
import ru.dorvelin.domain.model.CertificateResponse;

public final class CertificateConsumer implements k.c.z.g_2<CertificateResponse> {
  public final CoursePresenter presenter;

  @Override
  public final void b(CertificateResponse certificateResponse) {
    // Only a success value of exactly 1 navigates; 0 or any other value does nothing.
    if (certificateResponse.getSuccess().intValue() == 1) {
      this.presenter.router.navigateTo(new CertificateUrlScreen(certificateResponse.getUrl()));
    }
  }

  public CertificateConsumer(CoursePresenter coursePresenter) {
    this.presenter = coursePresenter;
  }
}
