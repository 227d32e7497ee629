// Stand-in for the Facebook SDK's InternalAppEventsLogger (obfuscated c.l.b0.u_2): app events
// are not sent anywhere; they are kept in memory and logged.
package c.l.b0;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class u_2 {
    /** The events logger. */
    public final Events a = new Events();

    /** AppEventsLoggerImpl. */
    public static final class Events {
        public final List<String> logged = Collections.synchronizedList(new ArrayList<String>());

        /** logEvent(name, valueToSum, parameters). */
        public void f(String eventName, Double valueToSum, Bundle parameters) {
            logged.add(eventName);
            Log.d("AppEvents", eventName + (parameters != null ? " " + parameters : ""));
        }
    }
}
