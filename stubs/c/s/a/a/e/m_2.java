// Stand-in for RxPaparazzo's single-file pick (not served): no gallery here, so the picked file
// is an image made on the spot in the pipeline's folder.
package c.s.a.a.e;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

public class m_2 {

    public final Activity activity;
    public final c.s.a.a.d.a config;
    public final File folder;

    public m_2(Activity activity, c.s.a.a.d.a config, File folder) {
        this.activity = activity;
        this.config = config;
        this.folder = folder;
    }

    public Observable<Uri> a() {
        return Observable.fromCallable(new Callable<Uri>() {
            @Override
            public Uri call() throws Exception {
                return Uri.fromFile(writeImage(folder, "picked"));
            }
        });
    }

    /**
     * Writes a 256 x 256 JPEG image to a new file in the folder.
     */
    public static File writeImage(File folder, String prefix) throws IOException {
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot make " + folder);
        }
        File file = File.createTempFile(prefix + "_", ".jpg", folder);
        Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x3f, 0x51, 0xb5));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            bitmap.recycle();
        }
        return file;
    }
}
