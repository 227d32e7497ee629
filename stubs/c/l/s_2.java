// Stand-in for the Facebook SDK's Profile (obfuscated c.l.s_2): the signed-in user's profile.
package c.l;

public final class s_2 {
    private static s_2 current;

    /** The user id. */
    public final String b;
    public final String name;

    public s_2(String id, String name) {
        this.b = id;
        this.name = name;
    }

    public static synchronized s_2 getCurrentProfile() {
        return current;
    }

    /** setCurrentProfile(profile): started trackers are told of the change. */
    public static void setCurrentProfile(s_2 profile) {
        s_2 old;
        synchronized (s_2.class) {
            old = current;
            current = profile;
        }
        v.notifyChanged(old, profile);
    }
}
