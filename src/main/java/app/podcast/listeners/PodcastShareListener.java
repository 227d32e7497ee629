/*
 * Builds a shareable link for the current podcast and passes it to the router as a
 * ShareTextCommand. First it forms a plain URL from the main prefix, the podcast prefix and the
 * podcast id. Then it fills a link builder's bundles with that URL, a domain prefix, the app
 * package name under "apn" and two iOS values under "ibi" and "isi". If the parameters hold no
 * "dynamicLink" Uri, a long link is built from the domain prefix plus each non-null parameter as a
 * query argument.
 */
package app.podcast.listeners;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.Locale;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.podcast.PodcastFragment;

import app.navigation.screen.ShareTextCommand;
import app.core.prefs.ScreenRouter;
import app.player.podcast.PodcastPresenter;

public final class PodcastShareListener implements View.OnClickListener {
    public final PodcastFragment fragment;

    public PodcastShareListener(final PodcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        PodcastPresenter presenter = fragment.presenter;
        ScreenRouter router = presenter.navigator;
        // Locale.US keeps %d in ASCII digits whatever the device locale. For example, prefixes "a"
        // and "b" with id 42 give "a/b/42". currentPodcast must be non-null.
        String link = String.format(Locale.US, "%s/%s/%d", presenter.resources.getString(R.string.dynamic_link_main_prefix),
                presenter.resources.getString(R.string.dynamic_link_podcast_prefix), Long.valueOf(presenter.currentPodcast.getId()));
        c.p.c.o.a linkBuilder = c.p.c.o.b.c().a();
        Uri uri = Uri.parse(link);
        linkBuilder.b.putParcelable("link", uri);
        linkBuilder.a(presenter.resources.getString(R.string.dynamic_link_domain_prefix));
        c.p.c.c_2.c();
        Bundle androidParameters = new Bundle();
        c.p.c.c_2 firebaseApp = c.p.c.c_2.c();
        firebaseApp.a();
        // The app's package name goes under "apn" in a separate Bundle, which is then merged into
        // the builder's bundle with putAll.
        androidParameters.putString("apn", firebaseApp.a_4.getPackageName());
        linkBuilder.b.putAll(androidParameters);
        Bundle iosParameters = c.e.c.a.a.m("ibi", presenter.resources.getString(R.string.dynamic_link_ios_package));
        iosParameters.putString("isi", presenter.resources.getString(R.string.dynamic_link_ios_id));
        linkBuilder.b.putAll(iosParameters);
        c.p.c.o.d.f_2.d(linkBuilder.a);
        Bundle linkParameters = linkBuilder.a;
        c.p.c.o.d.f_2.d(linkParameters);
        Uri dynamicLink = (Uri) linkParameters.getParcelable("dynamicLink");
        // Without an explicit dynamic link, assemble the long link from the domain prefix and the parameters
        if (dynamicLink == null) {
            Uri.Builder builder = new Uri.Builder();
            // The scheme, authority and path of the domain prefix become the base of the long
            // link. Its query parameters are then appended to that base.
            Uri domainUri = Uri.parse(linkParameters.getString("domainUriPrefix"));
            builder.scheme(domainUri.getScheme());
            builder.authority(domainUri.getAuthority());
            builder.path(domainUri.getPath());
            Bundle queryParameters = linkParameters.getBundle("parameters");
            // Null values are skipped. Every other value is turned into text with toString, and
            // appendQueryParameter percent-encodes it. The parameters appear in the order that
            // keySet returns them.
            for (String key : queryParameters.keySet()) {
                Object value = queryParameters.get(key);
                if (value != null) {
                    builder.appendQueryParameter(key, value.toString());
                }
            }
            dynamicLink = builder.build();
        }
        // On both paths the shared text is the full link string taken from the Uri.
        String shareText = dynamicLink.toString();
        router.navigateTo(new ShareTextCommand(shareText));
    }
}
