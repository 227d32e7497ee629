/*
 * Base fragment that hosts nested screens in one container and connects them to a navigator owned
 * by this fragment. In onCreate it gets a router wrapper from a RouterViewModel, built from
 * appRouter, and keeps the holder reached through it. The navigator is passed to that holder on
 * resume, and the holder's a() runs on pause. Back presses go to the child screen first and
 * otherwise to screenRouter. The navigator is created once, lazily, and its transaction hook
 * records each next screen as a custom key before the fragment is replaced.
 */
package app.core.prefs;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.ui.BaseFragment;

import c.p.c.m.f.g.r_2;
import c.p.c.m.f.g.v;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseScreenFragment extends BaseFragment {

    public ScreenRouter screenRouter;
    public final AtomicReference<Object> navigatorRef = new AtomicReference<>();

    public AppRouter appRouter;

    public t.a.a.d navigatorHolder;

    @Override
    public int getLayoutResId() {
        return ru.dorvelin.R.layout.layout_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // appRouter must be set before this runs. The view model builds its router only on the
        // first request and keeps it across configuration changes, so later calls reuse that
        // router and ignore the appRouter passed here.
        navigatorHolder = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(RouterViewModel.class).getRouter(appRouter).a.a;
    }

    @Override
    public void onPause() {
        // This runs before the superclass pause, in mirror order to onResume, which passes the
        // navigator only after the superclass resume.
        navigatorHolder.a();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        navigatorHolder.b(getNavigator());
    }

    @Override
    public void handleBackPress() {
        // Inner screens get the first chance to handle the press. If the container is empty or
        // holds a fragment that is not a BaseFragment, the press goes to the router's b().
        BaseFragment childScreen = getChildScreen();
        if (childScreen != null) {
            childScreen.handleBackPress();
        } else {
            screenRouter.b();
        }
    }

    public BaseFragment getChildScreen() {
        // The container id is shared with the navigator, so this returns whatever screen the
        // navigator last placed there.
        Fragment f = getChildFragmentManager().findFragmentById(com.karumi.dexter.R.id.container);
        return f instanceof BaseFragment ? (BaseFragment) f : null;
    }

    /**
     * The navigator is created once, with double-checked locking on navigatorRef. It captures the
     * activity and the child fragment manager on the first call, so the first call must come after
     * the fragment is attached, as in onResume.
     */
    public ScreenNavigator getNavigator() {
        Object rtn = navigatorRef.get();
        if (rtn == null) {
            synchronized (navigatorRef) {
                rtn = navigatorRef.get();
                if (rtn == null) {
                    rtn = new ScreenNavigator(getActivity(), getChildFragmentManager(), com.karumi.dexter.R.id.container) {

                        @Override
                        public void finishActivity() {
                            // When this nested navigator has nothing left to pop, the exit goes to
                            // the outer appRouter's b() and the activity is not finished.
                            screenRouter.appRouter.b();
                        }

                        @Override
                        public void prepareTransaction(t.a.a.f.c_2 command, Fragment currentFragment, Fragment nextFragment, FragmentTransaction fragmentTransaction) {
                            // Record the shown screen as a Crashlytics custom key
                            c.p.c.m.e crashlytics = c.p.c.m.e.a();
                            // The next fragment's toString becomes the value stored under the key
                            // Screen.
                            String screenName = nextFragment.toString();
                            r_2 controller = crashlytics.a.f;
                            try {
                                controller.d_4.b("Screen", screenName);
                            } catch (IllegalArgumentException exception) {
                                // In a debuggable app the rejected attribute is rethrown.
                                // Otherwise it is logged, and the transaction still gets
                                // reordering before the early return.
                                Context context = controller.a_4;
                                if (context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                                    throw exception;
                                }
                                c.p.c.m.f.b.a.c("Attempting to set custom attribute with null key, ignoring.");
                                fragmentTransaction.setReorderingAllowed(true);
                                return;
                            }
                            // The current attributes are wrapped read-only and handed, with the
                            // controller, to e_3.b inside a new v.
                            Map map = Collections.unmodifiableMap(controller.d_4.b_4);
                            controller.e_3.b(new v(controller, map));
                            // Reordering is set on both exits of this hook, so every transaction
                            // built here allows reordering.
                            fragmentTransaction.setReorderingAllowed(true);

                        }
                    };
                    navigatorRef.set(rtn);
                }
            }
        }
        // This identity check turns navigatorRef into null if that object is ever stored. Any
        // other stored value is cast back to the navigator.
        return rtn == navigatorRef ? null : (ScreenNavigator) rtn;
    }

}
