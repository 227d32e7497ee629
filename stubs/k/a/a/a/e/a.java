// Stand-in for Gandalf's DialogStringsHolder (not served): the texts of the update dialogs. The
// titles b, c and the OK text h are filled in by their users; a() to d() give the alert title
// and the close, update and skip texts.
package k.a.a.a.e;

import android.content.Context;

public class a {

    public final Context a;
    public String b;
    public String c;
    public String h;

    public a(Context context) {
        this.a = context;
    }

    public String a() {
        return null;
    }

    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public String d() {
        return null;
    }
}
