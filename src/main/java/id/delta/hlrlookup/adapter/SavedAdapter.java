/*
 * Lists HlrRealm records in a RecyclerView and lets each row be deleted or tapped. Items and the
 * count are read through a RealmDataAdapter that the activity sets. onBindViewHolder fills a
 * CardHolder, hides the top line on the first row, and wires the delete icon to remove a record
 * from Realm inside a transaction. Row taps are forwarded to the onHolder listener. With no data
 * adapter set, getItemCount reports zero rows.
 */
package id.delta.hlrlookup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import id.delta.hlrlookup.R;
import id.delta.hlrlookup.realm.HlrRealm;
import id.delta.hlrlookup.realm.RealmController;
import id.delta.hlrlookup.realm.RealmRecyclerViewAdapater;

import io.realm.Realm;
import io.realm.RealmResults;

public class SavedAdapter extends RealmRecyclerViewAdapater<HlrRealm> {
    private     LayoutInflater inflater;
    private     Realm          realm;
    final       Context        context;
    public SavedAdapter(Context context, onHolder detail) {
        this.context = context;
        this.onHolder = detail;
    }
    /**
     * Given in the constructor; receives the record behind any tapped row.
     */
    onHolder     onHolder;

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved, parent, false);
        return new CardHolder(view);
    }

    public static class CardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mHolder)
        FrameLayout mHolder;
        @BindView(R.id.mProvider)
        TextView mProvider;
        @BindView(R.id.mTimezone)
        TextView mTimezone;
        @BindView(R.id.mCountry)
        TextView mCountry;
        @BindView(R.id.mCity)
        TextView mCity;
        @BindView(R.id.mGarisAtas)
        RelativeLayout mGarisAtas;
        @BindView(R.id.mDelete)
        ImageView mDelete;
        public CardHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onHolder{

        void onDetailClick(HlrRealm data);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Taken from the RealmController singleton on every bind; the delete listener below uses
        // this instance.
        realm = RealmController.getInstance().getRealm();

        HlrRealm data = getItem(position);
        CardHolder dHolder = (CardHolder) holder;
        if (position == 0){
            dHolder.mGarisAtas.setVisibility(View.INVISIBLE);
        } else {
            // recycled holders may still have the line hidden
            dHolder.mGarisAtas.setVisibility(View.VISIBLE);
        }
        dHolder.mCity.setText(data.getCity());
        dHolder.mCountry.setText(data.getCountry());
        // The phone number is shown in the view named mTimezone.
        dHolder.mTimezone.setText(data.getNumber());
        dHolder.mProvider.setText(data.getProvider());
        dHolder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs a new query for all HlrRealm records and removes the one at the position
                // this row was bound with. Its number is read first, because the snackbar still
                // needs it after the record is gone.
                RealmResults<HlrRealm> results = realm.where(HlrRealm.class).findAll();
                String title = results.get(position).getNumber();
                // Realm only accepts changes inside a transaction, so the removal sits between
                // beginTransaction and commitTransaction.
                realm.beginTransaction();
                results.remove(position);
                realm.commitTransaction();
                // Rebinds every row, which reattaches the delete listeners with current positions
                // and resets which row hides mGarisAtas.
                notifyDataSetChanged();
                // The message is the number directly followed by the deleted string; the action
                // has no listener.
                Snackbar.make(v, title + context.getString(R.string.deleted), Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        dHolder.mHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHolder.onDetailClick(data);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (getRealmAdapter() != null) {
            return getRealmAdapter().getCount();
        }
        return 0;
    }
}
