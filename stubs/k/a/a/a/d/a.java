// Stand-in for Gandalf's HistoryChecker (not served): remembers the skipped optional version and
// the dismissed alert (keys "optionalUpdate" and "alert", which the app also writes).
package k.a.a.a.d;

import android.content.Context;
import android.content.SharedPreferences;

import io.github.btkelly.gandalf.models.Alert;
import io.github.btkelly.gandalf.models.OptionalUpdate;

public class a {

    public final SharedPreferences a;

    public a(Context context) {
        this.a = context.getSharedPreferences("gandalf_history", Context.MODE_PRIVATE);
    }

    public boolean a(OptionalUpdate optionalUpdate) {
        String skipped = a.getString("optionalUpdate", null);
        return skipped != null && skipped.equals(optionalUpdate.getOptionalVersion());
    }

    public boolean a(Alert alert) {
        String shown = a.getString("alert", null);
        return shown != null && shown.equals(alert.getMessage());
    }
}
