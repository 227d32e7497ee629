package t.b.a.p0.q.lessons;

import android.view.View;

import ru.dorvelin.app.ui.fragment.lessons.LessonsFragment;

/**
 * The toolbar's back icon: every click goes back one screen through the fragment's router. The
 * clicked view is ignored.
 */
public final class LessonsRetryClickListener implements View.OnClickListener {
    public final LessonsFragment fragment;

    public LessonsRetryClickListener(LessonsFragment lessonsFragment) {
        this.fragment = lessonsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.router.b();
    }
}
