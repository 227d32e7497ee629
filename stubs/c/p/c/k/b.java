// Stand-in for Firebase Auth's AuthResult (not served).
package c.p.c.k;

public interface b {

    e getUser();
}
