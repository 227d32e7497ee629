/*
 * Reacts to a click by calling the fragment's handleBackPress, so the attached button behaves like
 * the back action.
 */
package app.ui.lesson.listeners;

import android.view.View;

import ru.dorvelin.app.ui.fragment.lesson.LessonFragment;

public final class RetryLessonListener implements View.OnClickListener {
    public final LessonFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.handleBackPress();
    }

    public RetryLessonListener(LessonFragment lessonFragment) {
        this.fragment = lessonFragment;
    }
}
