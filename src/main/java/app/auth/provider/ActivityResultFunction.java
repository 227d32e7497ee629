/*
 * Captures one activity result and forwards it to the login provider in a registry map entry,
 * returning that provider's handled flag. AuthProviderHub applies it lazily to each registry
 * entry.
 */
package app.auth.provider;

import android.content.Intent;

import java.util.Map;

import c.f.a.c.b;

public final class ActivityResultFunction implements b {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResultFunction(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final Object d(Object object) {
        int requestCode = this.requestCode;
        int resultCode = this.resultCode;
        Intent data = this.data;
        // The argument must be a Map.Entry whose value is a LoginProvider; anything else fails the
        // casts with ClassCastException.
        return ((LoginProvider) ((Map.Entry) object).getValue()).onActivityResult(requestCode, resultCode, data);
    }
}
