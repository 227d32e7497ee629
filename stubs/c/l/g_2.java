// Stand-in for the Facebook SDK's FacebookCallback (obfuscated c.l.g_2): the outcome of a login.
// The methods do nothing unless overridden.
package c.l;

import com.facebook.FacebookException;

public interface g_2<RESULT> {
    default void onSuccess(RESULT result) {
    }

    default void onCancel() {
    }

    default void onError(FacebookException error) {
    }
}
