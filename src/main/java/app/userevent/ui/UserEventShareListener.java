/*
 * Builds a shareable link for the presenter's event on click and hands its text to the router as a
 * ShareTextCommand. The link path comes from string resources plus the event id, and package
 * identifiers from the running app and from resources are merged into the builder's b bundle. The
 * shared value is the prepared "dynamicLink" from the builder's a bundle when present, otherwise a
 * URI assembled from "domainUriPrefix" and "parameters".
 */
package app.userevent.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.Locale;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.userEvent.UserEventFragment;

import app.navigation.screen.ShareTextCommand;
import app.core.prefs.ScreenRouter;
import app.events.view.UserEventsPresenter;

public final class UserEventShareListener implements View.OnClickListener {

  public final UserEventFragment fragment;

  @Override
  public final void onClick(final View view) {
    final UserEventsPresenter presenter = fragment.presenter;
    final ScreenRouter router = presenter.router;
    // Locale.US keeps the event id in ASCII digits under any device locale; with main prefix M,
    // event prefix E and id 42 the path is M/E/42.
    final String link = String.format(Locale.US, "%s/%s/%d", presenter.resources.getString(R.string.dynamic_link_main_prefix),
        presenter.resources.getString(R.string.dynamic_link_event_prefix), presenter.eventId);
    final c.p.c.o.a linkBuilder = c.p.c.o.b.c().a();
    final Uri linkUri = Uri.parse(link);
    linkBuilder.b.putParcelable("link", linkUri);
    linkBuilder.a(presenter.resources.getString(R.string.dynamic_link_domain_prefix));
    c.p.c.c_2.c();
    final Bundle androidParameters = new Bundle();
    final c.p.c.c_2 app = c.p.c.c_2.c();
    app.a();
    // Stored under "apn", taken from app.a_4 after app.a() has been called.
    androidParameters.putString("apn", app.a_4.getPackageName());
    linkBuilder.b.putAll(androidParameters);
    // Values from the dynamic_link_ios_* resources go under "ibi" and "isi", joining "link" and
    // "apn" in the same bundle.
    final Bundle iosParameters = c.e.c.a.a.m("ibi", presenter.resources.getString(R.string.dynamic_link_ios_package));
    iosParameters.putString("isi", presenter.resources.getString(R.string.dynamic_link_ios_id));
    linkBuilder.b.putAll(iosParameters);
    c.p.c.o.d.f_2.d(linkBuilder.a);
    final Bundle data = linkBuilder.a;
    c.p.c.o.d.f_2.d(data);
    Uri dynamicLink = (Uri) data.getParcelable("dynamicLink");
    // Without a prepared link, assemble it from the domain prefix and the collected parameters
    if (dynamicLink == null) {
      final Uri.Builder uriBuilder = new Uri.Builder();
      final Uri domainUri = Uri.parse(data.getString("domainUriPrefix"));
      uriBuilder.scheme(domainUri.getScheme());
      uriBuilder.authority(domainUri.getAuthority());
      uriBuilder.path(domainUri.getPath());
      final Bundle parameters = data.getBundle("parameters");
      // Each non-null value is appended via toString and null values are skipped, e.g. {a=1,
      // b=null} adds only a=1.
      for (String key : parameters.keySet()) {
        final Object value = parameters.get(key);
        if (value != null) {
          uriBuilder.appendQueryParameter(key, value.toString());
        }
      }
      dynamicLink = uriBuilder.build();
    }
    router.navigateTo(new ShareTextCommand(dynamicLink.toString()));
  }

  public UserEventShareListener(final UserEventFragment fragment) {
    this.fragment = fragment;
  }
}
