// The app's merged static helpers under this name (R8 put them beside RxJava's plugins): Glide
// request managers for a fragment or view (GlideApp.with), dp to px, screen height, playback
// time labels, keyboard hiding and a collection size hint.
package k.c.d0;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import java.util.Collection;
import java.util.Locale;

import app.ui.callbacks.AppRequestManager;

public final class a {

    private a() {
    }

    /**
     * GlideApp.with(fragment): the request manager tied to the fragment's lifecycle. The app's
     * Glide module has Glide create AppRequestManagers, so the one Glide hands out is one.
     */
    public static AppRequestManager T(Fragment fragment) {
        return (AppRequestManager) (Object) Glide.with(fragment);
    }

    /** GlideApp.with(view). */
    public static AppRequestManager S(View view) {
        return (AppRequestManager) (Object) Glide.with(view);
    }

    /** dp to px with the context's display metrics. */
    public static Float m(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The screen height in px (bottom sheets peek at full height). */
    public static int s(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** A playback time in milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String t(int millis) {
        return u(millis);
    }

    /** A playback time in milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String u(long millis) {
        long seconds = Math.max(millis, 0L) / 1000L;
        long hours = seconds / 3600L;
        long minutes = seconds % 3600L / 60L;
        long secs = seconds % 60L;
        if (hours > 0L) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    /** Hides the soft keyboard shown for view (the window's content when view is null). */
    public static void x(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        View target = view != null ? view : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    /** Hides the soft keyboard of the activity's focused view. */
    public static void w(Activity activity) {
        x(activity, activity.getCurrentFocus());
    }

    /** Kotlin's collectionSizeOrDefault: a collection's size, else the given default. */
    public static int l(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
