/*
 * Base for a permission set named by getPermissions. requestPermissions checks each permission
 * through PermissionFilter. If any is still missing, it asks Dexter for the whole set and reports
 * through PermissionsResultListener. Otherwise it calls onGranted directly.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;

import com.karumi.dexter.Dexter;

import java.util.List;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor

public abstract class PermissionHelper {

    public abstract List<String> getPermissions();

    /**
     * Read by PermissionFilter for the self-permission check.
     */
    public final Context context;

    public void requestPermissions(Activity activity, PermissionCallback permissionCallback) {

        c.f.a.b permissionStream = c.f.a.b.l(getPermissions());

        PermissionFilter deniedFilter = new PermissionFilter(this);

        c.f.a.f.c_2 deniedFlags = new c.f.a.f.c_2<>(permissionStream.b, deniedFilter);

        // true as soon as any permission is not granted yet
        boolean needRequestPermission = false;

        // Stops at the first missing permission. If write is granted but read is not, the flags
        // are false then true and the full list is requested; an empty list requests nothing and
        // reports onGranted.
        while (deniedFlags.hasNext()) {

            if ((Boolean) deniedFlags.next()) {

                needRequestPermission = true;

                break;

            }

        }

        if (needRequestPermission) {

            // onSameThread makes Dexter deliver the listener callbacks on the calling thread.
            Dexter.withActivity(activity)

                    .withPermissions(getPermissions())

                    .withListener(new PermissionsResultListener(this, permissionCallback))

                    .onSameThread()

                    .check();

        }
        else {

            permissionCallback.onGranted();

        }

    }

    public interface PermissionCallback {

        void onGranted();

        void onDenied();

    }

}
