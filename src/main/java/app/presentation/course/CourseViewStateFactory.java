/*
 * Returns a new CourseViewState from a() on every call.
 */
package app.presentation.course;

import c.g.a.k_2;

public class CourseViewStateFactory extends k_2 {
    @Override
    public c.g.a.m.a<? extends c.g.a.g_2> a() {
        return new CourseViewState();
    }
}
