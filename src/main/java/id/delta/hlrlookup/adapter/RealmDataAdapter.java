/*
 * Binds RealmModelAdapter to HlrRealm records and passes the context, the query results and the
 * automaticUpdate flag straight through to it.
 */
package id.delta.hlrlookup.adapter;

import android.content.Context;

import id.delta.hlrlookup.realm.HlrRealm;
import id.delta.hlrlookup.realm.RealmModelAdapter;

import io.realm.RealmResults;

/**
 * Data adapter extended from RealmModelAdapter.
 */
public class RealmDataAdapter extends RealmModelAdapter<HlrRealm> {

    public RealmDataAdapter(Context context, RealmResults<HlrRealm> realmResults, boolean automaticUpdate) {
        super(context, realmResults, automaticUpdate);
    }
}
