/*
 * Forwards activity lifecycle callbacks to a delegate created on first use. a() runs on both
 * onStart and onResume, and e() on onStop and after saving state. b() receives the saved state on
 * create, f() the outgoing bundle, and d() runs on every destroy, with c() added only when the
 * activity is finishing.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public abstract class LifecycleActivity extends FragmentActivity {

    public c.g.a.b<? extends LifecycleActivity> lifecycleDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycleDelegate().b(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycleDelegate().d();
        // A configuration change destroys the activity without finishing it, so only d() runs and
        // c() is kept for the final destroy.
        if (isFinishing()) {
            getLifecycleDelegate().c();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getLifecycleDelegate().f(outState);
        getLifecycleDelegate().e();
    }

    @Override
    public void onResume() {
        super.onResume();
        getLifecycleDelegate().a();
    }

    @Override
    public void onStart() {
        super.onStart();
        getLifecycleDelegate().a();
    }

    @Override
    public void onStop() {
        super.onStop();
        getLifecycleDelegate().e();
    }

    public c.g.a.b getLifecycleDelegate() {
        if (lifecycleDelegate == null) {
            lifecycleDelegate = new c.g.a.b<>(this);
        }
        return lifecycleDelegate;
    }

}
