package app.core.presentation.global.permission;

import android.Manifest;
import android.content.Context;

import java.util.Arrays;
import java.util.List;

import app.permission.PermissionHelper;

/**
 * The camera and storage permissions that taking an avatar photo needs (missing from the first
 * commit; built like StoragePermissionHelper).
 */
public class BottomSheetHelper extends PermissionHelper {
    public BottomSheetHelper(Context context) {
        super(context);
    }

    @Override
    public List<String> getPermissions() {
        return Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
