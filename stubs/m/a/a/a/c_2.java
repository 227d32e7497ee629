// Stands in for glide-transformations' ColorFilterTransformation (not served): lays the colour
// over each pixel as PorterDuff SRC_ATOP does, on Glide's BitmapTransformation.
package m.a.a.a;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import c.i.a.l.s_2;

public class c_2 extends BitmapTransformation implements s_2<Bitmap> {
    private static final String ID = "m.a.a.a.c_2";

    public final int color;

    public c_2(int color) {
        this.color = color;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        // SRC_ATOP: the colour over each pixel, weighted by the colour's alpha, keeping the
        // pixel's own alpha.
        int alpha = Color.alpha(color);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Computed per pixel here rather than through a Canvas colour filter: a colour with
            // alpha 128 and red 255 over a pixel with red 0 gives red (255*128 + 0*127)/255 = 128,
            // truncated by integer division.
            int r = (Color.red(color) * alpha + Color.red(p) * (255 - alpha)) / 255;
            int g = (Color.green(color) * alpha + Color.green(p) * (255 - alpha)) / 255;
            int b = (Color.blue(color) * alpha + Color.blue(p) * (255 - alpha)) / 255;
            pixels[i] = Color.argb(Color.alpha(p), r, g, b);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).color == color;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + color * 10;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + color).getBytes(Charset.forName("UTF-8")));
    }
}
