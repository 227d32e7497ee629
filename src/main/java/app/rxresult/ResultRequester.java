/*
 * Starts an intent for an activity or fragment owner and returns subject as the result stream.
 * startIntent puts the request in HolderActivity's static field, then polls every 50 ms and
 * launches HolderActivity from the first tracked activity. The listener chosen there later pushes
 * the result into subject.
 */
package app.rxresult;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.service.holder.ComponentHolder;

import rx_activity_result2.HolderActivity;

public class ResultRequester<T> {

   public final Class ownerClass;
   public final boolean isActivityOwner;
   public final k.c.f0.a<ActivityResult<T>> subject = new k.c.f0.a<>();

  public ResultRequester(T owner) {
    // Registration must come first, because startIntent and both listeners read the tracked
    // activity through ComponentHolder.component.
    if (ComponentHolder.component == null) {
      throw new IllegalStateException(
          "You must call RxActivityResult.register(application) before attempting to use startIntent");
    }
    // Keeps the exact runtime class; matching uses ==, so subclasses never match.
    ownerClass = owner.getClass();
    this.isActivityOwner = (owner instanceof Activity);
  }

  /**
   * Searches depth first and returns the first visible fragment of exactly ownerClass; otherwise
   * it searches an added fragment's children before the next sibling. A null list gives null.
   */
  public Fragment findFragment(List<Fragment> fragments) {
    if (fragments == null) {
      return null;
    }
    for (Fragment child : fragments) {
      if (child != null && child.isVisible() && (child.getClass() == ownerClass)) {
        return child;
      } else {
        // if this child fragment doesn't satisfy condition, check its children
        if (child != null && child.isAdded() && child.getChildFragmentManager() != null) {
          Fragment ret = findFragment(child.getChildFragmentManager().getFragments());
          if (ret != null) {
            return ret;
          }
        }
      }
    }
    return null;
  }

  public k.c.l_2<ActivityResult<T>> startIntent(Intent intent, ResultTarget onTarget) {
    final ActivityResultRequest req = new ActivityResultRequest(intent);
    req.listener =
        isActivityOwner
            ? new ActivityOwnerListener(this)
            : new FragmentOwnerListener(this);
    req.target = onTarget;
    // This is a static field, so a newer request replaces one still waiting.
    HolderActivity.g = req;

    final ActivityTracker state = ComponentHolder.component;
    // Reset so that one launch happens. If no activity exists until 150 ms, the 50 and 100 ms
    // ticks map to 0 and are dropped, the 150 ms activity is started and sets the flag, and the
    // 200 ms tick fails FirstActivityFilter.
    state.activityAttached = false;
    // poll until an activity is tracked, then launch the holder activity from it
    k.c.l_2.interval(50L, 50L, TimeUnit.MILLISECONDS)
        .map(
                new NullableActivityMapper(state))
        .takeWhile(new FirstActivityFilter(state))
        .filter(new ActivityFilter(state))
        .map(
                new ActivityMapper(state))
        .subscribe(new ActivityStarter(this));

    return subject;
  }
}
