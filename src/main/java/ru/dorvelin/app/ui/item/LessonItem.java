/*
 * Shows one lesson as a row with its name, a preview image and a completion mark. The constructor
 * stores the lesson and copies its id into the inherited a_4 field, so a null lesson throws there.
 * The ViewHolder's w derives a video id from the main video URL to choose the preview image.
 */
package ru.dorvelin.app.ui.item;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.t.a.b;
import c.t.a.l_2;
import c.t.a.u.a;

import java.util.List;
import java.util.Locale;

import ru.dorvelin.R;
import ru.dorvelin.domain.model.Lesson;
import ru.dorvelin.domain.model.LessonStatus;

public class LessonItem extends a<RecyclerView.ViewHolder> {

  public final Lesson lesson;

  public LessonItem(Lesson lesson) {
    this.lesson = lesson;
    this.a_4 = lesson.getId();
  }

  @Override
  public RecyclerView.ViewHolder p(View view) {
    return new ViewHolder(view);
  }

  @Override
  public int b() {
    return R.layout.item_lesson;
  }

  @Override
  public int j() {
    return R.id.lessonItem;
  }

  public static class ViewHolder extends b.c_2 {

    @BindView(R.id.textViewHeader)
    public AppCompatTextView textViewHeader;
    @BindView(R.id.imageViewPreview)
    public AppCompatImageView imageViewPreview;
    @BindView(R.id.imageViewCheckMark)
    public View imageViewCheckMark;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @Override
    public void w(l_2 adapter, List payloads) {
      final LessonItem item = (LessonItem) adapter;

      textViewHeader.setText(item.lesson.getName());
      // url stays empty when the lesson has no main video, which leads to the placeholder branch
      // below.
      String url = "";
      if (item.lesson.getMainVideo() != null) {
        // Splitting on runs of slashes and equals signs and taking the last piece yields the text
        // after the final separator: watch?v=abc gives abc, and videos/xyz/ gives xyz because Java
        // drops trailing empty pieces.
        final String[] split = item.lesson.getMainVideo().getUrl().split("[/=]+");
        // A URL made only of separators, such as //, splits into an empty array, so url falls back
        // to empty.
        if (split.length > 0) {
          url = split[split.length - 1];
        } else {
          url = "";
        }
      }
      final String preview =
          String.format(Locale.getDefault(), "https://img.youtube.com/vi/%s/mqdefault.jpg", url);

      // With no id, only the icon_bw drawable is passed, sized 200 by 200; otherwise the preview
      // string is passed first, with icon_bw as a second argument.
      if (TextUtils.isEmpty(url)) {
        k.c.d0.a.S(itemView)
            .v(R.drawable.icon_bw)
            .Q(200, 200)
            .H(imageViewPreview);
      } else {
        k.c.d0.a.S(itemView)
            .w(preview)
            .q(R.drawable.icon_bw)
            .Q(200, 200)
            .H(imageViewPreview);
      }

      // Both branches set visibility because holders are reused; INVISIBLE keeps the mark's space
      // so the row layout does not shift.
      if (item.lesson.getStatus() == LessonStatus.COMPLETED) {
        imageViewCheckMark.setVisibility(View.VISIBLE);
      } else {
        imageViewCheckMark.setVisibility(View.INVISIBLE);
      }
    }

    @Override
    public void x(l_2 adapter) {
      final LessonItem item = (LessonItem) adapter;
    }
  }
}
