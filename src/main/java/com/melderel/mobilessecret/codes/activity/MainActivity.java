/*
 * Shows a three-column grid of phone brand names and, on a tap, stores the tapped index in
 * EUGeneralHelper.pos_val and opens SamsungActivity. On every resume it copies ad unit ids, ad
 * type and publisher id from FastSave into EUGeneralHelper statics. It then uses stored flags to
 * either load a banner, start the consent process or hide the ad area. ad_type "1" builds an
 * AdView with an AdRequest, "2" an AdManagerAdView with an AdManagerAdRequest, and any other value
 * builds no banner.
 */
package com.melderel.mobilessecret.codes.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.melderel.mobilessecret.codes.R;
import com.melderel.mobilessecret.codes.adapter.RvAdaptermain;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    Context context;
    ArrayList<String> arrcom;
    Animation push_animation;
    AdRequest banner_adRequest;
    AdManagerAdRequest banner_manager_request;
    /**
     * Shared static flag, set to false before each item launch.
     */
    public static boolean onBackClick=false;
    AdView adView;
    AdManagerAdView adManagerAdView;
    ImageView iv_back;
    /**
     * Each ad method looks this up again before using it, so it is not null there even before the
     * first banner load.
     */
    RelativeLayout rel_ad_layout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        EUGeneralHelper.is_show_open_ad=true;
        // Must run before the brand names are added, because it creates arrcom and finds the
        // views.
        InitDefine();

        // List order is grid order and sets the position passed on a tap, so tapping "SONY" gives
        // position 3.
        arrcom.add("SAMSUNG");
        arrcom.add("HTC");
        arrcom.add("ASUS");
        arrcom.add("SONY");
        arrcom.add("BLACKBERRY");
        arrcom.add("HUAWEI");
        arrcom.add("LENOVO");
        arrcom.add("KARBONN");
        arrcom.add("MOTOROLA");
        arrcom.add("NOKIA");
        arrcom.add("LG");
        arrcom.add("CHINA");
        arrcom.add("OPPO");
        arrcom.add("ONEPLUS");
        arrcom.add("VIVO");
        arrcom.add("MI");

        // Three columns over sixteen names gives five full rows plus a sixth holding only "MI".
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(manager);
        RvAdaptermain adapter = new RvAdaptermain(context, arrcom);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(MainActivity.this,recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                try {
                    view.startAnimation(new AlphaAnimation(0.2f, 0.2f));
                    onBackClick=false;
                    // The chosen index reaches the next screen through this static field, not
                    // through Intent extras, so it must be set before startActivity.
                    EUGeneralHelper.pos_val=position;
                    Intent i = new Intent(context,SamsungActivity.class);
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));

        iv_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                v.startAnimation(push_animation);
                // Routes through the overridden onBackPressed, so the back icon closes the screen
                // without a transition.
                MainActivity.this.onBackPressed();
            }
        });
    }

    private void InitDefine() {
        context = MainActivity.this;
        push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push);
        arrcom = new ArrayList<String>();
        recyclerView = findViewById(R.id.rvmain);
        iv_back = findViewById(R.id.iv_back);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Zero resources right after finish suppress the exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each key falls back to an empty string when it has never been saved. Reading on every
        // resume picks up values stored while this screen was paused.
        EUGeneralHelper.ad_mob_banner_ad_id = FastSave.getInstance().getString(EUGeneralHelper.banner_code,"");
        EUGeneralHelper.ad_mob_interstitial_ad_id = FastSave.getInstance().getString(EUGeneralHelper.interstitial_code,"");
        EUGeneralHelper.ad_mob_native_ad_id = FastSave.getInstance().getString(EUGeneralHelper.native_code,"");
        EUGeneralHelper.ad_mob_reward_ad_id = FastSave.getInstance().getString(EUGeneralHelper.reward_code,"");
        EUGeneralHelper.ad_mob_open_ads_ad_id = FastSave.getInstance().getString(EUGeneralHelper.open_code,"");

        EUGeneralHelper.ad_type = FastSave.getInstance().getString(EUGeneralHelper.adtype,"");
        EUGeneralHelper.pub_id = FastSave.getInstance().getString(EUGeneralHelper.pub_id_code,"");

        // Must follow the copies above, since the banner code reads ad_type and the banner id from
        // these statics.
        AdMobConsent();
    }

    /**
     * REMOVE_ADS set or no connection hides the ad area. An EEA user without stored consent gets
     * the consent process and no banner from here. Everyone else goes on to AdsProcess.
     */
    private void AdMobConsent() {
        if (! FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(MainActivity.this)) {
                if (FastSave.getInstance().getBoolean("EEA_USER", false)) {
                    if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        AdsProcess();
                    } else {
                        EUGeneralClass.DoConsentProcess(this, MainActivity.this);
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

    private void AdsProcess() {
        // The flag defaults to false, so a device that never stored it gets the ad area hidden
        // rather than a banner.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
            LoadAdMobBannerAd();
        } else {
            HideViews();
        }
    }

    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }

    private void LoadAdMobBannerAd() {
        // Each resume puts one new banner in place of the last, in an area that an offline
        // resume may have hidden.
        rel_ad_layout = findViewById(R.id.ad_layout);
        EUGeneralClass.ResetAdLayout(rel_ad_layout);
        Bundle extras = new Bundle();
        // "npa" set to "1" asks AdMob for non-personalized ads. The bundle is always built but
        // attached only when SHOW_NON_PERSONALIZE_ADS is true.
        extras.putString("npa", "1");

        if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
            if(EUGeneralHelper.ad_type.equals("1")){
                banner_adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }else if(EUGeneralHelper.ad_type.equals("2")){
                banner_manager_request = new AdManagerAdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }
        } else {
            if(EUGeneralHelper.ad_type.equals("1")) {
                banner_adRequest = new AdRequest.Builder().build();
            }else if(EUGeneralHelper.ad_type.equals("2")) {
                banner_manager_request = new AdManagerAdRequest.Builder().build();
            }
        }

        // An ad_type that is neither "1" nor "2", such as the empty default, adds no view, leaving
        // the reset layout without a banner.
        if(EUGeneralHelper.ad_type.equals("1")) {
            adView = new AdView(this);
            AdSize adSize = getAdSize();

            adView.setAdSize(adSize);
            adView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
            adView.loadAd(banner_adRequest);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adView, layoutParams);
        }else if(EUGeneralHelper.ad_type.equals("2")){
            adManagerAdView = new AdManagerAdView(this);
            AdSize adSize = getAdSize();

            adManagerAdView.setAdSize(adSize);
            adManagerAdView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
            adManagerAdView.loadAd(banner_manager_request);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adManagerAdView, layoutParams);
        }
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, sized to the screen
     * width in dp.
     */
    private AdSize getAdSize()
    {
        // API 30 and above read the width in dp straight from the configuration.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                    getResources().getConfiguration().screenWidthDp);
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts pixels to dp, truncating: 1080 px at density 2.625 gives 411.43, passed on
            // as 411.
            int adWidth = (int) (widthPixels / density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        }
    }
}
