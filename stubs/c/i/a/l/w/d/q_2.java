// Stands in for Glide's FitCenter under its obfuscated name: it is the real one.
package c.i.a.l.w.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

import c.i.a.l.s_2;

public class q_2 extends FitCenter implements s_2<Bitmap> {
}
