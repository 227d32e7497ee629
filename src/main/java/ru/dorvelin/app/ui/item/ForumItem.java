/*
 * Shows one forum as a list row with its name, a status label with icon and color, a compact view
 * count and an unread counter. The constructor keeps the forum and its type and copies the forum
 * id into the inherited a_4 field. The ViewHolder's w reads only that stored data and sets the
 * status, colors and counter visibility on every bind, so a reused holder shows the new forum's
 * state.
 */
package ru.dorvelin.app.ui.item;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.t.a.b;
import c.t.a.l_2;
import c.t.a.u.a;

import java.util.List;
import java.util.Objects;

import ru.dorvelin.R;
import ru.dorvelin.domain.model.CourseStatus;
import ru.dorvelin.domain.model.Forum;
import ru.dorvelin.domain.model.ForumType;

import app.ui.dialog.CompactNumberFormatter;

public class ForumItem extends a {

  public final Forum forum;
  public final ForumType forumType;

  public ForumItem(Forum forum, ForumType forumType) {
    // A null forum throws NullPointerException here, before any field is set.
    Objects.requireNonNull(forum);
    this.forum = forum;
    this.forumType = forumType;
    this.a_4 = forum.getId();
  }

  @Override
  public RecyclerView.ViewHolder p(View view) {
    return new ViewHolder(view);
  }

  @Override
  public int b() {
    return R.layout.item_forum;
  }

  @Override
  public int j() {
    return R.id.forumItem;
  }

  public static class ViewHolder extends b.c_2 {

    @BindView(R.id.textViewHeader)
    public AppCompatTextView textViewHeader;
    @BindView(R.id.textViewStatus)
    public AppCompatTextView textViewStatus;
    @BindView(R.id.textViewUnreadCount)
    public AppCompatTextView textViewUnreadCount;
    @BindView(R.id.textViewViewed)
    public AppCompatTextView textViewViewed;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    /**
     * setSupportCompoundDrawablesTintList is marked restricted by AppCompat, which is what the
     * RestrictedApi suppression on w covers.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void w(l_2 adapter, List payloads) {
      final ForumItem item = (ForumItem) adapter;

      textViewHeader.setText(item.forum.getName());

      int tintColor;

      // Status ordinals: 1 open, 2 free, 3 passed, anything else closed
      switch (item.forum.getStatus().ordinal()) {
        case 1: {
          tintColor = g.i.d.a.b(itemView.getContext(), R.color.colorGreen);
          textViewStatus.setText(R.string.open);
          textViewStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
              R.drawable.ic_course_opened, 0, 0, 0);
          break;
        }
        case 2: {
          tintColor = g.i.d.a.b(itemView.getContext(), R.color.colorGreen);
          textViewStatus.setText(R.string.free);
          textViewStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
              R.drawable.ic_free,
              0,
              0,
              0);
          // Free forums of type PODCAST are labeled opened instead of free, keeping the free icon
          // and green tint; other types keep the free label set just above.
          if (item.forumType == ForumType.PODCAST) {
            textViewStatus.setText(R.string.opened);
          } else {
            textViewStatus.setText(R.string.free);
          }
          break;
        }
        case 3: {
          tintColor = g.i.d.a.b(itemView.getContext(), R.color.colorGreen);
          textViewStatus.setText(R.string.passed);
          textViewStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
              R.drawable.ic_free,
              0,
              0,
              0);
          break;
        }
        // Any ordinal other than 1 to 3, including 0, falls here and gets the light text color
        // with the closed icon.
        default: {
          tintColor = g.i.d.a.b(itemView.getContext(), R.color.colorTextLight);
          textViewStatus.setText(R.string.closed);
          textViewStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
              R.drawable.ic_course_closed, 0, 0, 0);
        }
      }

      textViewViewed.setText(
          String.valueOf(CompactNumberFormatter.format(item.forum.getViews())));
      // The tint chosen by the switch colors both the viewed count and the status text, and below
      // it also tints the viewed icon.
      textViewViewed.setTextColor(tintColor);
      textViewStatus.setTextColor(tintColor);

      textViewViewed.setSupportCompoundDrawablesTintList(ColorStateList.valueOf(tintColor));

      // A null or non-positive unread count hides the counter with INVISIBLE, which keeps its
      // space in the layout; a count of 3 shows the text 3.
      if (item.forum.getUnread() != null && item.forum.getUnread() > 0) {
        textViewUnreadCount.setVisibility(View.VISIBLE);
        textViewUnreadCount.setText(String.valueOf(item.forum.getUnread()));
      } else {
        textViewUnreadCount.setVisibility(View.INVISIBLE);
      }

      // The counter background is dark gray only for a NEW status that has a course id; a NEW
      // forum without a course id, or any other status, gets red.
      int alertColor =
          CourseStatus.NEW.equals(item.forum.getStatus()) && item.forum.getCourseId() != null
              ? R.color.colorBackgroundDarkGray
              : R.color.colorRed;

      // Tint the unread counter background
      textViewUnreadCount.setBackgroundTintList(
          ColorStateList.valueOf(g.i.d.a.b(itemView.getContext(), alertColor)));
    }

    @Override
    public void x(l_2 adapter) {
      final ForumItem item = (ForumItem) adapter;
    }
  }
}
