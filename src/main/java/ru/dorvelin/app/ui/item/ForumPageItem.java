/*
 * Shows the forums of one forum type as a nested vertical list. The ViewHolder sets up its own
 * adapter and store on the first bind. On each bind it maps every forum through ForumItemMapper
 * and passes the result to the store, and g uses the type's position.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.t.a.b;
import c.t.a.l_2;
import c.t.a.u.a;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import lombok.NonNull;

import ru.dorvelin.R;
import ru.dorvelin.domain.model.Forum;
import ru.dorvelin.domain.model.ForumType;

import app.ui.listeners.ForumClickAction;
import app.ui.listeners.ForumItemMapper;

public class ForumPageItem extends a {

  public final List<Forum> forums;
  @NonNull public final ForumType forumType;
  public final ForumPageListener listener;

  /**
   * Null forums become an empty list, so the null check in w always passes.
   */
  public ForumPageItem(List<Forum> forums, ForumType forumType, ForumPageListener listener) {
    if (forums == null) {
      this.forums = new ArrayList<>();
    } else {
      this.forums = forums;
    }
    this.forumType = forumType;
    this.listener = listener;
  }

  public interface ForumPageListener {

  }

  @Override
  public long g() {
    // The result is the forum type's position widened to long, so forumType must be non-null when
    // g runs.
    return forumType.getPosition();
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
    return R.id.forumPageItem;
  }

  public static class ViewHolder extends b.c_2 {

    public c.t.a.s.b<ForumItem> dataStore;
    public b<ForumItem> adapter;

    @BindView(R.id.rvPodcasts)
    public RecyclerView rvPodcasts;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @Override
    public void w(l_2 adapter, List payloads) {
      final ForumPageItem item = (ForumPageItem) adapter;

      // Ini adapter
      if (dataStore == null || this.adapter == null) {
        // Runs only while the holder has no store or adapter, so a reused holder keeps its first
        // adapter, layout and click action for all later binds.
        dataStore = new c.t.a.s.b<>();
        this.adapter = b.N(Collections.singletonList(dataStore));
        this.adapter.u(true);

        // Ini RecyclerView
        rvPodcasts.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        rvPodcasts.setItemAnimator(null);
        rvPodcasts.setAdapter(this.adapter);
        // Top and bottom padding both take the left padding value; with left 8 and right 12 the
        // padding becomes 8, 8, 12, 8.
        rvPodcasts.setPadding(
            rvPodcasts.getPaddingLeft(),
            rvPodcasts.getPaddingLeft(),
            rvPodcasts.getPaddingRight(),
            rvPodcasts.getPaddingLeft()
        );
        // Unlike in CoursesItem, the click action is attached after the adapter is set on the
        // RecyclerView; it captures the item bound at setup time.
        this.adapter.k = new ForumClickAction(this, item);
      }

      if (item.forums != null) {
        // Map every forum to a list item, then filter the mapped items
        c.f.a.b stream = c.f.a.b.l(item.forums);
        // The mapper is given the page item itself rather than a single forum.
        ForumItemMapper mapper = new ForumItemMapper(item);
        c.f.a.f.c_2 mapped = new c.f.a.f.c_2<>(stream.b, mapper);
        c.f.a.c.c_2 filter = new c.f.a.c.c_2();
        Iterator iterator = new c.f.a.f.b<>(mapped, filter);
        // Rows that pass the filter are gathered in forum order into a new list before the store
        // receives them, so an empty forum list yields an empty list.
        ArrayList items = new ArrayList<>();
        while (iterator.hasNext()) {
          items.add(iterator.next());
        }
        dataStore.l(items, false);
      }
    }

    @Override
    public void x(l_2 adapter) {
      final ForumPageItem item = (ForumPageItem) adapter;
    }

  }
}
