package app.permission;

import lombok.RequiredArgsConstructor;

/**
 * Maps a permission to {@code true} when it is not granted yet.
 */
@RequiredArgsConstructor
public final class PermissionFilter implements c.f.a.c.b {

    public final PermissionHelper permissionHelper;

    /**
     * The argument must be a permission String; any non-zero check result counts as not yet
     * granted.
     */
    @Override
    public final Object d(Object obj) {

        PermissionHelper permissionHelper = this.permissionHelper;

        String permission = (String) obj;

        return g.i.d.a.a(permissionHelper.context, permission) != 0;

    }

}
