// Stand-in for RxPaparazzo's FileData (not served): b is the picked file.
package c.s.a.a.d;

import java.io.File;

public class b {

    public final File b;
    public final String mimeType;

    public b(File file, String mimeType) {
        this.b = file;
        this.mimeType = mimeType;
    }
}
