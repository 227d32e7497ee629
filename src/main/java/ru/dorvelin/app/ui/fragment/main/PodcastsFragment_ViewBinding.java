/*
 * Fills PodcastsFragment's six view fields from the source view when constructed and nulls them
 * again on unbind. For each field the constructor finds the view by id with findRequiredView and
 * casts it to the field's type with castView, so a missing view or a view of another type throws
 * at bind time instead of when the field is first used. The field-name string is only used in
 * those error messages.
 */
package ru.dorvelin.app.ui.fragment.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.view.Toolbar;

public class PodcastsFragment_ViewBinding implements Unbinder {
    public PodcastsFragment target;

    public PodcastsFragment_ViewBinding(PodcastsFragment target, View source) {
        this.target = target;

        // Each field is assigned in turn, so a failure on a later view leaves the earlier fields
        // already set.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager2.class);
        target.rvCategories = Utils.castView(Utils.findRequiredView(source, R.id.rvCategories, "field 'rvCategories'"), R.id.rvCategories, "field 'rvCategories'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.progressView = Utils.castView(Utils.findRequiredView(source, R.id.progressView, "field 'progressView'"), R.id.progressView, "field 'progressView'", ProgressView.class);
        target.textViewPlaceholder = Utils.castView(Utils.findRequiredView(source, R.id.textViewPlaceholder, "field 'textViewPlaceholder'"), R.id.textViewPlaceholder, "field 'textViewPlaceholder'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        PodcastsFragment target = this.target;
        // Clearing target before the fields makes a repeated unbind throw IllegalStateException
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.viewPager = null;
        target.rvCategories = null;
        target.swipeRefreshLayout = null;
        target.progressView = null;
        target.textViewPlaceholder = null;
    }
}
