// Stand-in for Play services' helpers merged into one class (obfuscated c.p.a.d.c.a): Tasks
// factories, ApiException from a Status, and argument checks.
package c.p.a.d.c;

import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import c.p.a.d.l.d0;
import c.p.a.d.l.g_2;

public final class a {
    private a() {
    }

    /** Tasks.forResult(result). */
    public static <T> g_2<T> z(T result) {
        d0<T> task = new d0<>();
        task.setResult(result);
        return task;
    }

    /** Tasks.forException(exception). */
    public static <T> g_2<T> y(Exception exception) {
        d0<T> task = new d0<>();
        task.setException(exception);
        return task;
    }

    /** ApiExceptionUtil.fromStatus(status). */
    public static ApiException A(Status status) {
        return new ApiException(status);
    }

    /** Preconditions.checkNotEmpty(string). */
    public static String h(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** Preconditions.checkArgument(condition, message). */
    public static void e(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
