// Stand-in for android-youtube-player's caption track (obfuscated c.b.a.a.b.b).
package c.b.a.a.b;

public final class b {
    /** The language code. */
    public final String a_4;
    /** The label shown. */
    public final String c_4;

    public b(String languageCode, String label) {
        this.a_4 = languageCode;
        this.c_4 = label;
    }
}
