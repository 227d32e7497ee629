package app.core.android.global.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import java.util.Arrays;
import java.util.List;

import app.permission.PermissionHelper;

/**
 * Asks for the camera together with both storage permissions (through Dexter, as
 * StoragePermissionHelper does for storage alone), for taking a picture to attach.
 */
public class PermissionRequester extends PermissionHelper {

    public PermissionRequester(Context context) {
        super(context);
    }

    @Override
    public List<String> getPermissions() {
        return Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void request(Activity activity, PermissionCallback callback) {
        requestPermissions(activity, callback);
    }
}
