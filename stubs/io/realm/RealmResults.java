/*
 * Stand-in for Realm's RealmResults (see Realm.java): a live view on every stored object of a class.
 */
package io.realm;

import java.util.AbstractList;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmResults(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * There is no closed-Realm or thread check, unlike Realm, which throws IllegalStateException
     * there.
     */
    @Override
    public E get(int location) {
        return clazz.cast(realm.table(clazz).get(location));
    }

    @Override
    public int size() {
        return realm.table(clazz).size();
    }

    @Override
    public E remove(int location) {
        realm.checkInTransaction();
        return clazz.cast(realm.table(clazz).remove(location));
    }
}
