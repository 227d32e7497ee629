/*
 * Consumer that launches HolderActivity from the activity it receives, with no transition
 * animation.
 */
package app.rxresult;

import android.app.Activity;
import android.content.Intent;

import rx_activity_result2.HolderActivity;

public class ActivityStarter implements k.c.z.g_2 {

   public ActivityStarter(ResultRequester requester) {
  }

  @Override
  public void b(Object value) throws Exception {
    // ActivityFilter runs earlier in startIntent's chain, so this cast holds.
    final Activity activity = (Activity) value;
    activity.startActivity(
        new Intent(activity, HolderActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
  }
}
