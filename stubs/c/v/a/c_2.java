// Stand-in for uCrop's UCrop.Options (not served): the crop settings, kept in the bundle a under
// "com.yalantis.ucrop.*" keys.
package c.v.a;

import android.os.Bundle;

public class c_2 {

    public final Bundle a = new Bundle();
}
