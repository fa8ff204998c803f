/*
 * Stand-in for Realm's RealmObject (see Realm.java): the base of stored classes, which are saved
 * with Java serialization.
 */
package io.realm;

import java.io.Serializable;

/**
 * Empty here; Realm's own class has isValid and more.
 */
public abstract class RealmObject implements Serializable {
}
