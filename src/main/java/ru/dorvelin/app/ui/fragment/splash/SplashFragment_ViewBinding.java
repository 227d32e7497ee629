/*
 * Binds SplashFragment's three views by id in the constructor and clears them in unbind. No click
 * listeners are attached, so unbind only has to null the fields. A second unbind throws
 * IllegalStateException, because the first call nulls target before the fields are cleared.
 */
package ru.dorvelin.app.ui.fragment.splash;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import h.b.c_2;

import ru.dorvelin.R;

public class SplashFragment_ViewBinding implements Unbinder {
    public SplashFragment target;

    public SplashFragment_ViewBinding(SplashFragment target, View source) {
        this.target = target;

        target.content = c_2.b(source, R.id.content, "field 'content'");
        target.versionTextView = c_2.a(c_2.b(source, R.id.versionTextView, "field 'versionTextView'"), R.id.versionTextView, "field 'versionTextView'", AppCompatTextView.class);
        target.logoImageView = c_2.a(c_2.b(source, R.id.logoImageView, "field 'logoImageView'"), R.id.logoImageView, "field 'logoImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        SplashFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.content = null;
        target.versionTextView = null;
        target.logoImageView = null;
    }
}
