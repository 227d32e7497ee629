// Stands in for glide-transformations' BlurTransformation (not served; the app uses its default:
// radius 25, no down-sampling): a three-pass box blur of the pixels, which comes close to a
// Gaussian blur, on Glide's BitmapTransformation.
package m.a.a.a;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import c.i.a.l.s_2;

public class b extends BitmapTransformation implements s_2<Bitmap> {
    private static final String ID = "m.a.a.a.b";
    private static final int RADIUS = 25;

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // Each pass blurs rows from pixels into buffer, then columns from buffer back into pixels,
        // so the result ends in pixels.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, true);
            boxBlur(buffer, pixels, width, height, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** One box pass over rows (horizontal) or columns, from source into target. */
    private static void boxBlur(int[] source, int[] target, int width, int height, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            long a = 0, r = 0, g = 0, bl = 0;
            int count = 0;
            // The window is [i - RADIUS, i + RADIUS], clipped to the line.
            for (int i = 0; i <= Math.min(RADIUS, length - 1); i++) {
                int c = source[index(line, i, width, horizontal)];
                a += c >>> 24; r += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; bl += c & 0xFF;
                count++;
            }
            for (int i = 0; i < length; i++) {
                // Dividing by count, the number of pixels actually in the clipped window, means
                // fewer pixels are averaged near an edge: on a line of 100, position 0 averages 26
                // pixels and position 50 averages 51.
                target[index(line, i, width, horizontal)] = (int) (a / count) << 24
                        | (int) (r / count) << 16 | (int) (g / count) << 8 | (int) (bl / count);
                int out = i - RADIUS;
                if (out >= 0) {
                    int c = source[index(line, out, width, horizontal)];
                    a -= c >>> 24; r -= (c >> 16) & 0xFF; g -= (c >> 8) & 0xFF; bl -= c & 0xFF;
                    count--;
                }
                int in = i + RADIUS + 1;
                if (in < length) {
                    int c = source[index(line, in, width, horizontal)];
                    a += c >>> 24; r += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; bl += c & 0xFF;
                    count++;
                }
            }
        }
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + RADIUS * 1000;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + RADIUS).getBytes(Charset.forName("UTF-8")));
    }
}
