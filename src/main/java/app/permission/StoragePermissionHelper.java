/*
 * Permission helper for external storage write and read; getPermissions builds a new fixed-size
 * list on each call.
 */
package app.permission;

import android.Manifest;
import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class StoragePermissionHelper extends PermissionHelper {

    public StoragePermissionHelper(Context context) {

        super(context);

    }

    @Override
    public List<String> getPermissions() {

        return Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

}
