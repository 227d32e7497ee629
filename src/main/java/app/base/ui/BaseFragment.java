/*
 * Base for fragments that inject their own dependencies on attach, inflate a layout chosen by the
 * subclass, bind its views, and forward lifecycle events to the delegate kept by
 * LifecycleFragment. onAttach finds the nearest HasAndroidInjector and injects this fragment,
 * which fills androidInjector so child fragments can find this one in turn. onCreateView sets
 * unbinder, which onDestroyView later releases. onDestroy calls the delegate's c() only when the
 * activity is finishing or this fragment or an ancestor is being removed. onResume also asks the
 * window for dark status bar icons.
 */
package app.base.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.inject.Inject;

public abstract class BaseFragment extends LifecycleFragment implements HasAndroidInjector {

    /**
     * Filled by injection in onAttach and returned by androidInjector(), so child fragments that
     * attach below this one inject from it.
     */
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Lives as long as the fragment; d() is called on it first thing in onDestroy.
     */
    public final k.c.y.a disposables = new k.c.y.a();

    /**
     * Set in onCreateView; onDestroyView calls unbind on it, so a view must have been created
     * before the view is destroyed.
     */
    public Unbinder unbinder;

    /**
     * Layout resource that onCreateView inflates.
     */
    public abstract int getLayoutResId();

    /**
     * Called by BaseActivity.onBackPressed when this fragment is the one in the container, in
     * place of the default back handling.
     */
    public abstract void handleBackPress();

    @Override
    public void onAttach(Context context) {
        // Nearest injector: parent fragments first, then the activity, then the application
        Fragment parentFragment = this;
        HasAndroidInjector parentInjector;

        // Each pass moves one level up. When no parent fragment remains, the activity and then its
        // application are tried. If neither implements HasAndroidInjector, an
        // IllegalArgumentException ends the search.
        while (true) {
            parentFragment = parentFragment.getParentFragment();
            if (parentFragment == null) {
                Activity parentActivity = getActivity();
                if (parentActivity instanceof HasAndroidInjector) {
                    parentInjector = (HasAndroidInjector) parentActivity;
                    break;
                }
                if (parentActivity.getApplication() instanceof HasAndroidInjector) {
                    parentInjector = (HasAndroidInjector) parentActivity.getApplication();
                    break;
                }
                throw new IllegalArgumentException(String.format("No injector was found for %s", getClass().getCanonicalName()));
            }
            if (parentFragment instanceof HasAndroidInjector) {
                parentInjector = (HasAndroidInjector) parentFragment;
                break;
            }
        }

        if (Log.isLoggable("dagger.android.support", 3)) {
            String.format("An injector for %s was found in %s", getClass().getCanonicalName(), parentInjector.getClass().getCanonicalName());
        }

        // Injection happens before super.onAttach, so injected fields are already set when the
        // superclass attach logic runs.
        AndroidInjector<Object> injector = parentInjector.androidInjector();
        c.v.a.a.b(injector, "%s.androidInjector() returned null", parentInjector.getClass());
        injector.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        disposables.d();
        super.onDestroy();
        // Three cases decide whether c() runs. If the activity is finishing, it always runs. If
        // activityCreated is still set by onSaveInstanceState and no onStart or onResume has
        // cleared it, the state was saved, so the flag is cleared and c() is skipped. Otherwise
        // c() runs only if this fragment or any ancestor reports isRemoving.
        if (requireActivity().isFinishing()) {
            getLifecycleDelegate().c();
        } else if (activityCreated) {
            activityCreated = false;
        } else {
            // Destroy the delegate only when this fragment or one of its parents is being removed
            boolean isFragmentParentRemoving = false;
            Fragment parent = this.getParentFragment();
            // Stops at the first ancestor that is being removed. For example, if the grandparent
            // is being removed, the loop ends there with the flag true even though the direct
            // parent is not.
            while (!isFragmentParentRemoving && parent != null) {
                isFragmentParentRemoving = parent.isRemoving();
                parent = parent.getParentFragment();
            }
            if (isRemoving() || isFragmentParentRemoving) {
                getLifecycleDelegate().c();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // e() and d() run on every view destruction, even when the fragment itself lives on, such
        // as on the back stack.
        getLifecycleDelegate().e();
        getLifecycleDelegate().d();
        unbinder.unbind();
        if (getActivity() != null) {
            k.c.d0.a.w(getActivity());
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the saved-state flag so a later onDestroy is no longer treated as a destroy after
        // saved state.
        activityCreated = false;
        getLifecycleDelegate().a();
        // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // MIUI: dark status bar icons
            if (getActivity() != null && getActivity().getWindow() != null) {
                Window window = getActivity().getWindow();
                Class clazz = window.getClass();
                // Any failed lookup or call, for example on a window class without setExtraFlags,
                // is swallowed and leaves the window as it was.
                try {
                    Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                    int darkModeFlag = field.getInt(layoutParams);
                    Class[] extraFlagField = new Class[2];
                    extraFlagField[0] = Integer.TYPE;
                    extraFlagField[1] = Integer.TYPE;
                    Method extraFlagMethod = clazz.getMethod("setExtraFlags", extraFlagField);

                    extraFlagMethod.invoke(window, new Object[]{Integer.valueOf(darkModeFlag), Integer.valueOf(darkModeFlag)});
                } catch (Exception ignored) {

                }
            }

            // Meizu: dark status bar icons
            if (getActivity() != null && getActivity().getWindow() != null) {
                Window window = getActivity().getWindow();

                // Fields absent from WindowManager.LayoutParams throw here and are swallowed, so
                // the window is left unchanged.
                try {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");

                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);

                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    // OR-ing keeps the other bits already set in the field; setAttributes then
                    // hands the changed parameters back to the window.
                    value |= bit;
                    meizuFlags.setInt(lp, value);
                    window.setAttributes(lp);
                } catch (Exception ignored) {

                }

            }

            // Light status bar flag
            if (getActivity() != null) {
                int flags = getActivity().getWindow().getDecorView().getSystemUiVisibility();
                // OR keeps the other system UI flags already set on the decor view.
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                getActivity().getWindow().getDecorView().setSystemUiVisibility(flags);
            }
        }
    }
}
