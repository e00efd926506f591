/*
 * Shows a two-column grid of secret codes for one phone brand, chosen by the shared index
 * EUGeneralHelper.pos_val, and surrounds it with banner and interstitial ads. onCreate maps the
 * index to a brand label and reads four parallel string arrays for that label from
 * SqlLiteDbHelper. arrofdatamob zips those arrays into SamsungModel rows for SamRvAdapter. Each
 * onResume copies stored ad settings from FastSave into EUGeneralHelper static fields, then
 * AdMobConsent decides whether to load ads or hide the ad area. Both the back icon and the system
 * back key go through onBackPressed, which either shows a loaded interstitial and finishes after
 * it closes, or finishes at once through BackScreen.
 */
package com.melderel.mobilessecret.codes.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.melderel.mobilessecret.codes.adapter.SamRvAdapter;
import com.melderel.mobilessecret.codes.databased.SqlLiteDbHelper;
import com.melderel.mobilessecret.codes.model.SamsungModel;

import java.util.ArrayList;

public class SamsungActivity extends AppCompatActivity {
    Context context;
    RecyclerView rvSam;
    ArrayList<SamsungModel> arrSam;
    SamRvAdapter samRvAdapter;
    SamsungModel samsungModel;
    SqlLiteDbHelper sqlLiteDbHelper;
    /**
     * Parallel arrays from the database: index i of each describes the same code, so arrofdatamob
     * needs every array to be at least as long as mobcode.
     */
    String[] mobid, mobcode, mobcoddetails, fav;
    TextView tvcomname;
    String device_name;
    /**
     * Copied from EUGeneralHelper.pos_val; only the values 0 to 15 select a brand label.
     */
    int position;
    String pos;
    ImageView iv_backsam;
    Animation push_animation;

    /**
     * The banner view and request used depend on EUGeneralHelper.ad_type: "1" uses AdView with
     * AdRequest, and "2" uses AdManagerAdView with AdManagerAdRequest.
     */
    AdView adView;
    AdManagerAdView adManagerAdView;
    RelativeLayout rel_ad_layout;
    AdRequest banner_adRequest;
    AdManagerAdRequest banner_manager_request;

    /**
     * Each holds a loaded interstitial until it is shown. Null means nothing is ready, and
     * onBackPressed then finishes without an ad.
     */
    InterstitialAd ad_mob_interstitial;
    AdManagerInterstitialAd adManagerInterstitialAd;
    AdRequest interstitial_adRequest;
    AdManagerAdRequest interstitial_manager_request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_samsung);
        // Shared flag set to true when this screen opens; DisplayInterstitialAd sets it to false
        // and BackScreen sets it back to true.
        EUGeneralHelper.is_show_open_ad = true;

        // Any exception during setup, including one from a database read, is printed and
        // swallowed, which leaves the screen partly built.
        try {
            // Must run first, because the context, views and animation used below stay null until
            // it assigns them.
            InitDefine();
            position = EUGeneralHelper.pos_val;
            // A negative index skips the list and only wires the back icon. A value above 15
            // matches no branch and leaves device_name as it was.
            if (position >= 0) {
                if (position == 0) {
                    device_name = "Samsung";
                } else if (position == 1) {
                    device_name = "Htc";
                } else if (position == 2) {
                    device_name = "Asus";
                } else if (position == 3) {
                    device_name = "Sony";
                } else if (position == 4) {
                    device_name = "BlackBerry";
                } else if (position == 5) {
                    device_name = "Huawei";
                } else if (position == 6) {
                    device_name = "Lenovo";
                } else if (position == 7) {
                    device_name = "Karbonn";
                } else if (position == 8) {
                    device_name = "Motorola";
                } else if (position == 9) {
                    device_name = "Nokia";
                } else if (position == 10) {
                    device_name = "LG";
                } else if (position == 11) {
                    device_name = "China";
                } else if (position == 12) {
                    device_name = "Oppo";
                } else if (position == 13) {
                    device_name = "OnePlus";
                } else if (position == 14) {
                    device_name = "Vivo";
                } else if (position == 15) {
                    device_name = "Mi";
                }

                tvcomname.setText(device_name);
                // The four queries share one open connection. It is closed before the list is
                // built because the returned arrays are already held in fields.
                sqlLiteDbHelper = new SqlLiteDbHelper(context);
                sqlLiteDbHelper.openDataBase();
                mobid = sqlLiteDbHelper.Get_id(device_name);
                mobcode = sqlLiteDbHelper.Get_secretcode(device_name);
                mobcoddetails = sqlLiteDbHelper.Get_codeDefi(device_name);
                fav = sqlLiteDbHelper.Get_fav(device_name);
                sqlLiteDbHelper.close();

                // Two columns, so 7 codes fill four rows, with one cell in the last row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
                rvSam.setLayoutManager(gridLayoutManager);
                samRvAdapter = new SamRvAdapter(context, arrofdatamob(), rvSam, samRvAdapter, device_name);
                rvSam.setAdapter(samRvAdapter);
            }

            iv_backsam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Plays the press animation, then routes through onBackPressed so the icon
                    // takes the same ad-then-finish path as the system back key.
                    v.startAnimation(push_animation);
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void InitDefine() {

        this.context = SamsungActivity.this;
        this.push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push);
        this.rvSam = findViewById(R.id.rvSam);
        this.tvcomname = findViewById(R.id.tvcomname);
        this.iv_backsam = findViewById(R.id.iv_backsam);

        this.arrSam = new ArrayList<>();
    }

    /**
     * Builds one SamsungModel per entry of mobcode, taking the id, code, definition and favourite
     * value at the same index; three codes give three models. An empty mobcode yields an empty
     * list. The samsungModel field is left pointing at the last model built.
     */
    public ArrayList<SamsungModel> arrofdatamob() {

        ArrayList<SamsungModel> arrayListModels = new ArrayList<>();

        for (int i = 0; i < mobcode.length; i++) {
            samsungModel = new SamsungModel(mobid[i], mobcode[i], mobcoddetails[i], fav[i]);
            arrayListModels.add(samsungModel);
        }

        return arrayListModels;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ad unit ids and settings are read again on every resume, with an empty string where
        // nothing is stored. They must be set before AdMobConsent loads any ad.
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
     * Ads load only when REMOVE_ADS is unset, the device is online, and either EEA_USER is false
     * or ADS_CONSENT_SET is true. For example, an EEA_USER without ADS_CONSENT_SET goes to
     * EUGeneralClass.DoConsentProcess, and nothing loads on this resume. When the device is
     * offline or ads are removed, the ad area is hidden instead.
     */
    private void AdMobConsent() {
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(this)) {
                if (FastSave.getInstance().getBoolean("EEA_USER", false)) {
                    if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        AdsProcess();
                    } else {
                        EUGeneralClass.DoConsentProcess(this, this);
                    }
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

    /**
     * Without the GOOGLE_PLAY_STORE_USERS_ONLY flag, no ad loads at all. The banner is requested
     * before the interstitial, whose kind follows ad_type; any value other than "1" or "2" loads
     * no interstitial.
     */
    private void AdsProcess() {
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
            LoadAdMobBannerAd();
            if (EUGeneralHelper.ad_type.equals("1")) {
                LoadAdMobInterstitialAd();
            } else if (EUGeneralHelper.ad_type.equals("2")) {
                LoadAdManagerInterstitialAd();
            }
        } else {
            HideViews();
        }
    }

    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        // GONE also frees the space that the banner would take in the layout.
        rel_ad_layout.setVisibility(View.GONE);
    }

    private void LoadAdMobBannerAd() {
        // Each resume puts one new banner in place of the last, in an area that an offline
        // resume may have hidden.
        rel_ad_layout = findViewById(R.id.ad_layout);
        EUGeneralClass.ResetAdLayout(rel_ad_layout);
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        // The npa extra asks the Google ads adapter for non-personalized ads, and it is attached
        // only when SHOW_NON_PERSONALIZE_ADS is set.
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

        // The view built here must be of the same kind as the request built above for this
        // ad_type. If ad_type is neither value, no view is added after the layout reset.
        if (EUGeneralHelper.ad_type.equals("1")) {
            adView = new AdView(this);
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);

            adView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
            adView.loadAd(banner_adRequest);
            // The banner spans the full width, and its height comes from the adaptive size.
            RelativeLayout.LayoutParams boxAd = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adView, boxAd);
        } else if (EUGeneralHelper.ad_type.equals("2")) {
            adManagerAdView = new AdManagerAdView(this);
            AdSize adSize = getAdSize();
            adManagerAdView.setAdSize(adSize);

            adManagerAdView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
            adManagerAdView.loadAd(banner_manager_request);
            RelativeLayout.LayoutParams boxAd = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adManagerAdView, boxAd);
        }
    }

    /**
     * Returns an anchored adaptive banner size for the screen width in dp. From API 30, the width
     * comes from the configuration. Before that, it is the pixel width divided by density and then
     * truncated: 1080 px at density 2.75 gives 392.7, so 392 dp.
     */
    private AdSize getAdSize() {
        AdSize adSize;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                    getResources().getConfiguration().screenWidthDp);
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        }
        return adSize;
    }

    private void LoadAdMobInterstitialAd() {
        try {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                interstitial_adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            } else {
                interstitial_adRequest = new AdRequest.Builder().build();
            }

            // Loading is asynchronous. The field stays null until onAdLoaded runs, so a back press
            // before then finishes without an ad, and a failed load also leaves the field null.
            InterstitialAd.load(this, EUGeneralHelper.ad_mob_interstitial_ad_id, interstitial_adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            ad_mob_interstitial = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            ad_mob_interstitial = null;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void LoadAdManagerInterstitialAd() {
        try {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                interstitial_manager_request = new AdManagerAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            } else {
                interstitial_manager_request = new AdManagerAdRequest.Builder().build();
            }

            // Uses the same interstitial unit id as the AdMob path; only the request type and
            // callback type differ.
            AdManagerInterstitialAd.load(this, EUGeneralHelper.ad_mob_interstitial_ad_id, interstitial_manager_request,
                    new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                            adManagerInterstitialAd = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            adManagerInterstitialAd = null;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not call super, and every branch ends in BackScreen, either at once or after the
     * interstitial closes. An ad is tried only when ads are not removed, the device is online, and
     * the ad for the current ad_type has already loaded.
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
                // Requiring the whole process to be at least STARTED keeps the ad from showing
                // while the app is in the background. Otherwise the screen just finishes.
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
     * Finishing waits for onAdDismissedFullScreenContent, or for a failure to show, so the activity
     * stays open under the ad while it is up.
     */
    private void DisplayInterstitialAd() {
        if (EUGeneralHelper.ad_type.equals("1")) {
            if (ad_mob_interstitial != null) {
                // The callback is attached before show is called, so the dismiss and failure
                // events reach BackScreen.
                ad_mob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("TAG", "The ad was dismissed.");
                        BackScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        Log.e("TAG", "The ad failed to show.");
                        ad_mob_interstitial = null;
                        BackScreen();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The reference is cleared once the ad is shown, so the same ad object
                        // cannot be shown again from a later back press.
                        ad_mob_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            ad_mob_interstitial.show(this);
        } else if (EUGeneralHelper.ad_type.equals("2")) {
            if (adManagerInterstitialAd != null) {
                adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("TAG", "The ad was dismissed.");
                        BackScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        Log.e("TAG", "The ad failed to show.");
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
            adManagerInterstitialAd.show(SamsungActivity.this);
        }
        // Runs right after show is called. BackScreen, reached from the callbacks, sets the flag
        // back to true.
        EUGeneralHelper.is_show_open_ad = false;
    }

    /**
     * Every finish in this class goes through here, so the shared open-ad flag is always reset to
     * true before the screen closes.
     */
    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        finish();
    }

}
