/*
 * Handles a tap in the lesson video list. When the tapped item is a RemoteVideoItem, it marks that
 * item as the only selected one in videosSection, records its position in selectedVideoIndex and
 * shows its video preview; for any other item it only returns false.
 */
package app.ui.lesson.listeners;

import android.view.View;

import java.util.Objects;

import n.m.b.r_2;

import ru.dorvelin.app.ui.fragment.lesson.LessonFragment;
import ru.dorvelin.app.ui.item.RemoteVideoItem;

public final class VideoSelectListener implements r_2 {
    public final LessonFragment fragment;

    @Override // n.m.b.r_2
    public final Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        LessonFragment lessonFragment = this.fragment;
        View view = (View) obj;
        c.t.a.u.a aVar = (c.t.a.u.a) obj3;
        Objects.requireNonNull(lessonFragment);
        // Taps on items that are not RemoteVideoItem change no selection state.
        if (aVar instanceof RemoteVideoItem) {
            aVar.h(true);
            // The loop clears every other item in the section, so at most one item keeps the true
            // flag. The tapped item is skipped by reference comparison, so it keeps its flag.
            for (c.t.a.u.a aVar2 : lessonFragment.videosSection.c()) {
                if (aVar2 != aVar) {
                    aVar2.h(false);
                }
            }
            c.t.a.s.d dVar = lessonFragment.videosSection;
            Objects.requireNonNull(dVar);
            n.m.c.i_2.f(aVar, "item");
            // The index comes from passing the tapped item's g() value to the section's a().
            lessonFragment.selectedVideoIndex = dVar.a(aVar.g());
            lessonFragment.showVideoPreview(((RemoteVideoItem) aVar).video);
        }
        // The result is always Boolean.FALSE, whether or not the tap was handled.
        return Boolean.FALSE;
    }

    public VideoSelectListener(LessonFragment lessonFragment) {
        this.fragment = lessonFragment;
    }
}
