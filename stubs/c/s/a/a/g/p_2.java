// Stand-in for RxPaparazzo's picking pipeline (not served): b the permission step, c the folder
// for the files, g the activity, h the config.
package c.s.a.a.g;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class p_2 {

    public final c.s.a.a.e.i_2 b = new c.s.a.a.e.i_2();
    public final File c;
    public final Activity g;
    public final c.s.a.a.d.a h;

    public p_2(Activity activity, c.s.a.a.d.a config) {
        this.g = activity;
        this.h = config;
        this.c = new File(activity.getCacheDir(), "RxPaparazzo");
    }

    /**
     * The file behind a picked uri: a file uri as it is, other content copied into the folder.
     */
    public File toFile(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if (!c.isDirectory() && !c.mkdirs()) {
            throw new IOException("Cannot make " + c);
        }
        File file = File.createTempFile("picked_", ".jpg", c);
        try (InputStream in = g.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /**
     * The crop step: no crop screen here, so when the config asks for a crop the image goes on
     * as it is.
     */
    public File crop(File file) {
        return file;
    }
}
