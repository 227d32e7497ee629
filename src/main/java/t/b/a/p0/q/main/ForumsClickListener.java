package t.b.a.p0.q.main;

import android.view.View;

import ru.dorvelin.app.ui.fragment.main.ForumsFragment;

public final class ForumsClickListener implements View.OnClickListener {
    public final ForumsFragment fragment;

    public ForumsClickListener(ForumsFragment forumsFragment) {
        this.fragment = forumsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passes the presenter's router to c.e.c.a.a.u; the clicked view is ignored.
        c.e.c.a.a.u(this.fragment.presenter.settings);
    }
}
