// Stand-in for Realm's RealmObject (not served): base of the stored model classes.
package io.realm;

public abstract class RealmObject {
}
