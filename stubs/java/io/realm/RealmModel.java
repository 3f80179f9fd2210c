package io.realm;

/** Stand-in for Realm's marker interface of stored classes (see {@link Realm}). */
public interface RealmModel {
}
