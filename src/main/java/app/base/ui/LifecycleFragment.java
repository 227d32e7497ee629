/*
 * Forwards fragment lifecycle callbacks to a delegate created on first use. It also keeps
 * activityCreated, which is true from onSaveInstanceState until the next onStart, so
 * BaseFragment.onDestroy can tell a destroy after saved state from a removal.
 */
package app.base.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class LifecycleFragment extends Fragment {

    public c.g.a.b<? extends LifecycleFragment> lifecycleDelegate;
    public boolean activityCreated;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycleDelegate().b(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        activityCreated = true;
        getLifecycleDelegate().f(outState);
        getLifecycleDelegate().e();
    }

    @Override
    public void onStart() {
        super.onStart();
        activityCreated = false;
        getLifecycleDelegate().a();
    }

    @Override
    public void onStop() {
        super.onStop();
        getLifecycleDelegate().e();
    }

    /**
     * Creates the delegate with this fragment on the first call; every lifecycle method goes
     * through here, so whichever runs first creates it.
     */
    public final c.g.a.b getLifecycleDelegate() {
        if (this.lifecycleDelegate == null) {
            this.lifecycleDelegate = new c.g.a.b<>(this);
        }

        return this.lifecycleDelegate;
    }

}
