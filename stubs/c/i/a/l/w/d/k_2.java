// Stands in for Glide's CircleCrop under its obfuscated name: it is the real one.
package c.i.a.l.w.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import c.i.a.l.s_2;

public class k_2 extends CircleCrop implements s_2<Bitmap> {
}
