// Stands in for glide-transformations' RoundedCornersTransformation (not served): the bitmap
// drawn through a shader with the chosen corners rounded (the app uses only TOP), inset by
// margin, on Glide's BitmapTransformation.
package m.a.a.a;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import c.i.a.l.s_2;

public class d extends BitmapTransformation implements s_2<Bitmap> {
    private static final String ID = "m.a.a.a.d";

    /** The corner type. */
    public enum a {
        TOP
    }

    public final int radius;
    public final int margin;
    public final a cornerType;

    public d(int radius, int margin, a cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float right = width - margin;
        float bottom = height - margin;
        // TOP: a rounded strip across the top, then a plain rectangle from its middle down.
        canvas.drawRoundRect(new RectF(margin, margin, right, margin + 2 * radius), radius, radius, paint);
        canvas.drawRect(new RectF(margin, margin + radius, right, bottom), paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d && ((d) o).radius == radius && ((d) o).margin == margin
                && ((d) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 10000 + margin * 1000 + cornerType.ordinal() * 10;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius + margin + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
