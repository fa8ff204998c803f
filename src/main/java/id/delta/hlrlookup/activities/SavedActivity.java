/*
 * Shows the saved lookup records from Realm in a list, lets the user clear all of them or share
 * one as text, and shows a banner ad below the list. onCreate binds the views, builds the
 * RecyclerView with a SavedAdapter, refreshes the RealmController and passes its query results to
 * the adapter wrapped in a RealmDataAdapter. The clear-all dialog runs the same setRealmAdapter
 * path again once the records are cleared. The adapter calls back into onDetailClick when a row is
 * tapped. The AdView is created in code and is paused, resumed and destroyed along with the
 * activity.
 */
package id.delta.hlrlookup.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import id.delta.hlrlookup.R;
import id.delta.hlrlookup.adapter.RealmDataAdapter;
import id.delta.hlrlookup.adapter.SavedAdapter;
import id.delta.hlrlookup.base.BaseActivity;
import id.delta.hlrlookup.realm.HlrRealm;
import id.delta.hlrlookup.realm.RealmController;
import id.delta.hlrlookup.utils.Utils;

import io.realm.Realm;
import io.realm.RealmResults;

import net.idik.lib.cipher.so.CipherClient;

public class SavedActivity extends BaseActivity implements SavedAdapter.onHolder {

    @BindView(R.id.recycler_saved)
    RecyclerView dRecyclerSaved;
    @BindView(R.id.toolbar)
    Toolbar     dToolbar;
    /**
     * Holds the banner ad; it is made visible once an ad loads and collapsed if loading fails.
     */
    @BindView(R.id.layoutForAdd)
    LinearLayout mContent;
    private Realm realm;
    private SavedAdapter adapter;
    private AdView       mAds;
    int i = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);
        // Binding must happen before any use of the bound fields, or dToolbar, dRecyclerSaved and
        // mContent would still be null here.
        ButterKnife.bind(this);

        setSupportActionBar(dToolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setSubtitle(R.string.title_histories);
        realm = RealmController.with(this).getRealm();
        // setupRecycler must run before setRealmAdapter, because setRealmAdapter writes into the
        // adapter that setupRecycler creates.
        setupRecycler();
        RealmController.with(this).refresh();
        setRealmAdapter(RealmController.with(this).getDatas());

        dToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mAds = new AdView(this);
        mAds.setAdSize(AdSize.SMART_BANNER);
        // The ad unit id comes from CipherClient rather than a literal in this class.
        mAds.setAdUnitId(CipherClient.idSaved());
        LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mContent.addView(mAds, Params);
        // requestAds is inherited from BaseActivity; the listener below only toggles the
        // container's visibility.
        requestAds(mAds);
        mAds.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mContent.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // GONE rather than INVISIBLE, so a failed ad leaves no empty space under the list.
                mContent.setVisibility(View.GONE);
                super.onAdFailedToLoad(errorCode);
            }
        });
    }

    private void setupRecycler() {

        // Tells RecyclerView that item changes never alter its own size, so updates skip a full
        // relayout of the list.
        dRecyclerSaved.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dRecyclerSaved.setLayoutManager(layoutManager);

        // The activity serves both as the Context and as the onHolder listener that receives row
        // taps.
        adapter = new SavedAdapter(this, this);
        dRecyclerSaved.setAdapter(adapter);


    }

    /**
     * Wraps the results in a new RealmDataAdapter with automaticUpdate set to true, hands it to
     * the SavedAdapter and forces a full rebind. SavedAdapter.getItemCount reads its count from
     * this wrapper, so the list has zero rows until this is first called.
     */
    public void setRealmAdapter(RealmResults<HlrRealm> realmResults) {
        RealmDataAdapter realmAdapter = new RealmDataAdapter(getApplicationContext(), realmResults, true);
        adapter.setRealmAdapter(realmAdapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_saved, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the delete item is handled here; every other item, including the home button, goes
        // to the superclass.
        if (item.getItemId() == R.id.menu_delete) {
            alertHapus();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reuses the dialog_about layout as a delete confirmation: the title and message are replaced,
     * the rate and share buttons are hidden, and a triangle image is added to the segitiga
     * container. Only a positive button is set, so closing the dialog any other way deletes
     * nothing.
     */
    private void alertHapus() {
        AlertDialog.Builder alerBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_about, null);
        LinearLayout garis = dialogView.findViewById(R.id.segitiga);
        TextView dialog_message = dialogView.findViewById(R.id.dialog_message);
        dialog_message.setText(getString(R.string.dialog_hapus_message));
        TextView dialog_title = dialogView.findViewById(R.id.dialog_title);
        dialog_title.setText(getString(R.string.dialog_hapus_title));
        Button rate = dialogView.findViewById(R.id.tombol_rate);
        rate.setVisibility(View.GONE);
        Button share = dialogView.findViewById(R.id.tombol_share);
        share.setVisibility(View.GONE);
        alerBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Clears every record through RealmController, then rebuilds the adapter from a
                // fresh getDatas result so the emptied list is shown.
                RealmController.with(SavedActivity.this).clearAll();
                setRealmAdapter(RealmController.with(SavedActivity.this).getDatas());
            }
        });

        ImageView view = new ImageView(dialogView.getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dp2px(dialogView.getContext(), 17)));
        Point dSize = Utils.getScreenSize(dialogView.getContext());
        // The triangle bitmap is sized from the full screen width and a 20dp value, while its view
        // is 17dp tall.
        view.setImageBitmap(Utils.createTriangel(dSize.x, Utils.dp2px(dialogView.getContext(), 20)));
        garis.addView(view);

        alerBuilder.setView(dialogView);
        // show() on the builder creates the dialog and displays it in one step.
        alerBuilder.show();
    }

    @Override
    public void onPause() {
        if (mAds != null) {
            // The ad is paused before the superclass call here and resumed after it in onResume,
            // so it stops first and restarts last.
            mAds.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAds != null) {
            mAds.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAds != null) {
            // Releases the AdView before the activity is torn down.
            mAds.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDetailClick(HlrRealm data) {
        if (data != null) {
            try {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.content_share,
                        data.getNumber(), data.getProvider(), data.getCity(), data.getCountry()));
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
