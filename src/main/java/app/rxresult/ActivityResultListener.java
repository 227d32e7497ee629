/*
 * Callbacks for a pending request's outcome; extending Serializable marks every implementation as
 * serializable.
 */
package app.rxresult;

import android.content.Intent;

import java.io.Serializable;

public interface ActivityResultListener extends Serializable {

    void onError(Throwable error);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
