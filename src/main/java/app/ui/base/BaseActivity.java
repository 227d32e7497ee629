/*
 * Base activity that injects itself from the application before creation, exposes its own injector
 * to fragments, and hands back presses to the fragment shown in R.id.container. The application
 * must implement HasAndroidInjector, otherwise onCreate throws a RuntimeException.
 */
package app.ui.base;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.karumi.dexter.R;

import javax.inject.Inject;

import app.base.ui.BaseFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public abstract class BaseActivity extends LifecycleActivity implements HasAndroidInjector {

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    public final k.c.y.a disposables = new k.c.y.a();

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // An empty container, or a fragment that is not a BaseFragment, falls back to the
        // dispatcher's default back handling.
        BaseFragment baseFragment = fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
        if (baseFragment != null) {
            baseFragment.handleBackPress();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Application application = getApplication();
        if (application instanceof HasAndroidInjector) {
            HasAndroidInjector hasAndroidInjector = (HasAndroidInjector) application;
            AndroidInjector<Object> injector = hasAndroidInjector.androidInjector();
            c.v.a.a.b(injector, "%s.androidInjector() returned null", hasAndroidInjector.getClass());
            injector.inject(this);
        } else {
            throw new RuntimeException(String.format("%s does not implement %s", new Object[] { application.getClass().getCanonicalName(), HasAndroidInjector.class.getCanonicalName() }));
        }
        // Injection comes before super.onCreate so androidInjector is already set when fragments
        // restored by the superclass attach and look it up from this activity.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        disposables.d();
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }


}
