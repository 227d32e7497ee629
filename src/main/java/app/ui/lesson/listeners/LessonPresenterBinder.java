/*
 * Provides a single binding that fills a LessonFragment's presenter field: b gets the instance
 * from the fragment's presenterProvider, and a assigns the given instance back to the presenter
 * field.
 */
package app.ui.lesson.listeners;

import java.util.ArrayList;
import java.util.List;

import app.lesson.presentation.LessonPresenter;

import ru.dorvelin.app.ui.fragment.lesson.LessonFragment;

public class LessonPresenterBinder extends c.g.a.h_2<LessonFragment> {

    public class PresenterBinding extends c.g.a.l.a {
        public PresenterBinding() {
            // Uses the tag "presenter", the LOCAL option, a null third argument and
            // LessonPresenter as the bound class.
            super("presenter", c.g.a.l.b.LOCAL, (String) null, LessonPresenter.class);
        }

        @Override // c.g.a.l.a
        public void a(Object obj, c.g.a.d dVar) {
            ((LessonFragment) obj).presenter = (LessonPresenter) dVar;
        }

        @Override // c.g.a.l.a
        public c.g.a.d b(Object obj) {
            return ((LessonFragment) obj).presenterProvider.get();
        }
    }

    @Override // c.g.a.h_2
    public List<c.g.a.l.a<LessonFragment>> a() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}
