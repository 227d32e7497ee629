/*
 * Shows a certificate image under a toolbar and lets the user save it to the public Downloads
 * folder. onCreate registers a receiver for download-complete broadcasts and onDestroy unregisters
 * it, so these two calls must stay paired. startImageDownload queues the download and stores its
 * id in downloadId. The receiver checks each broadcast against that id and posts a completion
 * message through the presenter. onViewCreated hands each toolbar icon a listener object that
 * holds this fragment, while populateData and updateToolbar are called from outside to fill the
 * image and the avatar.
 */
package ru.dorvelin.app.ui.fragment.certificate;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import c.i.a.g_2;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.core.message.SystemMessage;
import app.core.message.SystemMessenger;
import app.core.prefs.ScreenRouter;
import app.permission.StoragePermissionHelper;
import app.gallery.TopInsetsListener;
import app.base.ui.BaseFragment;
import app.presentation.podcast.PodcastPresenter;
import app.presentation.podcast.PodcastView2;
import app.ui.callbacks.AppRequestBuilder;
import app.screen.certificate.CertificatePermissionClickListener;
import app.screen.certificate.CertificateRetryClickListener;
import app.screen.certificate.CertificateShareClickListener;
import ru.dorvelin.R;
import ru.dorvelin.app.ui.view.Toolbar;
import ru.dorvelin.domain.model.User;

public class CertificateFragment extends BaseFragment implements PodcastView2 {

    public l.a.a<PodcastPresenter> presenterProvider;
    public PodcastPresenter presenter;

    @BindView(R.id.content)
    public View content;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.certificateImageView)
    public AppCompatImageView certificateImageView;

    public TopInsetsListener windowInsetsListener;
    public StoragePermissionHelper insetsCallback;
    public ScreenRouter errorHandler;
    public User user;

    /**
     * Holds only the id of the latest queued download. Each startImageDownload call overwrites it,
     * so when an earlier download finishes it no longer matches and posts no message. It stays
     * null until a download is queued, and becomes null when no DownloadManager was available.
     */
    public Long downloadId;

    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra is read with -1 as its default and boxed to a Long. A broadcast without an
            // id therefore yields -1, and equals below compares the values, not the boxes.
            Long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Broadcasts for downloads this fragment did not queue, or that arrive before any
            // download was queued, fall through with no effect.
            if (downloadId != null && downloadId.equals(id)) {
                SystemMessenger messages = presenter.messages;
                // Only presenter.messages is used here, not any view. This matters because the
                // receiver stays registered for the fragment's whole lifetime, which outlasts its
                // view.
                messages.messages.b(new SystemMessage(null, R.string.certificate_download_complete, null,
                        SystemMessage.MessageType.BAR));
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The receiver is tied to the fragment's lifetime rather than its view's, so completions
        // are still heard after the view is gone. onDestroy must unregister this same instance.
        requireContext().registerReceiver(downloadReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // Unregistering happens before super.onDestroy, so the receiver no longer points at the
        // fragment once it is destroyed. Unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        requireContext().unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }

    @Override
    public void startImageDownload(String imageUrl) {
        Uri uri = Uri.parse(imageUrl);
        // The last path segment is used as the file name
        List<String> segments = Arrays.asList(uri.getPath().split("/"));
        // Example: a path of /files/cert/abc.png splits into "", files, cert and abc.png, so
        // fileName is abc.png. String.split drops trailing empty strings, so a path ending in a
        // slash yields the segment before that slash.
        String fileName = segments.get(segments.size() - 1);

        // The file is saved in the shared Downloads folder under the URL's own last segment. Two
        // certificates whose URLs end in the same segment therefore target the same path.
        File destination = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(imageUrl))
                                                  .setTitle(fileName)// Title of the Download Notification
                                                  .setDescription(getString(R.string.downloading))// Description of the Download Notification
                                                  .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)// Visibility of the download Notification
                                                  .setDestinationUri(Uri.fromFile(destination))// Uri of the destination file
                                                  .setAllowedOverMetered(true)// Set if download is allowed on Mobile network
                                                  .setAllowedOverRoaming(true);// Set if download is allowed on roaming network
        DownloadManager downloadManager = (DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // getSystemService can return null. In that case nothing is queued, downloadId becomes
        // null, and the receiver lets every later broadcast pass.
        downloadId = downloadManager != null ? Long.valueOf(downloadManager.enqueue(request)) : null;
        // The app's FileDownloadReceiver opens the file once this download completes.
        if (downloadId != null) ((ru.dorvelin.app.App) requireContext().getApplicationContext()).fileDownloadReceiver.downloadIds.add(downloadId);
    }

    @Override
    public void updateToolbar() {
        // Repeats the avatar call from onViewCreated, so a changed user field is shown without
        // rebuilding the view.
        toolbar.setRightMainAvatar(user);
    }

    @Override
    public void populateData(String imageUrl) {
        // The same builder takes the URL and is then cast to AppRequestBuilder for the rest of the
        // chain. The cast depends on the runtime type returned here.
        g_2 builder = k.c.d0.a.T(this).n();
        builder.L(imageUrl);
        ((AppRequestBuilder) builder).Q(1600, 1600)
        .q(R.drawable.icon_bw)
        .H(certificateImageView);
    }

    @Override
    public void handleBackPress() {
        errorHandler.exit();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_certificate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The listener is attached before requestApplyInsets, so the insets dispatched by that
        // request reach it right away.
        content.setOnApplyWindowInsetsListener(windowInsetsListener);
        content.requestApplyInsets();
        toolbar.setTitle(R.string.certificate);
        toolbar.setLeftMainIcon(R.drawable.ic_back_rounded);
        // The back icon, the avatar and the download icon each get a listener that holds this
        // fragment. The download icon goes to CertificatePermissionClickListener instead of
        // calling startImageDownload directly.
        toolbar.setOnLeftMainIconClickListener(new CertificateRetryClickListener(this));
        toolbar.setRightMainAvatar(user);
        toolbar.setOnRightMainIconClickListener(new CertificateShareClickListener(this));
        toolbar.setRightSecondIcon(R.drawable.ic_download_rounded);
        toolbar.setOnRightSecondIconClickListener(new CertificatePermissionClickListener(this));
    }
}
