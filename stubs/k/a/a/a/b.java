// Stand-in for Gandalf's Gandalf (update checker, not served): the installed settings.
package k.a.a.a;

import com.google.gson.JsonDeserializer;

import okhttp3.OkHttpClient;

public class b {

    /**
     * The one installed instance; App sets it once under the class lock.
     */
    public static b h;

    public final OkHttpClient a;
    public final String b;
    public final k.a.a.a.d.a c;
    public final k.a.a.a.d.c_2 d;
    public final k.a.a.a.g.b e;
    public final JsonDeserializer<io.github.btkelly.gandalf.models.Bootstrap> f;
    public final k.a.a.a.e.a g;

    /**
     * A null client or deserializer means the default one.
     */
    public b(OkHttpClient client, String bootstrapUrl, k.a.a.a.d.a historyChecker,
             k.a.a.a.d.c_2 gateKeeper, k.a.a.a.g.b onUpdateSelectedListener,
             JsonDeserializer<io.github.btkelly.gandalf.models.Bootstrap> deserializer,
             k.a.a.a.e.a dialogStrings) {
        this.a = client;
        this.b = bootstrapUrl;
        this.c = historyChecker;
        this.d = gateKeeper;
        this.e = onUpdateSelectedListener;
        this.f = deserializer;
        this.g = dialogStrings;
    }
}
