package t.b.a.p0.q.main;

import android.view.View;

import ru.dorvelin.app.ui.fragment.main.EventsFragment;

public final class EventsClickListener implements View.OnClickListener {
    public final EventsFragment fragment;

    public EventsClickListener(EventsFragment eventsFragment) {
        this.fragment = eventsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Passes the presenter's router to c.e.c.a.a.u; the clicked view is ignored.
        c.e.c.a.a.u(this.fragment.presenter.router);
    }
}
