// Stand-in for Gandalf's bootstrap response callback (not served): reads the version file and
// hands it to the BootstrapCallback on the main thread.
package k.a.a.a.f;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import io.github.btkelly.gandalf.models.Bootstrap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class a implements Callback {

    public final c_2 api;
    public final k.a.a.a.a callback;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public a(c_2 api, k.a.a.a.a callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        fail(exception);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Version file request failed: HTTP " + response.code());
            }
            final Bootstrap bootstrap = api.d.fromJson(body.string(), Bootstrap.class);
            if (bootstrap == null) {
                throw new IOException("Version file is empty");
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.a(bootstrap);
                }
            });
        } catch (Exception exception) {
            fail(exception);
        } finally {
            response.close();
        }
    }

    public void fail(final Exception exception) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.b(exception);
            }
        });
    }
}
