/*
 * Ignores all four arguments and returns FALSE for every item click. INSTANCE holds no state.
 */
package t.b.a.p0.q.main;

import n.m.b.r_2;

public final class CoursesItemClickHandler implements r_2 {
    public static final CoursesItemClickHandler INSTANCE = new CoursesItemClickHandler();

    @Override
    public final Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        return Boolean.FALSE;
    }
}
