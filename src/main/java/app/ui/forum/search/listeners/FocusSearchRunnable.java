/*
 * Moves input focus to the fragment's hashtag text field when the runnable runs, so it can be
 * posted to run later rather than immediately.
 */
package app.ui.forum.search.listeners;

import ru.dorvelin.app.ui.fragment.forum.search.ForumSearchFragment;

public final class FocusSearchRunnable implements Runnable {
    public final ForumSearchFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.editTextToolbarHashTag.requestFocus();
    }

    public FocusSearchRunnable(ForumSearchFragment fragment2) {
        this.fragment = fragment2;
    }
}
