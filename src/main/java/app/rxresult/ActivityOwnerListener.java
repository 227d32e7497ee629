/*
 * Delivers an activity result to a ResultRequester whose owner is an activity. The result is
 * emitted only when the tracked current activity has exactly the owner's class, and the subject
 * then completes after that single value.
 */
package app.rxresult;

import android.app.Activity;
import android.content.Intent;

import app.service.holder.ComponentHolder;

public class ActivityOwnerListener implements ActivityResultListener {

    public final ResultRequester owner;

    public ActivityOwnerListener(ResultRequester owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable error) {
        owner.subject.onError(error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no tracked activity the result is dropped and the subject stays open.
        if (ComponentHolder.component.currentActivity == null) {
            return;
        }
        // only an activity of the requesting class receives the result
        if (ComponentHolder.component.currentActivity.getClass() != owner.ownerClass) {
            return;
        }
        Activity activity = ComponentHolder.component.currentActivity;
        owner.subject.onNext(
                new ActivityResult<>(activity, requestCode, resultCode, data));
        owner.subject.onComplete();
    }
}
