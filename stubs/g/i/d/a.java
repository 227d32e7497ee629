// Stands in for androidx.core's ContextCompat under the obfuscated name the app's code calls
// (g.i.d.a): a = checkSelfPermission, b = getColor, both passed to the real ContextCompat.
package g.i.d;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a {

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int b(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
