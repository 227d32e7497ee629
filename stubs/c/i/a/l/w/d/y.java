// Stands in for Glide's RoundedCorners under its obfuscated name (the real class is final): the
// same transformation through Glide's TransformationUtils.roundedCorners.
package c.i.a.l.w.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import c.i.a.l.s_2;

public class y extends BitmapTransformation implements s_2<Bitmap> {
    /**
     * The id is this class's name rather than Glide's RoundedCorners, so the same radius gives
     * disk cache keys and hash codes unlike those of the real RoundedCorners.
     */
    private static final String ID = "c.i.a.l.w.d.y";

    public final int roundingRadius;

    public y(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof y && ((y) o).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
    }
}
