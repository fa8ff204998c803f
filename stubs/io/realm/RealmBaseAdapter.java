/*
 * Stand-in for Realm's RealmBaseAdapter (see Realm.java): a list adapter over RealmResults. The
 * results are live, so the count is always current and automaticUpdate needs no listener.
 */
package io.realm;

import android.content.Context;
import android.widget.BaseAdapter;

public abstract class RealmBaseAdapter<T extends RealmObject> extends BaseAdapter {

    protected RealmResults<T> realmResults;

    /**
     * Ignores context and automaticUpdate; Realm's own adapter listens for changes when
     * automaticUpdate is true.
     */
    public RealmBaseAdapter(Context context, RealmResults<T> realmResults, boolean automaticUpdate) {
        this.realmResults = realmResults;
    }

    @Override
    public int getCount() {
        return realmResults.size();
    }

    @Override
    public T getItem(int position) {
        return realmResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
