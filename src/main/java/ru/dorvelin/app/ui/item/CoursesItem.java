/*
 * Shows a list of courses inside a nested vertical RecyclerView. The ViewHolder builds its own
 * adapter and store on the first bind. On every bind it maps each Course to a CourseItem and
 * passes the result to that store, and g reports courseId.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.listeners.CourseClickAction;
import c.t.a.b;
import c.t.a.l_2;
import c.t.a.u.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import lombok.NonNull;

import ru.dorvelin.R;
import ru.dorvelin.domain.model.Course;

public class CoursesItem extends a {

  public final List<Course> courses;
  @NonNull public final Long courseId;
  public final CoursesListener listener;

  /**
   * A null list becomes an empty one, so courses is never null afterwards.
   */
  public CoursesItem(List<Course> courses, Long courseId, CoursesListener listener) {
    if (courses == null) {
      this.courses = new ArrayList<>();
    } else {
      this.courses = courses;
    }
    this.courseId = courseId;
    this.listener = listener;
  }

  public interface CoursesListener {

  }

  @Override
  public long g() {
    return courseId;
  }

  @Override
  public RecyclerView.ViewHolder p(View view) {
    return new ViewHolder(view);
  }

  @Override
  public int b() {
    return R.layout.item_page_category;
  }

  @Override
  public int j() {
    return R.id.coursesItem;
  }

  public static class ViewHolder extends b.c_2 {

    @BindView(R.id.rvPodcasts)
    public RecyclerView rvPodcasts;
    public c.t.a.s.b<CourseItem> dataStore;
    public b<CourseItem> adapter;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @Override
    public void w(l_2 adapter, List payloads) {
      final CoursesItem item = (CoursesItem) adapter;

      // Ini adapter
      if (dataStore == null || this.adapter == null) {
        // Setup runs only while the holder lacks a store or adapter, so a reused holder keeps its
        // first adapter, layout and click action; the click action captures the item bound at that
        // time.
        dataStore = new c.t.a.s.b<>();
        this.adapter = b.N(Collections.singletonList(dataStore));
        this.adapter.u(true);

        this.adapter.k = new CourseClickAction(this, item);
        // Ini RecyclerView
        rvPodcasts.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // Without an item animator, RecyclerView does not animate changes when the store is
        // refilled.
        rvPodcasts.setItemAnimator(null);
        rvPodcasts.setAdapter(this.adapter);
        // Top becomes zero and bottom copies the left padding; with left 16 and right 12 the
        // padding is 16, 0, 12, 16.
        rvPodcasts.setPadding(
            rvPodcasts.getPaddingLeft(),
            0,
            rvPodcasts.getPaddingRight(),
            rvPodcasts.getPaddingLeft()
        );
      }

      if (item.courses != null) {
        // Map every course to a list item, then filter the mapped items
        c.f.a.b stream = c.f.a.b.l(item.courses);
        c.f.a.c.b<Course, CourseItem> mapper = CourseItem::new;
        c.f.a.f.c_2 mapped = new c.f.a.f.c_2<>(stream.b, mapper);
        c.f.a.c.c_2 filter = new c.f.a.c.c_2();
        Iterator iterator = new c.f.a.f.b<>(mapped, filter);
        // Items that pass the filter are gathered in course order into a fresh list, so an empty
        // course list gives the store an empty list.
        ArrayList items = new ArrayList<>();
        while (iterator.hasNext()) {
          items.add(iterator.next());
        }
        dataStore.l(items, false);
      }
    }

    @Override
    public void x(l_2 adapter) {
      final CoursesItem item = (CoursesItem) adapter;
    }

  }
}
