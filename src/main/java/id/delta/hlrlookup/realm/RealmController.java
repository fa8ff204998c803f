/*
 * Gives the screens the default Realm and the HlrRealm entries in it. with() builds a new
 * controller on every call and keeps it as the shared instance, so getInstance() returns null
 * until some with() has run. getDatas() lists every entry, and clearAll() deletes them all in one
 * transaction.
 */
package id.delta.hlrlookup.realm;

import android.app.Activity;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Gives the screens the default Realm and the saved lookups in it.
 */
public class RealmController {

    private static RealmController instance;
    private final Realm realm;

    private RealmController() {
        realm = Realm.getDefaultInstance();
    }

    /**
     * Realm.getDefaultInstance gives the same Realm for the same configuration, so every
     * controller of one app start works on one Realm.
     */
    public static RealmController with(Activity activity) {
        // Each call replaces the shared instance, so getInstance() returns the controller made
        // last.
        instance = new RealmController();
        return instance;
    }

    public static RealmController getInstance() {
        return instance;
    }

    public Realm getRealm() {
        return realm;
    }

    public void refresh() {
        realm.refresh();
    }

    public RealmResults<HlrRealm> getDatas() {
        return realm.where(HlrRealm.class).findAll();
    }

    public void clearAll() {
        // Realm refuses changes outside a transaction, and the commit is what makes the deletion
        // last.
        realm.beginTransaction();
        realm.delete(HlrRealm.class);
        realm.commitTransaction();
    }
}
