/*
 * Opens a finished download in a viewer, but only for download ids placed in downloadIds
 * beforehand. Each id is removed on its first broadcast, so it is handled once.
 */
package ru.dorvelin.app;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.StrictMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * BroadcastReceiver for file download.
 */
public class FileDownloadReceiver extends BroadcastReceiver {
    public List</* downloadId */Long> downloadIds = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

        // The long is boxed, so this is remove(Object) and reports whether the id was tracked. A
        // missing extra gives -1, which matches nothing unless -1 was added.
        if (downloadIds.remove(downloadId)) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);

            Cursor cursor = ((DownloadManager) Objects.requireNonNull(context).
                    getSystemService(Context.DOWNLOAD_SERVICE)).query(query);
            if (cursor.moveToFirst()) {
                int colunmIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);

                if (DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(colunmIndex)) {
                    String uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

                    StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                    // An empty builder yields a policy with no checks, and it replaces the VM
                    // policy for the whole process.
                    StrictMode.setVmPolicy(builder.build());

                    Intent openTargetFileIntent = new Intent(Intent.ACTION_VIEW);
                    openTargetFileIntent.setDataAndType(Uri.parse(uriString), "image/*");
                    openTargetFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Needed because a receiver's Context is not an Activity.
                    openTargetFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(openTargetFileIntent);
                }
            }
            cursor.close();
        }
    }
}
