/*
 * Shows a three-column grid of tip images and opens a detail screen titled after whichever tile is
 * tapped. A banner ad may appear beneath the grid. tips_list drives the adapter, and the click
 * handler turns each grid index into a title string, so the two must stay in the same order. Every
 * onResume reloads the ad settings from FastSave into EUGeneralHelper's static fields. It then
 * walks the remove-ads, connectivity, consent and store-only checks, which either hide the ad area
 * or build a fresh banner.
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
import com.melderel.mobilessecret.codes.Tips.MobileTipsAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Main tips screen. The back icon and the system back action both end here, and ad views are
 * rebuilt on each resume rather than kept.
 */
public class TipsActivity extends AppCompatActivity {
    RecyclerView rv;
    ImageView img_back;
    MobileTipsAdapter adapter;
    TextView txt_;
    Animation push_animation;

    boolean isBack = false;
    /**
     * Holds the index of the last tapped tile, written by the grid click listener.
     */
    int position = 0;

    /**
     * The ad_type flag picks which request and view to use: the AdRequest/AdView pair for "1", the
     * AdManager pair for "2".
     */
    AdRequest banner_adRequest;
    AdManagerAdRequest banner_manager_request;
    AdView adView;
    AdManagerAdView adManagerAdView;
    RelativeLayout rel_ad_layout;

    /**
     * Each entry is a drawable shown as one grid tile, and its index is the position the click
     * handler receives. The list has 32 entries, indices 0 to 31. The last three share one
     * drawable, so those tiles look alike, but each gets its own title from the click handler.
     * Being static and mutable, the list is shared by every instance of this screen.
     */
    public static ArrayList<Integer> tips_list = new ArrayList<>(Arrays.asList(
            R.drawable.android_useful_tricks,
            R.drawable.add_internet_speed_indicator,
            R.drawable.add_owner_information,
            R.drawable.first_few_things_to_do,
            R.drawable.gesture_setting_to_improve_performance,
            R.drawable.google_new_commands,
            R.drawable.manage_memory,
            R.drawable.optimizing_device_performance,
            R.drawable.other_general_app_tips,
            R.drawable.privacy_and_security,
            R.drawable.reduce_mobile_data_usage_on_android,
            R.drawable.speed_up_android,
            R.drawable.use_of_otg,
            R.drawable.get_longer_battery_on_smartphone,
            R.drawable.save_battery_by_turning_off,
            R.drawable.add_hard_to_type_words_to_your_dictionary,
            R.drawable.get_your_lost_phone_back,
            R.drawable.magical_tips_and_tricks,
            R.drawable.miscellaneous,
            R.drawable.remote_access_from_android_device,
            R.drawable.remotely_delete_android_phone_data,
            R.drawable.search_with_your_voice,
            R.drawable.set_quick_response_for_missed_calls,
            R.drawable.some_more_android_techniques,
            R.drawable.add_your_second_languages,
            R.drawable.adjust_phone_and_screen_size,
            R.drawable.automatically_free_up_storage_space,
            R.drawable.better_notification_management,
            R.drawable.how_to_use_data_server,
            R.drawable.picture_in_picture_mode,
            R.drawable.picture_in_picture_mode,
            R.drawable.picture_in_picture_mode
            ));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);

        // Set on every creation of this screen, before any views are bound.
        EUGeneralHelper.is_show_open_ad = true;

        rv = findViewById(R.id.rv);
        img_back = findViewById(R.id.img_back);

        push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push);
        // With 3 columns, the 32 tips fill 10 full rows and an 11th row holding 2 tiles.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MobileTipsAdapter(this, tips_list);
        rv.setAdapter(adapter);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(push_animation);
                // Taps on the back icon go through the same path as the system back action, so
                // both simply finish this screen.
                onBackPressed();
            }
        });

        // Clicks come from a touch listener on the RecyclerView rather than from the adapter. The
        // position it reports is the adapter index into tips_list.
        rv.addOnItemTouchListener(new RecyclerItemClickListener(this, rv, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                view.startAnimation(push_animation);
                // The parameter shadows the field, so the outer instance is named to store the
                // tapped index.
                TipsActivity.this.position = position;
                // Each branch sends the title for one grid index as the "name" extra, and
                // TipsDetailActivity receives only that string. Index 0 maps to "Android Useful
                // tricks" and index 31 to "Use Screen Pinning". An index above 31 matches no
                // branch and starts nothing. A new tip needs both a tips_list entry and a branch
                // here at the same index.
                if(position == 0){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Android Useful tricks");
                    startActivity(intent);
                }else if(position == 1){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Add Internet Speed Indicator");
                    startActivity(intent);
                }else if(position == 2){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Add Owner Information");
                    startActivity(intent);
                }else if(position == 3){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "First few things to do");
                    startActivity(intent);
                }else if(position == 4){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Gesture setting to improve performance");
                    startActivity(intent);
                }else if(position == 5){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Google new commands");
                    startActivity(intent);
                }else if(position == 6){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Manage Memory");
                    startActivity(intent);
                }else if(position == 7){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Optimizing device performace");
                    startActivity(intent);
                }else if(position == 8){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Other general app tips");
                    startActivity(intent);
                }else if(position == 9){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Privacy and Security");
                    startActivity(intent);
                }else if(position == 10){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Reduce your mobile data usage on android");
                    startActivity(intent);
                }else if(position == 11){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Speed up android");
                    startActivity(intent);
                }else if(position == 12){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Use of OTG");
                    startActivity(intent);
                }else if(position == 13){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Get longer battery on your smartphone");
                    startActivity(intent);
                }else if(position == 14){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Save battery by turning off power draining apps");
                    startActivity(intent);
                }else if(position == 15){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Add hard to type words to your dictionary");
                    startActivity(intent);
                }else if(position == 16){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Get your lost phone back");
                    startActivity(intent);
                }else if(position == 17){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Magical tips and tricks");
                    startActivity(intent);
                }else if(position == 18){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Miscellaneous");
                    startActivity(intent);
                }else if(position == 19){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Remote Access from android devices");
                    startActivity(intent);
                }else if(position == 20){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Remotely delete android phone data");
                    startActivity(intent);
                }else if(position == 21){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Search with your voice");
                    startActivity(intent);
                }else if(position == 22){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Set quick responses for missed calls");
                    startActivity(intent);
                }else if(position == 23){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Some more android techniques");
                    startActivity(intent);
                }else if(position == 24){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Add your second languages");
                    startActivity(intent);
                }else if(position == 25){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Adjust Font and screen size");
                    startActivity(intent);
                }else if(position == 26){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Automatically Free up storage space");
                    startActivity(intent);
                }else if(position == 27){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Better notification management");
                    startActivity(intent);
                }else if(position == 28){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "How to use data server");
                    startActivity(intent);
                }else if(position == 29){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Picture in picture mode");
                    startActivity(intent);
                }else if(position == 30){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Set Up Guest Access");
                    startActivity(intent);
                }
                else if(position == 31){
                    Intent intent = new Intent(TipsActivity.this, TipsDetailActivity.class);
                    intent.putExtra("name", "Use Screen Pinning");
                    startActivity(intent);
                }
            }

            // Long presses on a tile are ignored.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, so the screen closes directly.
        finish();
    }

    @Override
    protected void onResume() {
        // Runs on first display and on every return from a detail screen, so ad settings changed
        // elsewhere take effect each time this screen comes back.
        super.onResume();

        // Each value is read with an empty-string default. An ad type that is neither "1" nor "2"
        // leads LoadAdMobBannerAd to build no request and add no view.
        EUGeneralHelper.ad_mob_banner_ad_id = FastSave.getInstance().getString(EUGeneralHelper.banner_code, "");
        EUGeneralHelper.ad_mob_interstitial_ad_id = FastSave.getInstance().getString(EUGeneralHelper.interstitial_code, "");
        EUGeneralHelper.ad_mob_native_ad_id = FastSave.getInstance().getString(EUGeneralHelper.native_code, "");
        EUGeneralHelper.ad_mob_reward_ad_id = FastSave.getInstance().getString(EUGeneralHelper.reward_code, "");
        EUGeneralHelper.ad_mob_open_ads_ad_id = FastSave.getInstance().getString(EUGeneralHelper.open_code, "");
        EUGeneralHelper.ad_type = FastSave.getInstance().getString(EUGeneralHelper.adtype, "");
        EUGeneralHelper.pub_id = FastSave.getInstance().getString(EUGeneralHelper.pub_id_code, "");
        // Must follow the reads above, since the banner code uses the ad type and unit id just
        // stored.
        AdMobConsent();
    }

    /**
     * Decides whether to show ads. With the remove-ads flag set, or with the device offline, the
     * ad area is hidden. An EEA user whose consent is not yet recorded is handed to
     * EUGeneralClass.DoConsentProcess instead of being shown an ad. Every other case goes on to
     * AdsProcess.
     */
    private void AdMobConsent() {
        if (FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            HideViews();
        } else {
            if (EUGeneralClass.isOnline(this)) {
                if (FastSave.getInstance().getBoolean("EEA_USER", false)) {
                    if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        AdsProcess();
                    } else {
                        // No banner is loaded and nothing is hidden on this path, so the ad area
                        // keeps whatever state it had from the layout or an earlier resume.
                        EUGeneralClass.DoConsentProcess(this, this);
                    }
                } else {
                    AdsProcess();
                }
            } else {
                HideViews();
            }
        }
    }

    private void AdsProcess() {
        // A banner is loaded only when the store-only flag is true. Otherwise the ad area is
        // hidden, even after consent was given.
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
            LoadAdMobBannerAd();
        } else {
            HideViews();
        }
    }

    private void HideViews() {
        // Looked up here as well because this can run before LoadAdMobBannerAd has ever assigned
        // the field.
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }

    private void LoadAdMobBannerAd() {
        // Each resume puts one new banner in place of the last, in an area that an offline
        // resume may have hidden.
        rel_ad_layout = findViewById(R.id.ad_layout);
        EUGeneralClass.ResetAdLayout(rel_ad_layout);

        Bundle extras = new Bundle();
        // The "npa" extra is built every time but attached only when non-personalized ads are
        // requested.
        extras.putString("npa", "1");

        // Both branches build only the request type that matches ad_type. The other request field
        // keeps whatever an earlier resume left in it.
        if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
            if (EUGeneralHelper.ad_type.equals("1")) {
                banner_adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else if (EUGeneralHelper.ad_type.equals("2")) {
                banner_manager_request = new AdManagerAdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }

        } else {

            if (EUGeneralHelper.ad_type.equals("1")) {
                banner_adRequest = new AdRequest.Builder()
                        .build();
            } else if (EUGeneralHelper.ad_type.equals("2")) {
                banner_manager_request = new AdManagerAdRequest.Builder()
                        .build();
            }
        }

        // This check uses the same ad_type as the request step, so the view created here always
        // receives the request built in this call.
        if (EUGeneralHelper.ad_type.equals("1")) {
            adView = new AdView(this);
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            // Both view types take their unit id from the banner id loaded in onResume.
            adView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
            adView.loadAd(banner_adRequest);
            // The layout spans the full width of the ad area and takes the banner's own height.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adView, layoutParams);
        } else if (EUGeneralHelper.ad_type.equals("2")) {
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
     * Returns an anchored adaptive banner size for the current orientation, with the width given
     * in dp.
     */
    private AdSize getAdSize() {
        // The screen width in dp is used as the ad width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            // Density is pixels per dp, so dividing the pixel width by it gives dp.
            float density = outMetrics.density;

            float adWidthPixels = outMetrics.widthPixels;


            // The cast drops the fraction. For example, 1080 pixels at density 2.625 is about
            // 411.4 dp, which becomes 411.
            int adWidth = (int) (adWidthPixels / density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

        }
    }
}
