/*
 * Shows a thread of messages as a short list of at most three that can be expanded to the full
 * list. NestedMessagesItem keeps the list and caller-set listeners. Its ViewHolder builds two
 * separate adapters and sources at construction. On each bind it reverses a copy of the messages,
 * filters and maps them into message items, and fills one or both lists. More than three messages
 * turn on the expand button and expandable layout; with three or fewer, every message that passes
 * the filter goes into the short list and both controls are hidden.
 */
package ru.dorvelin.app.ui.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.t.a.l_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.dorvelin.R;
import ru.dorvelin.domain.model.Message;

import app.ui.listeners.ExpandListener;
import app.ui.listeners.ExpandToggleListener;
import app.ui.listeners.MessageItemMapper;
import app.ui.listeners.MessageItemMapperB;
import app.ui.listeners.MessageItemMapperC;
import app.ui.listeners.NestedMessageClickListener;
import app.ui.listeners.NestedMessageLongClickListener;
import app.ui.listeners.VisibleMessageFilter;
import app.ui.listeners.VisibleMessageFilterB;
import app.ui.listeners.VisibleMessageFilterC;
import app.gallery.GridSpacingDecoration;

public class NestedMessagesItem extends c.t.a.u.a {

    public NestedListener nestedListener;

    /**
     * Kept by reference as passed in; bind copies it before reversing, so the holder never changes
     * this list's order.
     */
    public final List<Message> messages;

    public MessageListener clickListener;
    public MessageListener messageListener;

    /**
     * nestedListener starts null, and clickListener and messageListener stay null until assigned.
     */
    public NestedMessagesItem(final List<Message> messages) {
        this.messages = messages;
        nestedListener = null;
    }

    /**
     * @param v the view to be used for the ViewHolder
     * @return the ViewHolder for this Item
     */
    @Override
    public ViewHolder p(View v) {
        return new ViewHolder(v);
    }

    @Override
    public int b() {
        return R.layout.item_nested_messages;
    }

    @Override
    public int j() {
        return R.id.nestedMessagesItem;
    }

    public interface NestedListener {
    }

    public interface MessageListener {
        void onMessage(Message message);
    }


    public static class ViewHolder extends c.t.a.b.c_2 {

        @BindView(R.id.recyclerViewMessagesShort)
        public RecyclerView recyclerViewMessagesShort;
        @BindView(R.id.recyclerViewMessagesFull)
        public RecyclerView recyclerViewMessagesFull;
        @BindView(R.id.buttonExpandMessages)
        public View buttonExpandMessages;
        @BindView(R.id.textViewExpandMessages)
        public AppCompatTextView textViewExpandMessages;
        @BindView(R.id.expandableLayoutMessages)
        public ExpandableLayout expandableLayoutMessages;

        public c.t.a.s.b<c.t.a.u.a<MessageItem.ViewHolder>> shortSource;
        public c.t.a.b<c.t.a.u.a<MessageItem.ViewHolder>> shortAdapter;
        public c.t.a.s.b<c.t.a.u.a<MessageItem.ViewHolder>> fullSource;
        public c.t.a.b<c.t.a.u.a<MessageItem.ViewHolder>> fullAdapter;
        public static final int defaultIndex = 0;

        /**
         * Each list gets its own source and adapter so the short and full views can hold different
         * item sets.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            shortSource = new c.t.a.s.b<>();
            shortAdapter = c.t.a.b.M(shortSource);
            shortAdapter.u(true);
            fullSource = new c.t.a.s.b<>();
            fullAdapter = c.t.a.b.M(fullSource);
            fullAdapter.u(true);

            // Throws a NullPointerException if the view has no context, before that context is
            // used to build the layout manager and spacing.
            Objects.requireNonNull(view.getContext());
            recyclerViewMessagesShort.setLayoutManager(new LinearLayoutManager(view.getContext()));
            recyclerViewMessagesShort.setAdapter(shortAdapter);
            recyclerViewMessagesShort.addItemDecoration(new GridSpacingDecoration(view.getContext(), R.dimen.baseline_grid_message, false));

            Objects.requireNonNull(view.getContext());
            recyclerViewMessagesFull.setLayoutManager(new LinearLayoutManager(view.getContext()));
            recyclerViewMessagesFull.setAdapter(fullAdapter);
            recyclerViewMessagesFull.addItemDecoration(new GridSpacingDecoration(view.getContext(), R.dimen.baseline_grid_message, false));

            // The full list starts hidden; only the short list is visible when the holder is
            // created.
            recyclerViewMessagesFull.setVisibility(View.GONE);
        }

        @Override
        public void w(l_2 item, List payloads) {
            NestedMessagesItem nestedMessagesItem = (NestedMessagesItem) item;

            // Works on a reversed copy, so the last message in the item's list comes first.
            ArrayList<Message> sortedMessages = new ArrayList<>(nestedMessagesItem.messages);
            Collections.reverse(sortedMessages);
            // With five messages m1 to m5 the copy is m5 to m1. The short list takes m5, m4 and
            // m3, and the full list takes all five, each through its own filter and mapper.
            // Exactly three messages fall to the else branch.
            if(sortedMessages.size() > 3) {
                //for short list
                c.f.a.b linqList = c.f.a.b.l(sortedMessages.subList(0,3));
                c.f.a.f.b linqFilter = new c.f.a.f.b<>(linqList.b, VisibleMessageFilterB.INSTANCE);
                c.f.a.f.c_2 sequence = new c.f.a.f.c_2<>(linqFilter, new MessageItemMapper(nestedMessagesItem));
                ArrayList shortMessages = new ArrayList<>();
                // Drains the mapped sequence into a plain list, one message item for each message
                // the filter lets through.
                while (sequence.hasNext()) {
                    shortMessages.add(sequence.next());
                }

                //for long list
                c.f.a.e.a fullIterator = new c.f.a.e.a<>(sortedMessages);
                c.f.a.f.b fullFilter = new c.f.a.f.b<>(fullIterator, VisibleMessageFilterC.INSTANCE);
                c.f.a.f.c_2 fullSequence = new c.f.a.f.c_2<>(fullFilter, new MessageItemMapperB(nestedMessagesItem));
                ArrayList fullMessages = new ArrayList<>();
                while (fullSequence.hasNext()) {
                    fullMessages.add(fullSequence.next());
                }

                shortSource.l(shortMessages, false);
                fullSource.l(fullMessages, false);

                buttonExpandMessages.setVisibility(View.VISIBLE);
                expandableLayoutMessages.setVisibility(View.VISIBLE);
                expandableLayoutMessages.b(false, true);
            } else {
                //for all list
                c.f.a.e.a allIterator = new c.f.a.e.a<>(sortedMessages);
                c.f.a.f.b linqFilter = new c.f.a.f.b<>(allIterator, VisibleMessageFilter.INSTANCE);
                c.f.a.f.c_2 sequence = new c.f.a.f.c_2<>(linqFilter, new MessageItemMapperC(nestedMessagesItem));
                ArrayList allMessages = new ArrayList<>();
                while (sequence.hasNext()) {
                    allMessages.add(sequence.next());
                }
                shortSource.l(allMessages, false);

                // With nothing left out of the short list there is nothing to expand, so the
                // button and layout take no space.
                buttonExpandMessages.setVisibility(View.GONE);
                expandableLayoutMessages.setVisibility(View.GONE);
            }


            // Set on every bind; each call replaces the listener from the previous bind.
            buttonExpandMessages.setOnClickListener(new ExpandToggleListener(this));
            expandableLayoutMessages.setOnExpansionUpdateListener(new ExpandListener(this));

            // messages
            NestedMessageClickListener primaryClick = new NestedMessageClickListener(this, nestedMessagesItem);
            NestedMessageLongClickListener secondaryClick = new NestedMessageLongClickListener(this, nestedMessagesItem);
            shortAdapter.z().clear();
            shortAdapter.w(primaryClick);
            shortAdapter.w(secondaryClick);

            fullAdapter.z().clear();
            fullAdapter.w(primaryClick);
            fullAdapter.w(secondaryClick);
        }

        @Override
        public void x(l_2 item) {

        }
    }
}
