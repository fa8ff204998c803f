/*
 * Shows one lookup result, passed in the launching intent's "data" extra as an Hlr, with one text
 * view per field, and hosts a banner ad and an interstitial ad. onCreate binds the views, fills
 * them, adds the banner to the layoutForAdd container and preloads the interstitial. Leaving goes
 * through onBackPressed: the first back shows the interstitial if it is loaded, and closing that
 * ad calls onBackPressed again, which now exits. The banner is paused, resumed and destroyed along
 * with the activity.
 */
package id.delta.hlrlookup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import id.delta.hlrlookup.R;
import id.delta.hlrlookup.base.BaseActivity;
import id.delta.hlrlookup.network.Hlr;

import net.idik.lib.cipher.so.CipherClient;

public class HasilActivity extends BaseActivity {

    @BindView(R.id.mCity)
    TextView mCity;
    @BindView(R.id.mCode)
    TextView mCode;
    @BindView(R.id.mNumberValue)
    TextView mNumberValue;
    @BindView(R.id.mCountry)
    TextView mCountry;
    @BindView(R.id.mCountryCode)
    TextView mCountryCode;
    @BindView(R.id.mProvider)
    TextView mProvider;
    @BindView(R.id.mType)
    TextView mType;
    @BindView(R.id.mTimezone)
    TextView mTimezone;
    private AdView mAds;
    @BindView(R.id.layoutForAdd)
    LinearLayout mContent;
    @BindView(R.id.mContentHasil)
    NestedScrollView mContentHasil;
    /**
     * Set to 1 while the leaving interstitial has not been shown yet; onBackPressed sets it to 0
     * once the ad is shown, so the next back exits.
     */
    int backAdPending = 1;
    Hlr data;

    private InterstitialAd mInAds;
    @BindView(R.id.mToolbar)
    Toolbar dToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil);

        // Must run after setContentView, because HasilActivity_ViewBinding looks up every bound id
        // in the inflated layout.
        ButterKnife.bind(this);
        setSupportActionBar(dToolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setSubtitle(R.string.sub_appname);

        // If the extra is missing, data stays null: the result panel is not made visible, the
        // fields keep their layout text and sharing does nothing.
        data = (Hlr) getIntent().getSerializableExtra("data");

        if (data != null) {
            mContentHasil.setVisibility(View.VISIBLE);
            mCode.setText(data.getNumberCode());
            mCity.setText(data.getCity());
            mNumberValue.setText(data.getNumber());
            mCountry.setText(data.getCountry());
            mCountryCode.setText(data.getCountryCode());
            mProvider.setText(data.getProvider());
            mType.setText(data.getType());
            mTimezone.setText(data.getTimezone());

        }

        // The banner is built in code, with its unit id from CipherClient.idSaved(), and added to
        // mContent so that it fills the container.
        mAds = new AdView(this);
        mAds.setAdSize(AdSize.SMART_BANNER);
        mAds.setAdUnitId(CipherClient.idSaved());
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT
        );

        mContent.addView(mAds, param);
        requestAds(mAds);

        // The container is shown once a banner loads and set to GONE if loading fails, so a failed
        // ad leaves no empty space.
        mAds.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mContent.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mContent.setVisibility(View.GONE);
                super.onAdFailedToLoad(errorCode);
            }
        });

        mInAds = new InterstitialAd(this);
        mInAds.setAdUnitId(CipherClient.idInt());

        // Closing the interstitial calls onBackPressed again; backAdPending is already 0 by then,
        // so the activity finishes.
        mInAds.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                onBackPressed();
            }
        });

        requestIntersAds(mInAds);
    }

    @Override
    public void onPause() {
        if (mAds != null) {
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
            mAds.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Trace: backAdPending 1 and ad loaded means the ad shows, the flag becomes 0 and the
        // activity stays; the ad closes, onBackPressed runs with 0 and the activity exits. If no
        // ad is loaded, the activity exits on the first back.
        if (backAdPending == 1) {
            if (mInAds.isLoaded()) {
                mInAds.show();
                backAdPending = 0;
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * mBack goes through onBackPressed, so the on-screen button and system back both show the ad.
     * mShare sends a plain-text ACTION_SEND filled from content_share with number, provider, city
     * and country, and any exception from startActivity is printed and ignored.
     */
    @OnClick({R.id.mBack, R.id.mShare})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.mBack:onBackPressed();break;
            case R.id.mShare:
                try {
                    if (data!=null){
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.content_share,data.getNumber(),data.getProvider(),data.getCity(),data.getCountry()));
                        share.setType("text/plain");
                        startActivity(share);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
        }
    }
}
