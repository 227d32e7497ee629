// Stands in for Glide's CenterCrop under its obfuscated name: it is the real one.
package c.i.a.l.w.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import c.i.a.l.s_2;

public class i_2 extends CenterCrop implements s_2<Bitmap> {
}
