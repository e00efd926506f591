/*
 * Shows a three-column grid of trick images and opens TrickDetailActivity for the tapped tile,
 * passing a display name as the "name" extra. Each resume copies saved ad settings from FastSave
 * into static fields of EUGeneralHelper, then calls AdMobConsent. AdMobConsent runs a chain of
 * saved flags and a connectivity check that ends in one of three outcomes: load a banner, hide the
 * ad area, or hand off to EUGeneralClass.DoConsentProcess. The banner class and request type
 * follow the saved ad_type string: "1" selects AdView with AdRequest and "2" selects
 * AdManagerAdView with AdManagerAdRequest. The settings must be copied before AdMobConsent runs,
 * because the banner code reads ad_type and the unit id from those static fields.
 */
package com.melderel.mobilessecret.codes.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.melderel.mobilessecret.codes.tricks.MobilesTricksAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class TricksActivity extends AppCompatActivity {

    RecyclerView rv;
    MobilesTricksAdapter adapter;
    /**
     * Holds 19 drawable ids, so adapter positions run from 0 to 18. The list is public, static and
     * mutable, and the adapter is given this same list rather than a copy.
     */
    public static ArrayList<Integer> tricks_list = new ArrayList<>(Arrays.asList(R.drawable.unkown_facts, R.drawable.recover_files, R.drawable.improve_battery, R.drawable.unlock_pattern, R.drawable.break_pattern
            , R.drawable.wifi_hotspot, R.drawable.screen_magnifier, R.drawable.show_wifi_hotspot, R.drawable.block_bluetooth, R.drawable.take_screenshot, R.drawable.delete_notification, R.drawable.hard_factory_reset,
            R.drawable.record_screen, R.drawable.control_your_laptop, R.drawable.control_your_android, R.drawable.cast_screen, R.drawable.oem, R.drawable.improve_gaming, R.drawable.siwh));

    AdRequest banner_adRequest;
    AdManagerAdRequest banner_manager_request;

    AdView adView;
    AdManagerAdView adManagerAdView;
    ImageView img_back;
    TextView txt_;
    Animation push_animation;
    /**
     * Written by the click handler but not read anywhere in this class.
     */
    boolean isBack = false;
    int position = 0;

    RelativeLayout rel_ad_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tricks);
        // Sets a shared static flag on each creation, where other code can read it.
        EUGeneralHelper.is_show_open_ad = true;

        rv = findViewById(R.id.rv);
        img_back = findViewById(R.id.img_back);
        txt_ = findViewById(R.id.txt_);
        // Loaded once and reused for the back arrow and for every tapped tile.
        push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push);
        // With three columns, the 19 tiles fill 7 rows, and the last row holds a single tile. The
        // tile in row 2, column 1 (both zero-based) has position 2*3+1 = 7.
        rv.setLayoutManager(new GridLayoutManager(this, 3));

        adapter = new MobilesTricksAdapter(this, tricks_list);

        rv.setAdapter(adapter);

        // The push animation is started, then onBackPressed finishes the activity immediately.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(push_animation);
                onBackPressed();
            }
        });

        // Taps are resolved by adapter position, so each branch below is tied to the order of
        // tricks_list.
        rv.addOnItemTouchListener(new RecyclerItemClickListener(this, rv, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                view.startAnimation(push_animation);
                // The qualified name is needed because the parameter shadows the field. A bare
                // "position = position" would leave the field unchanged.
                TricksActivity.this.position = position;
                isBack = false;

                // Each index from 0 to 18 maps to one fixed name string, and each branch starts
                // TrickDetailActivity the same way. Position 7 sends "Show wifi password". A
                // position above 18 matches no branch, so the tap only plays the animation.
                if (position == 0) {
                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "Unknown Facts");
                    startActivity(i_1);
                } else if (position == 1) {

                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "Recover Files");
                    startActivity(i_1);

                } else if (position == 2) {
                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "Improve Battery");
                    startActivity(i_1);
                } else if (position == 3) {
                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "Unlock Pattern");
                    startActivity(i_1);
                } else if (position == 4) {
                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "Break Pattern");
                    startActivity(i_1);
                } else if (position == 5) {
                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "Wifi Hotspot");
                    startActivity(i_1);
                } else if (position == 6) {
                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "Screen Magnifier");
                    startActivity(i_1);
                } else if (position == 7) {
                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "Show wifi password");
                    startActivity(i_1);
                } else if (position == 8) {
                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "Block bluetooth");
                    startActivity(i_1);
                } else if (position == 9) {
                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "Take Screenshot");
                    startActivity(i_1);
                } else if (position == 10) {
                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "Delete Notification");
                    startActivity(i_1);
                } else if (position == 11) {
                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "Hard factory reset");
                    startActivity(i_1);
                } else if (position == 12) {
                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "Record Screen");
                    startActivity(i_1);
                } else if (position == 13) {
                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "Control your laptop");
                    startActivity(i_1);
                } else if (position == 14) {
                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "Control your android");
                    startActivity(i_1);
                } else if (position == 15) {
                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "Cast Screen");
                    startActivity(i_1);
                } else if (position == 16) {
                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "OEM Unblocking");
                    startActivity(i_1);
                } else if (position == 17) {
                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "Improve Gaming Performance");
                    startActivity(i_1);
                } else if (position == 18) {
                    Intent i_1 = new Intent(TricksActivity.this, TrickDetailActivity.class);
                    i_1.putExtra("name", "Share Internet Without Hotspot");
                    startActivity(i_1);
                }
            }

            // Left empty, so long presses do nothing beyond what RecyclerItemClickListener does
            // itself.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));

    }

    @Override
    public void onBackPressed() {
        // Calls finish() directly without calling super.onBackPressed().
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every lookup defaults to an empty string, so a key that was never saved gives "". In
        // that case ad_type matches neither "1" nor "2" later.
        EUGeneralHelper.ad_mob_banner_ad_id = FastSave.getInstance().getString(EUGeneralHelper.banner_code, "");
        EUGeneralHelper.ad_mob_interstitial_ad_id = FastSave.getInstance().getString(EUGeneralHelper.interstitial_code, "");
        EUGeneralHelper.ad_mob_native_ad_id = FastSave.getInstance().getString(EUGeneralHelper.native_code, "");
        EUGeneralHelper.ad_mob_reward_ad_id = FastSave.getInstance().getString(EUGeneralHelper.reward_code, "");
        EUGeneralHelper.ad_mob_open_ads_ad_id = FastSave.getInstance().getString(EUGeneralHelper.open_code, "");
        EUGeneralHelper.ad_type = FastSave.getInstance().getString(EUGeneralHelper.adtype, "");
        EUGeneralHelper.pub_id = FastSave.getInstance().getString(EUGeneralHelper.pub_id_code, "");
        // Runs on every resume, not only on the first, so the ad area is decided again each time
        // the screen returns to the front.
        AdMobConsent();
    }

    /**
     * Flags are checked in a fixed order: REMOVE_ADS, then connectivity, then EEA_USER, then
     * ADS_CONSENT_SET. Any flag that was never saved counts as false, so a fresh install that is
     * online goes straight to AdsProcess.
     */
    private void AdMobConsent() {

        // When REMOVE_ADS is true, or the device is offline, the ad area is hidden and nothing is
        // requested.
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(TricksActivity.this)) {
                if (FastSave.getInstance().getBoolean("EEA_USER", false)) {
                    if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        AdsProcess();
                    } else {
                        // Only an EEA user with no consent recorded reaches this branch. Here the
                        // method neither loads a banner nor hides the area, and what happens next
                        // is left to DoConsentProcess.
                        EUGeneralClass.DoConsentProcess(this, TricksActivity.this);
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

        // A banner loads only when GOOGLE_PLAY_STORE_USERS_ONLY was saved as true. The default of
        // false hides the ad area.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
            LoadAdMobBannerAd();
        } else {
            HideViews();
        }

    }

    /**
     * Looks up the layout again on each call, because this path can run before LoadAdMobBannerAd
     * has ever set the field.
     */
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
        // "npa" set to "1" is the AdMob network extra that asks for non-personalized ads. This
        // bundle is attached only when SHOW_NON_PERSONALIZE_ADS is true.
        extras.putString("npa", "1");

        // Only the request field that matches ad_type is built. The other request field keeps
        // whatever value it held before, possibly null.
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

        // This check must use the same values as the request-building step above, so that each
        // view is loaded with the request built for it. An ad_type that is neither "1" nor "2"
        // adds no view.
        if (EUGeneralHelper.ad_type.equals("1")) {
            adView = new AdView(TricksActivity.this);
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            adView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
            adView.loadAd(banner_adRequest);
            // The banner stretches across the full width of the ad area, and its height wraps the
            // adaptive size chosen by getAdSize.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adView, layoutParams);

        } else if (EUGeneralHelper.ad_type.equals("2")) {

            // Same steps as the AdView branch, but with the Ad Manager view and request. The unit
            // id comes from the same ad_mob_banner_ad_id field.
            adManagerAdView = new AdManagerAdView(TricksActivity.this);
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
     * Returns the banner size for the current width in density-independent pixels.
     */
    private AdSize getAdSize() {
        int adWidth;
        // From API 30 (R) on, the width comes from the configuration. Older versions work it out
        // from the display metrics instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adWidth = getResources().getConfiguration().screenWidthDp;
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            // The cast drops the fraction. A display 1080 px wide with density 2.625 gives 411.43,
            // which becomes 411 dp.
            adWidth = (int) (adWidthPixels / density);
        }
        // Asks AdMob for an anchored adaptive banner in the current orientation, sized for the
        // width worked out above.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(TricksActivity.this, adWidth);
    }

}
