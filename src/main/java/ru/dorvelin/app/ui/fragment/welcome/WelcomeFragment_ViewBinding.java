/*
 * Binds WelcomeFragment's views and attaches debounced click handlers to the previous, next and
 * skip buttons. It keeps references to those button views so unbind can detach the handlers. The
 * handlers read target fields at click time, so viewPager, skipButton and presenter must hold
 * usable values whenever a button can be tapped.
 */
package ru.dorvelin.app.ui.fragment.welcome;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ru.dorvelin.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
  public WelcomeFragment target;

  /**
   * Kept only so unbind can remove the click listener after target.previousButton has been
   * cleared.
   */
  public View previousButtonView;

  public View nextButtonView;

  public View skipButtonView;

  public WelcomeFragment_ViewBinding(final WelcomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.previousButton, "field 'previousButton' and method 'onPreviousButtonClick'");
    target.previousButton = Utils.castView(view, R.id.previousButton, "field 'previousButton'", AppCompatTextView.class);
    previousButtonView = view;
    // arrowScroll(FOCUS_LEFT) asks the pager to move left, which changes the page when focus
    // cannot move within the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPager.arrowScroll(View.FOCUS_LEFT);
      }
    });
    view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onNextButtonClick'");
    target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", AppCompatTextView.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A visible skip button means the fragment's listener has not reached the last page, so
        // next scrolls right. On the last page, where skip is gone, next calls presenter.refresh,
        // the same action as skip.
        if (target.skipButton.getVisibility() == View.VISIBLE) {
          target.viewPager.arrowScroll(View.FOCUS_RIGHT);
        } else {
          target.presenter.refresh();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.skipButton, "field 'skipButton' and method 'onSkipButtonClick'");
    target.skipButton = Utils.castView(view, R.id.skipButton, "field 'skipButton'", AppCompatTextView.class);
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.presenter.refresh();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.previousButton = null;
    target.nextButton = null;
    target.skipButton = null;

    // Listeners are detached through the stored views, because the target fields were already
    // nulled above.
    previousButtonView.setOnClickListener(null);
    previousButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
