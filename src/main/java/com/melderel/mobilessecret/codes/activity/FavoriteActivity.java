/*
 * Shows the user's saved favorites in a list, and manages a banner and an interstitial ad around
 * that list. onCreate reads five position-aligned arrays from the database helper using the key
 * "1" and closes the helper. arrofdatamob then combines the arrays into model objects for the
 * adapter and switches the empty-state label. Each onResume copies ad settings from FastSave into
 * static fields of EUGeneralHelper, and AdMobConsent uses stored flags to decide whether ads load
 * or the ad area is hidden. The ad type "1" selects the AdMob classes and "2" selects the Ad
 * Manager classes throughout. A back press shows a loaded interstitial before finishing;
 * EUGeneralHelper.is_show_open_ad is set false while that ad is up and true again on exit.
 */
package com.melderel.mobilessecret.codes.activity;

import android.content.Context;
import android.database.SQLException;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melderel.mobilessecret.codes.R;
import com.melderel.mobilessecret.codes.adapter.RvFavoriteAdapter;
import com.melderel.mobilessecret.codes.databased.SqlLiteDbHelper;
import com.melderel.mobilessecret.codes.model.SamsungModel;

import java.util.ArrayList;

public class FavoriteActivity extends AppCompatActivity {
    RvFavoriteAdapter rvFavoriteAdapter;
    SamsungModel samsungModel;
    RecyclerView rvfav;
    SqlLiteDbHelper sqlLiteDbHelper;
    /**
     * Five parallel arrays filled in onCreate, where index i of each array describes the same
     * favorite. arrofdatamob walks them up to fav.length, so the other four must hold at least
     * that many entries.
     */
    String mobid[], mobcode[], mobcoddetails[], fav[], CatName[];
    /**
     * This must be looked up before arrofdatamob runs, because that method sets its visibility.
     */
    public static TextView txt_no_data;
    Context context;
    RelativeLayout rlBack;

    /************* ADS **************/
    RelativeLayout rel_ad_layout;
    AdView adView;
    AdManagerAdView adManagerAdView;
    /**
     * Requests for the AdMob path (type "1") and the Ad Manager path (type "2"). Only the pair for
     * the active type is ever built.
     */
    AdRequest banner_adRequest, interstitial_adRequest;
    AdManagerAdRequest banner_manager_request, interstitial_manager_request;
    /**
     * Each holds a loaded interstitial until it is shown. Null means none is ready, and a back
     * press then finishes at once.
     */
    InterstitialAd ad_mob_interstitial;
    AdManagerInterstitialAd adManagerInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only SQLException is caught. If a database step throws it, the list and the back button
        // below are never set up.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_favorite);

            EUGeneralHelper.is_show_open_ad = true;
            // This must run first: it sets context, which the helper and the layout manager below
            // depend on, and it finds rvfav and rlBack.
            InitDefine();

            sqlLiteDbHelper = new SqlLiteDbHelper(context);
            sqlLiteDbHelper.openDataBase();

            // Each query is passed "1", and the five results are treated as aligned by position.
            mobid = sqlLiteDbHelper.Get_idFav("1");
            mobcode = sqlLiteDbHelper.Get_secretcodefav("1");
            mobcoddetails = sqlLiteDbHelper.Get_favcodeDefi("1");
            fav = sqlLiteDbHelper.Get_favno("1");
            CatName = sqlLiteDbHelper.Get_favCatName("1");
            // The helper is closed right after the reads, so the list shows what was stored when
            // the screen was created.
            sqlLiteDbHelper.close();

            // The label is looked up before the adapter is built, because arrofdatamob sets its
            // visibility.
            txt_no_data = findViewById(R.id.txt_no_data);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
            rvfav.setLayoutManager(mLayoutManager);
            rvFavoriteAdapter = new RvFavoriteAdapter(arrofdatamob(), context, rvfav, rvFavoriteAdapter);
            rvfav.setAdapter(rvFavoriteAdapter);
            rlBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The on-screen back control goes through the same ad logic as the system back
                    // key.
                    onBackPressed();
                }
            });
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void InitDefine() {
        context = FavoriteActivity.this;
        rvfav = findViewById(R.id.rvfav);
        rlBack = findViewById(R.id.rlBack);
    }

    /**
     * Builds one model per index from the aligned arrays. For example, if fav has 3 entries,
     * models come from indexes 0, 1 and 2 of all five arrays and the label is hidden. With 0
     * entries the list is empty and the label is shown.
     */
    public ArrayList<SamsungModel> arrofdatamob() {
        ArrayList<SamsungModel> arrayListModels = new ArrayList<>();
        for (int i = 0; i < fav.length; i++) {
            samsungModel = new SamsungModel(mobid[i], mobcode[i], mobcoddetails[i], fav[i], CatName[i]);
            arrayListModels.add(samsungModel);
        }
        if (arrayListModels.size() == 0) {
            txt_no_data.setVisibility(View.VISIBLE);
        } else {
            txt_no_data.setVisibility(View.GONE);
        }
        return arrayListModels;
    }

    /************************************************* Advertisements *********************************************************/
    @Override
    protected void onResume() {
        super.onResume();

        // Ad settings are read again on every resume, so values saved since the last visit take
        // effect. A missing key gives an empty string, which matches neither "1" nor "2", so no ad
        // view or interstitial is built.
        EUGeneralHelper.ad_mob_banner_ad_id = FastSave.getInstance().getString(EUGeneralHelper.banner_code, "");
        EUGeneralHelper.ad_mob_interstitial_ad_id = FastSave.getInstance().getString(EUGeneralHelper.interstitial_code, "");
        EUGeneralHelper.ad_mob_native_ad_id = FastSave.getInstance().getString(EUGeneralHelper.native_code, "");
        EUGeneralHelper.ad_mob_reward_ad_id = FastSave.getInstance().getString(EUGeneralHelper.reward_code, "");
        EUGeneralHelper.ad_mob_open_ads_ad_id = FastSave.getInstance().getString(EUGeneralHelper.open_code, "");
        EUGeneralHelper.ad_type = FastSave.getInstance().getString(EUGeneralHelper.adtype, "");
        EUGeneralHelper.pub_id = FastSave.getInstance().getString(EUGeneralHelper.pub_id_code, "");
        AdMobConsent();
    }

    /**
     * Removed ads or no connection hides the ad area. A user flagged EEA_USER gets ads only once
     * ADS_CONSENT_SET is true; otherwise control passes to EUGeneralClass.DoConsentProcess. Any
     * other user goes straight to AdsProcess.
     */
    private void AdMobConsent() {
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(this)) {
                if (FastSave.getInstance().getBoolean("EEA_USER", false)) {
                    if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false))
                        AdsProcess();
                    else
                        EUGeneralClass.DoConsentProcess(this, this);
                } else {
                    AdsProcess();
                }
            } else {
                HideViews();
            }
        } else {
            HideViews();
        }
    }

    private void AdsProcess() {
        // Ads load only when GOOGLE_PLAY_STORE_USERS_ONLY is true; otherwise the area is hidden.
        // The banner loader always runs, while the interstitial loader is picked by ad type, and
        // any other type loads no interstitial.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
            LoadAdMobBannerAd();
            if (EUGeneralHelper.ad_type.equals("1"))
                LoadAdMobInterstitialAd();
            else if (EUGeneralHelper.ad_type.equals("2"))
                LoadAdManagerInterstitialAd();
        } else {
            HideViews();
        }
    }

    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        // GONE rather than INVISIBLE, so the hidden area takes no space in the layout.
        rel_ad_layout.setVisibility(View.GONE);
    }

    //--------------------------- Ad Mob Banner Ad ---------------------------
    private void LoadAdMobBannerAd() {
        // Each resume puts one new banner in place of the last, in an area that an offline
        // resume may have hidden.
        rel_ad_layout = findViewById(R.id.ad_layout);
        EUGeneralClass.ResetAdLayout(rel_ad_layout);
        Bundle extras = new Bundle();
        // An "npa" extra of "1" asks the network for non-personalized ads. The bundle is attached
        // only when SHOW_NON_PERSONALIZE_ADS is set.
        extras.putString("npa", "1");
        if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
            if (EUGeneralHelper.ad_type.equals("1")) {
                banner_adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            } else if (EUGeneralHelper.ad_type.equals("2")) {
                banner_manager_request = new AdManagerAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            }
        } else {
            if (EUGeneralHelper.ad_type.equals("1")) {
                banner_adRequest = new AdRequest.Builder().build();
            } else if (EUGeneralHelper.ad_type.equals("2")) {
                banner_manager_request = new AdManagerAdRequest.Builder().build();
            }
        }

        // For an ad type other than "1" or "2", no view is created and the area stays empty after
        // the reset.
        if (EUGeneralHelper.ad_type.equals("1")) {
            adView = new AdView(this);
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            adView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
            adView.loadAd(banner_adRequest);
            // The banner spans the full width, and its height wraps the adaptive size chosen
            // below.
            RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adView, rel_btn);

        } else if (EUGeneralHelper.ad_type.equals("2")) {
            adManagerAdView = new AdManagerAdView(this);
            AdSize adSize = getAdSize();
            adManagerAdView.setAdSize(adSize);
            adManagerAdView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
            adManagerAdView.loadAd(banner_manager_request);
            RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adManagerAdView, rel_btn);
        }
    }

    /**
     * The adaptive size needs the width in dp. From API 30 that width comes from the
     * configuration. Before API 30 it is derived from pixels: for example, 1080 px at density
     * 2.625 gives 411 dp after the cast truncates.
     */
    private AdSize getAdSize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                    getResources().getConfiguration().screenWidthDp);
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);
            // Get adaptive ad size and return for setting on the ad view.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        }
    }

    //--------------------------- Ad Mob Interstitial Ad ---------------------------
    private void LoadAdMobInterstitialAd() {
        try {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                interstitial_adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            } else {
                interstitial_adRequest = new AdRequest.Builder().build();
            }

            // Loading is asynchronous, and the field changes only when a callback fires. A back
            // press before that finishes without showing an ad.
            InterstitialAd.load(this, EUGeneralHelper.ad_mob_interstitial_ad_id, interstitial_adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    ad_mob_interstitial = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Clearing the field on failure makes onBackPressed fall through to finishing.
                    ad_mob_interstitial = null;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same flow as the AdMob loader, but for ad type "2", storing the result in
     * adManagerInterstitialAd.
     */
    private void LoadAdManagerInterstitialAd() {
        try {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                interstitial_manager_request = new AdManagerAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            } else {
                interstitial_manager_request = new AdManagerAdRequest.Builder().build();
            }

            AdManagerInterstitialAd.load(this, EUGeneralHelper.ad_mob_interstitial_ad_id, interstitial_manager_request, new AdManagerInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                    adManagerInterstitialAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    adManagerInterstitialAd = null;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Finishes immediately unless ads are enabled, the device is online and the interstitial for
     * the current type has loaded. In that case the ad is shown first, and finishing waits for its
     * callback. Both types go through ShowAdMobInterstitialAd.
     */
    @Override
    public void onBackPressed() {
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(this)) {
                if (EUGeneralHelper.ad_type.equals("1")) {
                    if (ad_mob_interstitial != null) {
                        ShowAdMobInterstitialAd();
                    } else {
                        BackScreen();
                    }
                } else if (EUGeneralHelper.ad_type.equals("2")) {
                    if (adManagerInterstitialAd != null) {
                        ShowAdMobInterstitialAd();
                    } else {
                        BackScreen();
                    }
                } else {
                    BackScreen();
                }
            } else {
                BackScreen();
            }
        } else {
            BackScreen();
        }
    }

    private void ShowAdMobInterstitialAd() {
        if (EUGeneralHelper.ad_type.equals("1")) {
            if (ad_mob_interstitial != null) {
                // The ad is shown only while the whole process is at least STARTED, meaning the
                // app is in the foreground; otherwise the screen finishes without it.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    DisplayInterstitialAd();
                } else {
                    BackScreen();
                }
            } else {
                BackScreen();
            }
        } else if (EUGeneralHelper.ad_type.equals("2")) {
            if (adManagerInterstitialAd != null) {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    DisplayInterstitialAd();
                } else {
                    BackScreen();
                }
            } else {
                BackScreen();
            }
        }
    }

    /**
     * The activity finishes only in the dismiss or failed-to-show callback. The ad therefore covers
     * the screen until the user closes it.
     */
    private void DisplayInterstitialAd() {
        // Callbacks are attached before show() so that dismissal or a failed show can finish the
        // screen.
        if (EUGeneralHelper.ad_type.equals("1")) {
            if (ad_mob_interstitial != null) {
                ad_mob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("TAG", "The ad was dismissed.");
                        BackScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("TAG", "The ad failed to show.");
                        // On a failed show, the field is cleared and the screen finishes, so the
                        // user is never stuck behind an ad that never appeared.
                        ad_mob_interstitial = null;
                        BackScreen();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared once shown, so a later back press cannot show the same ad object
                        // again.
                        ad_mob_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            ad_mob_interstitial.show(FavoriteActivity.this);
        } else if (EUGeneralHelper.ad_type.equals("2")) {
            if (adManagerInterstitialAd != null) {
                adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("TAG", "The ad was dismissed.");
                        BackScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("TAG", "The ad failed to show.");
                        // Same handling as the AdMob branch: clear the field and leave the screen.
                        adManagerInterstitialAd = null;
                        BackScreen();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        adManagerInterstitialAd = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            adManagerInterstitialAd.show(FavoriteActivity.this);
        }
        // This runs right after show() returns, before any callback fires. The flag stays false
        // while the ad is on screen, and BackScreen sets it back to true.
        EUGeneralHelper.is_show_open_ad = false;
    }

    /**
     * Every exit path from this screen ends here, so the flag is always restored before finish().
     */
    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        finish();
    }
}
