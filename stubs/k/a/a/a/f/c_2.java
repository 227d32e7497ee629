// Stand-in for Gandalf's BootstrapApi (not served): the HTTP client and the version file's URL.
package k.a.a.a.f;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import io.github.btkelly.gandalf.models.Bootstrap;

import okhttp3.OkHttpClient;

public class c_2 {

    public final Context a;
    public final String b;
    public final OkHttpClient c;
    public final Gson d;

    /**
     * A null client gets a default one, pointed at the local server by the app's studio.server
     * setting; a null deserializer reads the "android" object of the
     * file.
     */
    public c_2(Context context, OkHttpClient client, String bootstrapUrl, JsonDeserializer<Bootstrap> deserializer) {
        this.a = context;
        this.b = bootstrapUrl;
        this.c = client != null ? client
                : new OkHttpClient.Builder().addInterceptor(new app.network.ServerUrlInterceptor()).build();
        this.d = new GsonBuilder()
                .registerTypeAdapter(Bootstrap.class, deserializer != null ? deserializer : new Bootstrap.Deserializer())
                .create();
    }
}
