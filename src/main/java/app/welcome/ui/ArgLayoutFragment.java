/*
 * Fragment whose layout resource comes from the "ARG_LAYOUT_RES" argument, falling back to 0 when
 * there are no arguments or no such key.
 */
package app.welcome.ui;

import android.os.Bundle;

import app.base.ui.BaseFragment;

public class ArgLayoutFragment extends BaseFragment {

  public static final int DEFAULT_LAYOUT_RES = 0;

  public int layoutRes = DEFAULT_LAYOUT_RES;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    final Bundle arguments = getArguments();
    // Assigned before super.onCreate, so getLayoutResId already returns the argument value if the
    // base class asks during its onCreate.
    layoutRes = arguments == null ? DEFAULT_LAYOUT_RES : arguments.getInt("ARG_LAYOUT_RES", DEFAULT_LAYOUT_RES);
    super.onCreate(savedInstanceState);
  }

  @Override
  public int getLayoutResId() {
    return layoutRes;
  }

  @Override
  public void handleBackPress() {
  }
}
