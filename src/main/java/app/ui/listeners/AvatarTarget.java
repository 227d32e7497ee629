/*
 * Passes an avatar result to a message row. b casts the resource to a Bitmap and sets it with the
 * stored user. c clears the avatar by passing null, and h does nothing.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import ru.dorvelin.app.ui.item.MessageItem;
import ru.dorvelin.domain.model.User;

public class AvatarTarget extends c.i.a.p.i.c_2 {
    public final User user;
    public final MessageItem.ViewHolder viewHolder;

    public AvatarTarget(MessageItem.ViewHolder viewHolder, User user) {
        super();
        this.viewHolder = viewHolder;
        this.user = user;
    }

    @Override
    public void b(Object resource, c.i.a.p.j.b transition) {
        // A resource that is not a Bitmap throws ClassCastException here.
        this.viewHolder.setAvatar(this.user, (Bitmap) resource);
    }

    @Override
    public void c(Drawable drawable) {
        this.viewHolder.setAvatar(this.user, null);
    }

    @Override
    public void h(Drawable drawable) {
    }
}
