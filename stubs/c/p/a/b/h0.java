// Stand-in for ExoPlayer 2's PlayerMessage (obfuscated c.p.a.b.h0): a typed payload for a
// renderer, delivered when sent.
package c.p.a.b;

public final class h0 {
    public final j0 target;
    public int type;
    /** The payload. */
    public Object e;
    /** isSent. */
    public boolean h;

    public h0(j0 target) {
        this.target = target;
    }

    /** setType(type). */
    public h0 e(int messageType) {
        c.p.a.b.z0.b.e(!h);
        this.type = messageType;
        return this;
    }

    /** send(). */
    public h0 c() {
        c.p.a.b.z0.b.e(!h);
        h = true;
        target.handleMessage(type, e);
        return this;
    }
}
