/*
 * Receives an image for the lesson preview. b puts the delivered bitmap into the fragment's
 * preview view, and c starts a new request for the same imageUrl that targets the preview view.
 */
package app.ui.lesson.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import ru.dorvelin.R;
import ru.dorvelin.app.ui.fragment.lesson.LessonFragment;

public class PreviewImageTarget extends c.i.a.p.i.c_2 {
    public final LessonFragment fragment;
    public final String imageUrl;

    @Override
    public void b(Object obj, c.i.a.p.j.b bVar) {
        Bitmap bitmap = (Bitmap) obj;
        this.fragment.imageViewPreview.setImageBitmap(bitmap);
    }

    @Override // c.i.a.p.i.c_2
    public void c(Drawable drawable) {
        // The second request goes straight into imageViewPreview with icon_bw passed to q, not
        // back through this target.
        k.c.d0.a.T(this.fragment).w(this.imageUrl).q(R.drawable.icon_bw).H(this.fragment.imageViewPreview);
    }

    @Override // c.i.a.p.i.c_2
    public void h(Drawable drawable) {
    }

    public PreviewImageTarget(LessonFragment lessonFragment, String str) {
        this.fragment = lessonFragment;
        this.imageUrl = str;
    }
}
