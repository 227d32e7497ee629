/*
 * Connects LessonFragment's view fields to the views of an inflated layout. The constructor looks
 * each one up in source by its resource id through c_2, and uses the typed c_2.a step for every
 * field declared as a specific view class. unbind drops the same fields again. After unbind,
 * target is null and a second unbind throws IllegalStateException.
 */
package ru.dorvelin.app.ui.fragment.lesson;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import h.b.c_2;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.view.Toolbar;

public class LessonFragment_ViewBinding implements Unbinder {
  public LessonFragment target;

  public LessonFragment_ViewBinding(LessonFragment target, View source) {
    this.target = target;

    // content and buttonPlayVideo are plain View fields, so they skip the typed c_2.a step.
    target.content = c_2.b(source, R.id.content, "field 'content'");
    target.toolbar = c_2.a(c_2.b(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textViewDescription = c_2.a(c_2.b(source, R.id.textViewDescription, "field 'textViewDescription'"), R.id.textViewDescription, "field 'textViewDescription'", HtmlTextView.class);
    target.textViewDescriptionHeader = c_2.a(c_2.b(source, R.id.textViewDescriptionHeader, "field 'textViewDescriptionHeader'"), R.id.textViewDescriptionHeader, "field 'textViewDescriptionHeader'", AppCompatTextView.class);
    target.imageViewPreview = c_2.a(c_2.b(source, R.id.imageViewPreview, "field 'imageViewPreview'"), R.id.imageViewPreview, "field 'imageViewPreview'", AppCompatImageView.class);
    target.recyclerViewVideos = c_2.a(c_2.b(source, R.id.recyclerViewVideos, "field 'recyclerViewVideos'"), R.id.recyclerViewVideos, "field 'recyclerViewVideos'", RecyclerView.class);
    target.buttonPlayVideo = c_2.b(source, R.id.buttonPlayVideo, "field 'buttonPlayVideo'");
    target.progressView = c_2.a(c_2.b(source, R.id.progressView, "field 'progressView'"), R.id.progressView, "field 'progressView'", ProgressView.class);
  }

  @Override
  public void unbind() {
    LessonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment holds no views once
    // unbound.
    target.content = null;
    target.toolbar = null;
    target.textViewDescription = null;
    target.textViewDescriptionHeader = null;
    target.imageViewPreview = null;
    target.recyclerViewVideos = null;
    target.buttonPlayVideo = null;
    target.progressView = null;
  }
}
