/*
 * Binds ForumsFragment's six view fields, including the pager, the tab strip and the placeholder
 * text, from the inflated layout and clears them again. Each id is looked up in source with
 * Utils.findRequiredView, cast to the field's type with Utils.castView and stored on target, and
 * the strings name the field each lookup is for. unbind nulls the fields and target, so the
 * fragment no longer holds the views. A second unbind throws IllegalStateException.
 */
package ru.dorvelin.app.ui.fragment.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import h.b.Utils;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.view.Toolbar;

public class ForumsFragment_ViewBinding implements Unbinder {
  public ForumsFragment target;

  public ForumsFragment_ViewBinding(ForumsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vpContent = Utils.castView(Utils.findRequiredView(source, R.id.vpContent, "field 'vpContent'"), R.id.vpContent, "field 'vpContent'", ViewPager2.class);
    target.swipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressView = Utils.castView(Utils.findRequiredView(source, R.id.progressView, "field 'progressView'"), R.id.progressView, "field 'progressView'", ProgressView.class);
    target.textViewPlaceholder = Utils.castView(Utils.findRequiredView(source, R.id.textViewPlaceholder, "field 'textViewPlaceholder'"), R.id.textViewPlaceholder, "field 'textViewPlaceholder'", AppCompatTextView.class);
    target.tabsMain = Utils.castView(Utils.findRequiredView(source, R.id.tabsMain, "field 'tabsMain'"), R.id.tabsMain, "field 'tabsMain'", TabLayout.class);
  }

  /**
   * ForumsFragment.onDestroyView still uses vpContent after detaching the mediator, so this must
   * run after that code. tabsMain and textViewPlaceholder are cleared along with the rest.
   */
  @Override
  public void unbind() {
    ForumsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vpContent = null;
    target.swipeRefreshLayout = null;
    target.progressView = null;
    target.textViewPlaceholder = null;
    target.tabsMain = null;
  }
}
