/*
 * Shows a searchable list of forum messages filtered by a hashtag typed in the toolbar. The
 * fragment builds its list adapter in onCreate so it outlives view recreation, wires the
 * RecyclerView, refresh gesture and editor action in onViewCreated, and detaches the adapter in
 * onDestroyView. The presenter drives the screen through the ForumView callbacks, and showMessages
 * maps messages to items and syncs the search field with presenter.hashTag. When the presenter
 * holds no hashtag on view creation, the search field takes focus and the soft keyboard is forced
 * open.
 */
package ru.dorvelin.app.ui.fragment.forum.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.List;
import java.util.Objects;


import ru.dorvelin.R;
import ru.dorvelin.app.global.ui.view.ProgressView;
import ru.dorvelin.app.ui.item.MessageItem;
import ru.dorvelin.domain.model.Message;

import app.core.prefs.ScreenRouter;
import app.base.ui.BaseFragment;
import app.forum.presentation2.ForumPresenter;
import app.forum.presentation2.ForumView;
import app.ui.forum.search.listeners.FocusSearchRunnable;
import app.ui.forum.search.listeners.SearchEditorActionListener;
import app.ui.forum.search.listeners.SearchRefreshListener;
import app.ui.forum.search.listeners.SubmitMessageListener;
import app.ui.forum.search.listeners.WindowInsetsMarginListener;
import app.common.Mapper;

/**
 * Фрагмент с поиском сообщений в чате
 */
public class ForumSearchFragment extends BaseFragment implements ForumView {

    /**
     * The ForumSearchFragment_ViewBinding constructor sets these view fields, and its unbind()
     * sets them back to null.
     */
    @BindView(R.id.content)
    public View         content;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout        swipeRefreshLayout;
    @BindView(R.id.progressView)
    public ProgressView              progressView;
    @BindView(R.id.textViewPlaceholder)
    public AppCompatTextView         textViewPlaceholder;
    @BindView(R.id.editTextToolbarHashTag)
    public AppCompatEditText         editTextToolbarHashTag;

    /**
     * None of these are assigned in this class. presenter must be set before onViewCreated, which
     * reads presenter.hashTag, and before any click or list callback.
     */
    public ScreenRouter navigator;
    public Mapper<Message, MessageItem>                           messageMapper;
    public ForumPresenter                                       presenter;
    public l.a.a<ForumPresenter> presenterProvider;

    public static final int initialIndex = 0;

    static {
        org.slf4j.LoggerFactory.getLogger(ForumSearchFragment.class);
    }

    /**
     * Both adapters are created in onCreate rather than with the view, so loaded items survive a
     * view being destroyed and recreated.
     */
    public c.t.a.b<MessageItem> adapter;
    public c.t.a.s.b<MessageItem>     itemAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemAdapter = new c.t.a.s.b<>();
        adapter = c.t.a.b.M(itemAdapter);
        adapter.u(true);
    }

    @Override
    public void onDestroyView() {
        // The adapter outlives the view, so it is detached here and scroll listeners are cleared
        // before super runs; the old RecyclerView is then not kept from the adapter side.
        recyclerView.clearOnScrollListeners();
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_forum_search;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        content.setOnApplyWindowInsetsListener(WindowInsetsMarginListener.INSTANCE);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // The editor-action, refresh and focus helpers each receive this fragment and act on it
        // through its public fields.
        editTextToolbarHashTag.setOnEditorActionListener(new SearchEditorActionListener(this));

        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(new SearchRefreshListener(this));
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        // TextUtils.isEmpty is true for both null and "", so focus and the keyboard are forced
        // only when no hashtag has been set yet.
        if (TextUtils.isEmpty(presenter.hashTag)) {
            editTextToolbarHashTag.requestFocus();

            final Activity activity = getActivity();
            k.c.d0.a.x(activity, activity.getCurrentFocus());

            // requireNonNull throws if the activity returns no input method service.
            InputMethodManager imm = Objects.requireNonNull(
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

            // post defers FocusSearchRunnable to a later pass of the UI thread's message queue,
            // after the current layout work.
            editTextToolbarHashTag.post(new FocusSearchRunnable(this));
        }
    }

    @Override
    public void handleBackPress() {
        // Back press leaves the screen through the navigator rather than through the fragment
        // manager.
        navigator.exit();
    }

    // region ForumSearchView

    @Override
    public void showProgress() {
        progressView.show();
    }

    @Override
    public void hideProgress() {
        progressView.hide();
    }

    @Override
    public void showMessages(List<Message> messages) {
        // Each mapped item gets its own SubmitMessageListener bound to the presenter and has its
        // options hidden, so search results only react to hashtag taps.
        final List<MessageItem> items = messageMapper.mapAll(messages);
        for (final MessageItem item : items) {
            item.hashtagListener = new SubmitMessageListener(presenter);
            item.optionsHidden = true;
        }
        itemAdapter.l(items, false);

        // The placeholder follows the size of the incoming messages: shown for an empty list and
        // hidden otherwise.
        if (messages.size() > 0) {
            textViewPlaceholder.setVisibility(View.GONE);
        } else {
            textViewPlaceholder.setVisibility(View.VISIBLE);
        }

        // Whether the field was empty is read before setText overwrites it. For example, with
        // "kotlin" already typed and presenter.hashTag "kotlin", the cursor moves to position 6.
        // With the field empty, the text is set and the cursor is left where setText puts it.
        final boolean isEmpty = TextUtils.isEmpty(editTextToolbarHashTag.getText());

        editTextToolbarHashTag.setText(presenter.hashTag);
        if (!isEmpty) {
            editTextToolbarHashTag.setSelection(Objects.requireNonNull(editTextToolbarHashTag.getText()).length());
        }
    }

    // endregion
}
