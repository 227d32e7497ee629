/*
 * Supplies a new CourseViewState each time a() is called.
 */
package app.course.presenter;

public class CourseViewStateProvider extends c.g.a.k_2 {
    @Override
    public c.g.a.m.a<? extends c.g.a.g_2> a() {
        return new CourseViewState();
    }
}
