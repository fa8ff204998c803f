/*
 * Bridges a RealmBaseAdapter into a RecyclerView adapter. Subclasses read row items through
 * getItem, which forwards to whichever RealmBaseAdapter was set, so setRealmAdapter must run
 * before any row is bound.
 */
package id.delta.hlrlookup.realm;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmBaseAdapter;
import io.realm.RealmObject;

/**
 * RecyclerView adapter whose rows are the items of a RealmBaseAdapter.
 */
public abstract class RealmRecyclerViewAdapater<T extends RealmObject> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private RealmBaseAdapter<T> realmBaseAdapter;

    /**
     * Throws NullPointerException if no RealmBaseAdapter has been set yet.
     */
    public T getItem(int position) {
        return realmBaseAdapter.getItem(position);
    }

    public RealmBaseAdapter<T> getRealmAdapter() {
        return realmBaseAdapter;
    }

    public void setRealmAdapter(RealmBaseAdapter<T> realmAdapter) {
        realmBaseAdapter = realmAdapter;
    }
}
