// Stand-in for the Facebook SDK's CallbackManagerImpl (obfuscated c.l.e0.d): activity results by
// request code, per manager (a) and shared (b).
package c.l.e0;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class d implements c.l.f_2 {
    /** The shared callbacks, guarded by the class. */
    public static final Map<Integer, a> b = new HashMap<>();

    /** This manager's callbacks. */
    public final Map<Integer, a> a = new HashMap<>();

    /** CallbackManagerImpl.Callback. */
    public interface a {
        /** onActivityResult(resultCode, data): true when handled. */
        boolean a(int resultCode, Intent data);
    }

    /** CallbackManagerImpl.RequestCodeOffset. */
    public enum b {
        Login(0);

        private final int offset;

        b(int offset) {
            this.offset = offset;
        }

        /** toRequestCode(): the SDK's request code base 0xface plus the offset. */
        public int d() {
            return 0xface + offset;
        }
    }
}
