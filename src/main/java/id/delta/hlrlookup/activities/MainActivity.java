/*
 * Main screen: takes a number in dInput, has the presenter run the lookup, and on success opens
 * HasilActivity with the Hlr and saves a copy to Realm. As MainView, the activity receives the
 * presenter's callbacks: saatProses toggles the progress bar, prosesSukses gets the result and
 * tampilkanPesan shows messages. Each search click may first show an interstitial, chosen by the
 * KLIK counter. That ad's close listener reloads the ad and then runs cariLokasi, so the search
 * starts only after the ad closes. The screen also runs a banner, an animated background that
 * starts and stops with resume and pause, and an install-referrer connection that is ended in
 * onDestroy.
 */
package id.delta.hlrlookup.activities;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import id.delta.hlrlookup.R;
import id.delta.hlrlookup.adapter.SavedAdapter;
import id.delta.hlrlookup.base.BaseActivity;
import id.delta.hlrlookup.main.Main;
import id.delta.hlrlookup.main.MainPresenter;
import id.delta.hlrlookup.main.MainView;
import id.delta.hlrlookup.main.ViewAbout;
import id.delta.hlrlookup.network.Hlr;
import id.delta.hlrlookup.realm.HlrRealm;
import id.delta.hlrlookup.realm.RealmController;
import id.delta.hlrlookup.utils.Utils;

import io.realm.Realm;

import net.idik.lib.cipher.so.CipherClient;

public class MainActivity extends BaseActivity implements MainView {

    @BindView(R.id.layoutForAdd)
    LinearLayout mContent;
    private AdView mAds;
    private InterstitialAd mInAds;

    SavedAdapter savedAdapter;

    @BindView(R.id.mInputNomor)
    EditText dInput;
    MainPresenter mainPresenter;
    @BindView(R.id.mProgress)
    ProgressBar mProgress;
    @BindView(R.id.mRoot)
    FrameLayout mRoot;

    Realm realm;
    /**
     * One HlrRealm object is reused: prosesSukses overwrites its fields for each result before
     * copyToRealm writes a managed copy.
     */
    HlrRealm data;
    AnimationDrawable mAnimateDrawable;

    InstallReferrerClient referrerClient;

    /**
     * Counts accepted search clicks since this activity was created; onClick uses it to decide
     * when the interstitial comes first.
     */
    private int KLIK = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The presenter gets this activity as its MainView, so its callbacks come back to the
        // methods below.
        mainPresenter = new Main(this);

        // This Realm is used later by prosesSukses for the save transaction.
        realm = RealmController.with(this).getRealm();
        data = new HlrRealm();
        mAds = new AdView(this);
        mAds.setAdSize(AdSize.SMART_BANNER);
        mAds.setAdUnitId(CipherClient.idMain());
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT
        );

        mContent.addView(mAds, param);
        requestAds(mAds);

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

        // An interstitial object shows only once, so a new one is requested on close before the
        // search that was waiting runs. cariLokasi reads dInput as it is at that moment.
        mInAds.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestIntersAds(mInAds);
                cariLokasi();
            }
        });

        requestIntersAds(mInAds);

        // mRoot's background must be an AnimationDrawable or this cast throws. Frames fade in over
        // 5000 ms and out over 2000 ms.
        mAnimateDrawable = (AnimationDrawable) mRoot.getBackground();
        mAnimateDrawable.setEnterFadeDuration(5000);
        mAnimateDrawable.setExitFadeDuration(2000);

        referrerClient = InstallReferrerClient.newBuilder(this).build();
        // Only the OK response code is handled: the referrer details are read into local
        // variables. A RemoteException is printed and the rest of that case is skipped.
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        ReferrerDetails response = null;
                        try {
                            response = referrerClient.getInstallReferrer();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            break;
                        }
                        String referrerUrl = response.getInstallReferrer();
                        long referrerClickTime = response.getReferrerClickTimestampSeconds();
                        long appInstallTime = response.getInstallBeginTimestampSeconds();
                        boolean instantExperienceLaunched = response.getGooglePlayInstantParam();

                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    @OnClick({R.id.mFabCheck, R.id.mSetelan, R.id.mHistory})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.mSetelan: {
                ViewAbout about = new ViewAbout();
                about.show(getSupportFragmentManager(), about.getTag());
                break;
            }
            case R.id.mHistory: {
                startActivity(new Intent(this, SavedActivity.class));
                break;
            }
            case R.id.mFabCheck: {
                // Null or empty input starts no search and does not count a click; an error dialog
                // is shown instead.
                if (dInput.getText() != null && !dInput.getText().toString().equals("")) {

                    KLIK+=1;

                    // An interstitial is shown on the first and every third search; the search runs after it closes
                    if (KLIK==1){
                        if (mInAds.isLoaded())
                            mInAds.show();
                        else
                            cariLokasi();
                    } else if (KLIK > 1){
                        // Trace: KLIK 4, 7 and 10 leave remainder 1 and try the ad; 2, 3, 5 and 6
                        // search at once. If no interstitial is loaded, the search runs directly,
                        // and the click still counts.
                        if ((KLIK % 3) == 1){
                            if (mInAds.isLoaded())
                                mInAds.show();
                            else
                                cariLokasi();
                        } else
                            cariLokasi();
                    } else
                        cariLokasi();
                } else {
                    Utils.dialogError(this);
                }
                break;
            }
        }


    }

    /**
     * Reads the text when called rather than when clicked, then passes it to the presenter's
     * dapatkanData.
     */
    private void cariLokasi() {
        String nomor = dInput.getText().toString();
        mainPresenter.dapatkanData(nomor);
    }

    @Override
    public void onPause() {
        if (mAds != null) {
            mAds.pause();
        }
        // The background animation stops while the screen is paused; onResume starts it again only
        // if it is not already running.
        if (mAnimateDrawable != null && mAnimateDrawable.isRunning()) {
            mAnimateDrawable.stop();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // transparentStatusAndNavigation comes from BaseActivity and is applied again on every
        // resume, before super.onResume.
        transparentStatusAndNavigation();
        if (mAds != null) {
            mAds.resume();
        }
        if (mAnimateDrawable != null && !mAnimateDrawable.isRunning()) {
            mAnimateDrawable.start();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (mAds != null) {
            mAds.destroy();
        }
        if (referrerClient != null) {
            referrerClient.endConnection();
        }
        super.onDestroy();
    }

    @Override
    public void saatProses(boolean aktif) {
        // INVISIBLE keeps the progress bar's space in the layout, so nothing shifts when it
        // toggles.
        if (aktif)
            mProgress.setVisibility(View.VISIBLE);
        else mProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public void prosesSukses(Hlr hlr) {
        try {
            startActivity(new Intent(this, HasilActivity.class).putExtra("data", hlr));
            // The id is the number of saved rows plus the current time in milliseconds, for
            // example 12 rows at 1,000,000 ms gives 1,000,012.
            data.setId(RealmController.getInstance().getDatas().size() + System.currentTimeMillis());
            data.setNumber(hlr.getNumber());
            data.setNumber_code(hlr.getNumberCode());
            data.setCountry(hlr.getCountry());
            data.setCountry_code(hlr.getCountryCode());
            data.setCity(hlr.getCity());
            data.setProvider(hlr.getProvider());
            data.setTimezone(hlr.getTimezone());
            data.setType(hlr.getType());
            // The result screen has already been started, so it opens even if saving fails. Any
            // exception in this block is printed and the rest of the save is skipped.
            realm.beginTransaction();
            realm.copyToRealm(data);
            realm.commitTransaction();
            if (savedAdapter != null)
                savedAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This activity does nothing on failure.
     */
    @Override
    public void prosesGagal() {

    }

    /**
     * Shows the presenter's message as a short toast.
     */
    @Override
    public void tampilkanPesan(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
