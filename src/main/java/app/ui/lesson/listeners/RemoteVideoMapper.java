/*
 * Turns each RemoteVideo into a RemoteVideoItem sized by the fragment's current screenWidth, for
 * use where a one-to-one mapper is required.
 */
package app.ui.lesson.listeners;

import ru.dorvelin.app.ui.fragment.lesson.LessonFragment;
import ru.dorvelin.app.ui.item.RemoteVideoItem;
import ru.dorvelin.domain.model.RemoteVideo;

public final class RemoteVideoMapper implements c.f.a.c.b {
    public final LessonFragment fragment;

    @Override // c.f.a.c.b
    public final Object d(Object obj) {
        // screenWidth is read on every call, so items built after it changes use the new value.
        return new RemoteVideoItem((RemoteVideo) obj, fragment.screenWidth);
    }


    public RemoteVideoMapper(LessonFragment lessonFragment) {
        this.fragment = lessonFragment;
    }
}
