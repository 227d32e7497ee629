/*
 * Supplies a fresh LessonViewState from each call to a().
 */
package app.lesson.presentation;

import c.g.a.g_2;
import c.g.a.k_2;

public class LessonMvpDelegate extends k_2 {
    @Override
    public c.g.a.m.a<? extends g_2> a() {
        return new LessonViewState();
    }
}
