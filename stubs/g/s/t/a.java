// Stands in for androidx.media's NotificationCompat.MediaStyle, which the app's code names g.s.t.a;
// the androidx.media library is not on the class path. It shows the compact-view actions through
// the platform's Notification.MediaStyle.
package g.s.t;

import android.app.Notification;
import android.app.PendingIntent;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public class a extends NotificationCompat.Style {

    /** Indices of the actions shown in the compact view. */
    public int[] b;

    /** The cancel button's intent (only used by pre-Lollipop media notifications). */
    public PendingIntent c;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        Notification.MediaStyle style = new Notification.MediaStyle();
        if (b != null) {
            style.setShowActionsInCompactView(b);
        }
        builder.getBuilder().setStyle(style);
    }
}
