/*
 * Connects LessonsFragment's view fields to an inflated layout and binds the certificate button's
 * click. The handler reads target.presenter at click time. If the course cannot yet give its
 * certificate, it posts a bar message. Otherwise it requests the certificate for the course id and
 * gives the subscription to the presenter. unbind nulls the fields, removes the click listener and
 * clears target, so a second call throws IllegalStateException.
 */
package ru.dorvelin.app.ui.fragment.lessons;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import h.b.c_2;

import k.c.u_2;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.global.ui.view.ZeroView;
import ru.dorvelin.app.ui.view.Toolbar;

import app.core.message.SystemMessage;
import app.core.message.SystemMessenger;
import app.course.presenter.CertificateConsumer;
import app.course.presenter.CoursePresenter;
import app.course.presenter.ErrorConsumer;
import app.course.presenter.ProgressConsumer;
import app.course.presenter.ProgressHideAction;
import app.di.factories.UserDeps;

public class LessonsFragment_ViewBinding implements Unbinder {
  public LessonsFragment target;

  /**
   * A separate reference to the button view, needed because unbind nulls
   * target.buttonGetCertificate before removing the listener.
   */
  public View buttonGetCertificateView;

  public LessonsFragment_ViewBinding(final LessonsFragment target, View source) {
    this.target = target;

    target.toolbar = c_2.a(c_2.b(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = c_2.b(source, R.id.content, "field 'content'");
    target.recyclerView = c_2.a(c_2.b(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = c_2.a(c_2.b(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressView = c_2.a(c_2.b(source, R.id.progressView, "field 'progressView'"), R.id.progressView, "field 'progressView'", ProgressView.class);
    // zeroView is looked up and typed like the other fields but kept only in this local.
    ZeroView zeroView = c_2.a(c_2.b(source, R.id.zeroView, "field 'zeroView'"), R.id.zeroView, "field 'zeroView'", ZeroView.class);
    target.textViewPlaceholder = c_2.a(c_2.b(source, R.id.textViewPlaceholder, "field 'textViewPlaceholder'"), R.id.textViewPlaceholder, "field 'textViewPlaceholder'", AppCompatTextView.class);
    View view;
    // The lookup description names both the field and the click method, as this one view serves
    // both.
    target.buttonGetCertificate = c_2.a(view = c_2.b(source, R.id.buttonGetCertificate, "field 'buttonGetCertificate' and method 'onButtonGetCertificateClick'"), R.id.buttonGetCertificate, "field 'buttonGetCertificate'", AppCompatTextView.class);
    buttonGetCertificateView = view;
    view.setOnClickListener(new h.b.b() {
      @Override
      public void a(View v) {
        // target is final so the anonymous listener can read it; presenter is read at click time
        // and must be set before the first click.
        CoursePresenter presenter = target.presenter;
        if (!presenter.course.getCanDownloadCertificate()) {
          // certificate is not available yet: tell the user to finish the course
          SystemMessenger messenger = presenter.alertSender;
          Integer text = R.string.complete_course_first;
          SystemMessage.MessageType type = SystemMessage.MessageType.BAR;
          // A BAR-type SystemMessage carrying only the complete_course_first text; it goes to the
          // presenter's alertSender on its messages stream through b.
          SystemMessage message = new SystemMessage(null, text, null, type);
          messenger.messages.b(message);
        } else {
          UserDeps storage = presenter.courseStorage;
          Long id = presenter.course.getId();
          // The certificate request for the course id gets storage's IO scheduler through i and
          // the presenter's main scheduler through f.
          u_2 single = storage.config.getCertificate(id).i(storage.schedulers.getIoScheduler()).f(presenter.schedulers.getMainScheduler());
          ProgressConsumer onSubscribe = new ProgressConsumer(presenter);
          // ProgressConsumer, kept as onSubscribe, and ProgressHideAction, kept as onFinally, wrap
          // the request before g subscribes CertificateConsumer and ErrorConsumer.
          k.c.a0.e.f.c_2 withProgress = new k.c.a0.e.f.c_2<>(single, onSubscribe);
          ProgressHideAction onFinally = new ProgressHideAction(presenter);
          // The result of g goes to presenter.addDisposable, so it is tracked with the presenter's
          // other disposables rather than by this binding.
          presenter.addDisposable(new
 k.c.a0.e.f.b<>(withProgress, onFinally).g(new CertificateConsumer(presenter), new ErrorConsumer(presenter)));
        }
      }
    });
  }

  @Override
  public void unbind() {
    LessonsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.content = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressView = null;
    target.textViewPlaceholder = null;
    target.buttonGetCertificate = null;

    // Removing the listener drops the anonymous handler, which holds the fragment through target.
    buttonGetCertificateView.setOnClickListener(null);
    buttonGetCertificateView = null;
  }
}
