/*
 * Binds CoursesFragment's view fields from the inflated layout and clears them again. The
 * constructor looks up each id in source with Utils.findRequiredView, casts the result to the
 * field's type with Utils.castView and stores it on target. The strings name the field each lookup
 * is for. unbind nulls those fields and target, so the fragment no longer holds the views. A
 * second unbind throws IllegalStateException.
 */
package ru.dorvelin.app.ui.fragment.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import h.b.Utils;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.global.ui.view.ZeroView;
import ru.dorvelin.app.ui.view.Toolbar;

public class CoursesFragment_ViewBinding implements Unbinder {
  public CoursesFragment target;

  public CoursesFragment_ViewBinding(CoursesFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvCategories = Utils.castView(Utils.findRequiredView(source, R.id.rvCategories, "field 'rvCategories'"), R.id.rvCategories, "field 'rvCategories'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.progressView = Utils.castView(Utils.findRequiredView(source, R.id.progressView, "field 'progressView'"), R.id.progressView, "field 'progressView'", ProgressView.class);
    // The zero view is required in the layout but not kept by the fragment
    ZeroView zeroView = Utils.castView(Utils.findRequiredView(source, R.id.zeroView, "field 'zeroView'"), R.id.zeroView, "field 'zeroView'", ZeroView.class);
  }

  /**
   * CoursesFragment.onDestroyView still uses rvCategories and viewPager, so this must run after
   * that code. zeroView needs no clearing because it was never stored on target.
   */
  @Override
  public void unbind() {
    CoursesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvCategories = null;
    target.swipeRefreshLayout = null;
    target.viewPager = null;
    target.progressView = null;
  }
}
