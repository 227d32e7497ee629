/*
 * Connects each view field of UserEventFragment to its view in the inflated layout, and clears
 * those fields again on unbind. The constructor must run once per inflated view tree before any
 * field is used, and unbind once when that tree is torn down.
 */
package ru.dorvelin.app.ui.fragment.userEvent;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.view.Toolbar;

public class UserEventFragment_ViewBinding implements Unbinder {
  public UserEventFragment target;

  public UserEventFragment_ViewBinding(UserEventFragment target, View source) {
    this.target = target;

    // findRequiredView throws, with the quoted field text in its message, when the id is missing
    // from the layout. A layout change that drops one of these ids therefore fails at binding time
    // instead of leaving a null field.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    // castView also checks the view's class and fails if the layout declares a different widget
    // type under this id.
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewDate = Utils.castView(Utils.findRequiredView(source, R.id.textViewDate, "field 'textViewDate'"), R.id.textViewDate, "field 'textViewDate'", AppCompatTextView.class);
    target.textViewHeader = Utils.castView(Utils.findRequiredView(source, R.id.textViewHeader, "field 'textViewHeader'"), R.id.textViewHeader, "field 'textViewHeader'", AppCompatTextView.class);
    target.textViewDescription = Utils.castView(Utils.findRequiredView(source, R.id.textViewDescription, "field 'textViewDescription'"), R.id.textViewDescription, "field 'textViewDescription'", HtmlTextView.class);
    target.imageViewPhoto = Utils.castView(Utils.findRequiredView(source, R.id.imageViewPhoto, "field 'imageViewPhoto'"), R.id.imageViewPhoto, "field 'imageViewPhoto'", AppCompatImageView.class);
    target.progressView = Utils.castView(Utils.findRequiredView(source, R.id.progressView, "field 'progressView'"), R.id.progressView, "field 'progressView'", ProgressView.class);
    target.tvViewers = Utils.castView(Utils.findRequiredView(source, R.id.tvViewers, "field 'tvViewers'"), R.id.tvViewers, "field 'tvViewers'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    UserEventFragment target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment keeps no references to views that are being
    // destroyed.
    target.content = null;
    target.toolbar = null;
    target.textViewDate = null;
    target.textViewHeader = null;
    target.textViewDescription = null;
    target.imageViewPhoto = null;
    target.progressView = null;
    target.tvViewers = null;
  }
}
