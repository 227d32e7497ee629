package app.ui.lesson.listeners;

import android.view.View;

import app.lesson.presentation.LessonErrorConsumer;
import app.lesson.presentation.LessonPresenter;
import app.lesson.presentation.LessonTimeConsumer;

import app.di.factories.UserDeps;

import ru.dorvelin.app.ui.fragment.lesson.LessonFragment;

public final class LessonLoadListener implements View.OnClickListener {
    public final LessonFragment fragment;
    /**
     * Fixed at construction; every click loads with this same query.
     */
    public final String query;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LessonFragment lessonFragment = this.fragment;
        String str = this.query;
        LessonPresenter presenter = lessonFragment.presenter;
        UserDeps interactor = presenter.userDeps;
        // The repository call getLessonTime(query) is chained through i and f with the interactor's and
        // presenter's schedulers; results go to LessonTimeConsumer with the same query, errors to
        // LessonErrorConsumer, and addDisposable keeps the returned handle.
        presenter.addDisposable(interactor.config.getLessonTime(str).i(interactor.schedulers.getIoScheduler()).f(presenter.uiScheduler.getMainScheduler()).g(new LessonTimeConsumer(presenter, str), new LessonErrorConsumer(presenter)));
    }

    public LessonLoadListener(LessonFragment lessonFragment, String str) {
        this.fragment = lessonFragment;
        this.query = str;
    }
}
