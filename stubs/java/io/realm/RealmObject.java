package io.realm;

/**
 * Stand-in for Realm's base class of stored classes (see {@link Realm}). An object is managed
 * once a Realm has stored it; objects made with a constructor or by copyFromRealm are not.
 */
public abstract class RealmObject implements RealmModel {

    transient Realm realm;

    /** The Realm that manages this object, or null for an unmanaged object. */
    public Realm getRealm() {
        return realm;
    }
}
