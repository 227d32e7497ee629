// Stands in for Material's BottomSheetDialog under the obfuscated name the app's code uses
// (c.p.a.e.h.c); it is the real com.google.android.material.bottomsheet.BottomSheetDialog.
package c.p.a.e.h;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class c_2 extends BottomSheetDialog {

    public c_2(Context context, int theme) {
        super(context, theme);
    }
}
