// Stand-in for FirebaseAuth (not served): signs in with a credential it checks locally and gives
// id tokens of the form "firebase-local:<provider>:<subject>" (e.g.
// "firebase-local:phone:+79990000000"), which the local server can accept.
package com.google.firebase.auth;

import c.p.a.d.l.d0;
import c.p.a.d.l.g_2;

import com.google.firebase.FirebaseException;

public class FirebaseAuth {

    public static FirebaseAuth instance;

    public final c.p.c.c_2 app;

    public FirebaseAuth(c.p.c.c_2 app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        return getInstance(c.p.c.c_2.c());
    }

    public static synchronized FirebaseAuth getInstance(c.p.c.c_2 app) {
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    /**
     * signInWithCredential.
     */
    public g_2<c.p.c.k.b> a(c.p.c.k.a credential) {
        try {
            credential.check();
        } catch (FirebaseException exception) {
            return d0.forException(exception);
        }
        final c.p.c.k.e user = new c.p.c.k.e(app, credential.getProvider(), credential.getSubject());
        return d0.<c.p.c.k.b>forResult(new c.p.c.k.b() {
            @Override
            public c.p.c.k.e getUser() {
                return user;
            }
        });
    }

    /**
     * getIdToken(user, forceRefresh).
     */
    public g_2<c.p.c.k.f_2> c(c.p.c.k.e user, boolean forceRefresh) {
        return d0.forResult(new c.p.c.k.f_2("firebase-local:" + user.provider + ":" + user.subject));
    }
}
