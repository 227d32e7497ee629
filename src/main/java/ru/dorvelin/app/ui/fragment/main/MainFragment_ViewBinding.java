/*
 * Binds MainFragment.content to the R.id.content view of the given source through
 * findRequiredView, which throws if the view is absent; unbind nulls that field and the stored
 * target, so a second unbind throws IllegalStateException.
 */
package ru.dorvelin.app.ui.fragment.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.dorvelin.R;

public class MainFragment_ViewBinding implements Unbinder {
    public MainFragment target;

    public MainFragment_ViewBinding(MainFragment target, View source) {
        this.target = target;

        target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    }

    @Override
    public void unbind() {
        MainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
    }
}
