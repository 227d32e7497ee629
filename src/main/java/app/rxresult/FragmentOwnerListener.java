/*
 * Delivers an activity result to a ResultRequester whose owner is a fragment. It searches the
 * current activity's fragments for a visible one of the owner's exact class.
 */
package app.rxresult;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.service.holder.ComponentHolder;

import androidx.fragment.app.FragmentManager;

public class FragmentOwnerListener implements ActivityResultListener {

    public final ResultRequester owner;

    public FragmentOwnerListener(ResultRequester owner) {
        this.owner = owner;
    }

    @Override
    public void onError(Throwable error) {
        owner.subject.onError(error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (ComponentHolder.component.currentActivity == null) {
            return;
        }
        // The current activity must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentManager fragmentManager =
                ((androidx.fragment.app.FragmentActivity) ComponentHolder.component.currentActivity).getSupportFragmentManager();
        Fragment fragment =
                owner.findFragment(fragmentManager.getFragments());
        // When no matching fragment is found, the result is dropped and the subject is left open.
        if (fragment != null) {
            owner.subject.onNext(
                    new ActivityResult<>(fragment, requestCode, resultCode, data));
            owner.subject.onComplete();
        }
    }
}
