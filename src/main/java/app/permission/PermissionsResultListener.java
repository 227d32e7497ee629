/*
 * Turns a Dexter multi-permission report into the helper's callback.
 */
package app.permission;

import android.annotation.SuppressLint;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;

@SuppressLint("MissingPermission")

public class PermissionsResultListener extends BaseMultiplePermissionsListener {

    public final PermissionHelper.PermissionCallback callback;

    public PermissionsResultListener(PermissionHelper permissionHelper, PermissionHelper.PermissionCallback callback) {

        this.callback = callback;

    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {

        // onGranted only when every permission in the report is granted; a partial grant, such as
        // write granted and read refused, reports onDenied.
        if (report.areAllPermissionsGranted()) {

            callback.onGranted();

        }
        else {

            callback.onDenied();

        }

    }

}
