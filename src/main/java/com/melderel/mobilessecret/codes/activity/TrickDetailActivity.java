/*
 * Shows one tips screen whose section is picked by the "name" string extra of the launching
 * intent, and runs banner and interstitial ads around it. onCreate looks up twenty section
 * containers and twenty lists, makes the matching container visible and hides the rest, then binds
 * every list to its own adapter over an AppHelper list. onResume copies ad settings from FastSave
 * into EUGeneralHelper statics, then runs a consent check. That check either loads a banner and an
 * interstitial or hides the ad area. A back press shows a loaded interstitial first when ads are
 * allowed and the device is online. finish() is called only from BackScreen, which also restores
 * the shared is_show_open_ad flag.
 */
package com.melderel.mobilessecret.codes.activity;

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
import com.melderel.mobilessecret.codes.tricks.BatteryTricksAdapter;
import com.melderel.mobilessecret.codes.tricks.Blockbth_TricksAdapter;
import com.melderel.mobilessecret.codes.tricks.BreakPattern_TricksAdapter;
import com.melderel.mobilessecret.codes.tricks.ControlAndroidAdapter;
import com.melderel.mobilessecret.codes.tricks.Control_TricksAdapter;
import com.melderel.mobilessecret.codes.tricks.DeleteNotificationAdapter;
import com.melderel.mobilessecret.codes.tricks.DescriptionAdapter;
import com.melderel.mobilessecret.codes.tricks.Facts_TricksAdapter;
import com.melderel.mobilessecret.codes.tricks.Gaming_TricksAdapter;
import com.melderel.mobilessecret.codes.tricks.Hotspot_TricksAdapter;
import com.melderel.mobilessecret.codes.tricks.Internet_hotspotAdapter;
import com.melderel.mobilessecret.codes.tricks.Magnifier_TricksAdapter;
import com.melderel.mobilessecret.codes.tricks.OEMAdapter;
import com.melderel.mobilessecret.codes.tricks.RecordScreenAdapter;
import com.melderel.mobilessecret.codes.tricks.Recover_TricksAdapter;
import com.melderel.mobilessecret.codes.tricks.ScreenCast_TricksAdapter;
import com.melderel.mobilessecret.codes.tricks.ShowpwdAdapter;
import com.melderel.mobilessecret.codes.tricks.TakescreenshotAdapter;
import com.melderel.mobilessecret.codes.tricks.UnlockpatternAdapter;
import com.melderel.mobilessecret.codes.tricks.hardfectoryAdapter;

/**
 * Keeps view references, one adapter per section and the ad objects in fields. The ad fields
 * outlive a single call: they are written by asynchronous load callbacks and read later by
 * onBackPressed.
 */
public class TrickDetailActivity extends AppCompatActivity {
    /**
     * There are twenty adapter fields, one per section. Each is created in onCreate over its own
     * static AppHelper list and set on the matching RecyclerView.
     */
    Facts_TricksAdapter fAdapter;
    BatteryTricksAdapter batteryAdapter;
    Recover_TricksAdapter recoverAdapter;
    ShowpwdAdapter spwdAdapter;
    UnlockpatternAdapter unlockpatternAdapter;
    Magnifier_TricksAdapter magnifierAdapter;
    Blockbth_TricksAdapter blockbthAdapter;
    Hotspot_TricksAdapter hotspotAdapter;
    TakescreenshotAdapter scAdapter;
    DescriptionAdapter descriptionAdapter;
    DeleteNotificationAdapter notificationAdapter;
    hardfectoryAdapter hfAdapter;
    RecordScreenAdapter recordScreenAdapter;
    Control_TricksAdapter controlAdapter;
    ControlAndroidAdapter controlAndroidAdapter;
    BreakPattern_TricksAdapter breakPatternAdapter;
    ScreenCast_TricksAdapter castScreenAdapter;
    OEMAdapter oemAdapter;
    Gaming_TricksAdapter gamingAdapter;
    Internet_hotspotAdapter internet_hotspotAdapter;

    /**
     * These are section containers whose visibility the name branches in onCreate switch. The list
     * inside each one is bound in every case, so only visibility decides which section the user
     * sees.
     */
    RelativeLayout internet_rl, gamingPerformance_rl, OEM_rl, desc_rl, castScreen_rl, control_rl, notification_rl, sc_rl, blockblt_rl, wifipwd_rl, breakpattern_rl, magnifier_rl, leptop_rl, factory_rl, rscreen_rl, unlock_rl, recover_rl, facts_rl, battery_rl, hotspot_rl;
    /**
     * Heading that shows the raw "name" extra, whether or not that name matches a section branch.
     */
    TextView txt_;
    /**
     * These are twenty RecyclerViews, paired by name with the containers above. For example,
     * rv_leptop sits with leptop_rl and rv_control with control_rl.
     */
    RecyclerView rv_desc, rv_notification, rv_control, rv_OEM, rv_gamingPerformance, rv_castScreen, rv_recover, rv_facts, rv_battery, rv_rscreen, rv_leptop, rv_unlock, rv_breakpattern, rv_hotspot, rv_magnifier, rv_wifipwd, rv_blockblt, rv_sc, rv_factory, rv_internet;
    /**
     * Loaded once in onCreate and replayed on the back icon at each click.
     */
    Animation push_animation;
    ImageView img_back;
    /**
     * Holds the banner. It is looked up again by id inside each ad method instead of once in
     * onCreate, so it is only assigned once ad code runs.
     */
    RelativeLayout rel_ad_layout;
    /**
     * A non-null value is a loaded AdMob interstitial ready to show. It is set in onAdLoaded and
     * cleared on load failure, on a failed show and once the ad has shown.
     */
    InterstitialAd ad_mob_interstitial;
    /**
     * Same role as ad_mob_interstitial, but used when ad_type is "2". onBackPressed checks this
     * field instead of the AdMob one in that case.
     */
    AdManagerInterstitialAd adManagerInterstitialAd;
    /**
     * Requests are rebuilt at each load. Only the one that matches ad_type is assigned: AdRequest
     * for "1" and AdManagerAdRequest for "2".
     */
    AdRequest banner_adRequest, interstitial_adRequest;
    AdManagerAdRequest banner_manager_request, interstitial_manager_request;
    /**
     * A new banner view is created at every resume that reaches LoadAdMobBannerAd and replaces the
     * reference held here.
     */
    AdView adView;
    AdManagerAdView adManagerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView. The findViewById calls below need the
        // inflated layout and return null before it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trick_detail);
        // This marks the shared flag true on entry. DisplayInterstitialAd sets it false and
        // BackScreen sets it true again, so its value tracks whether this screen is showing an
        // interstitial.
        EUGeneralHelper.is_show_open_ad = true;

        // A single Animation instance is shared by every click on the back icon instead of being
        // loaded per click.
        push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push);
        txt_ = findViewById(R.id.txt_);
        facts_rl = findViewById(R.id.facts_rl);
        rv_facts = findViewById(R.id.rv_facts);
        rscreen_rl = findViewById(R.id.rscreen_rl);
        rv_rscreen = findViewById(R.id.rv_rscreen);

        rv_recover = findViewById(R.id.rv_recover);
        recover_rl = findViewById(R.id.recover_rl);
        rv_battery = findViewById(R.id.rv_battery);
        battery_rl = findViewById(R.id.battery_rl);
        rv_unlock = findViewById(R.id.rv_unlock);
        unlock_rl = findViewById(R.id.unlock_rl);
        rv_breakpattern = findViewById(R.id.rv_breakpattern);
        breakpattern_rl = findViewById(R.id.breakpattern_rl);
        rv_hotspot = findViewById(R.id.rv_hotspot);
        hotspot_rl = findViewById(R.id.hotspot_rl);
        magnifier_rl = findViewById(R.id.magnifier_rl);
        rv_magnifier = findViewById(R.id.rv_magnifier);
        wifipwd_rl = findViewById(R.id.wifipwd_rl);
        rv_wifipwd = findViewById(R.id.rv_wifipwd);
        blockblt_rl = findViewById(R.id.blockblt_rl);
        rv_blockblt = findViewById(R.id.rv_blockblt);
        rv_sc = findViewById(R.id.rv_sc);
        sc_rl = findViewById(R.id.sc_rl);
        //description
        rv_desc = findViewById(R.id.rv_desc);
        desc_rl = findViewById(R.id.desc_rl);
        //notification delete
        rv_notification = findViewById(R.id.rv_notification);
        notification_rl = findViewById(R.id.notification_rl);
        //hard factory reset
        rv_factory = findViewById(R.id.rv_factory);
        factory_rl = findViewById(R.id.factory_rl);
        leptop_rl = findViewById(R.id.leptop_rl);
        rv_leptop = findViewById(R.id.rv_leptop);
        control_rl = findViewById(R.id.control_rl);
        rv_control = findViewById(R.id.rv_control);
        rv_castScreen = findViewById(R.id.rv_castScreen);
        castScreen_rl = findViewById(R.id.castScreen_rl);
        OEM_rl = findViewById(R.id.OEM_rl);
        rv_OEM = findViewById(R.id.rv_OEM);
        rv_gamingPerformance = findViewById(R.id.rv_gamingPerformance);
        gamingPerformance_rl = findViewById(R.id.gamingPerformance_rl);
        internet_rl = findViewById(R.id.internet_rl);
        rv_internet = findViewById(R.id.rv_internet);

        img_back = findViewById(R.id.img_back);
        // The back icon goes through onBackPressed rather than calling finish. That way an icon
        // tap gets the same interstitial-before-leaving handling as the system back button.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animation starts on the tapped view just before onBackPressed runs. If an ad
                // is not ready, onBackPressed may finish the screen at once.
                v.startAnimation(push_animation);
                onBackPressed();
            }
        });

        // With no extras at all, the whole name block is skipped. Every container then keeps the
        // visibility set by the layout, while the lists below are still bound.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Once extras exist, they must carry a "name" string, because the branches call
            // value.equals on it directly.
            String value = extras.getString("name");
            // The heading is set before any matching, so a name that matches no branch still
            // appears as the title.
            txt_.setText(value);
            // Matching uses String.equals, so it is exact and case-sensitive. For example, "Show
            // wifi password" selects wifipwd_rl, while "Show WiFi Password" matches no branch and
            // changes no container.
            if (value.equals("Unknown Facts")) {
                // Each branch sets its own container VISIBLE and sets the others GONE one call at
                // a time. Adding a section means adding a GONE call to every branch and a new
                // branch of the same shape.
                facts_rl.setVisibility(View.VISIBLE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.GONE);
                notification_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.GONE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.GONE);

            } else if (value.equals("Recover Files")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.VISIBLE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.GONE);
                notification_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.GONE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.GONE);
            } else if (value.equals("Improve Battery")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.VISIBLE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.GONE);
                notification_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.GONE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.GONE);
            } else if (value.equals("Unlock Pattern")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.VISIBLE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.GONE);
                notification_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.GONE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.GONE);
            } else if (value.equals("Break Pattern")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.VISIBLE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.GONE);
                notification_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.GONE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.GONE);
            } else if (value.equals("Wifi Hotspot")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.VISIBLE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.GONE);
                notification_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.GONE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.GONE);
            } else if (value.equals("Screen Magnifier")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.VISIBLE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.GONE);
                notification_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.GONE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.GONE);
            } else if (value.equals("Show wifi password")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.VISIBLE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.GONE);
                notification_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.GONE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.GONE);
            } else if (value.equals("Block bluetooth")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.VISIBLE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.GONE);
                notification_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.GONE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.GONE);
            } else if (value.equals("Take Screenshot")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.VISIBLE);
                desc_rl.setVisibility(View.GONE);
                notification_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.GONE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.GONE);
            } else if (value.equals("Phone Description")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.VISIBLE);
                notification_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.GONE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.GONE);
            } else if (value.equals("Delete Notification")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.GONE);
                notification_rl.setVisibility(View.VISIBLE);
                factory_rl.setVisibility(View.GONE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.GONE);
            } else if (value.equals("Hard factory reset")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.VISIBLE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.GONE);
            } else if (value.equals("Record Screen")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.GONE);
                rscreen_rl.setVisibility(View.VISIBLE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.GONE);
            } else if (value.equals("Control your laptop")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.GONE);
                rscreen_rl.setVisibility(View.GONE);
                leptop_rl.setVisibility(View.VISIBLE);
                control_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.GONE);
            } else if (value.equals("Control your android")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.GONE);
                rscreen_rl.setVisibility(View.GONE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.VISIBLE);
                castScreen_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.GONE);
            } else if (value.equals("Cast Screen")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.GONE);
                rscreen_rl.setVisibility(View.GONE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.VISIBLE);
                OEM_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.GONE);
            } else if (value.equals("OEM Unblocking")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.GONE);
                rscreen_rl.setVisibility(View.GONE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.VISIBLE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.GONE);
            } else if (value.equals("Improve Gaming Performance")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.GONE);
                rscreen_rl.setVisibility(View.GONE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.VISIBLE);
                internet_rl.setVisibility(View.GONE);
            } else if (value.equals("Share Internet Without Hotspot")) {
                facts_rl.setVisibility(View.GONE);
                recover_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                unlock_rl.setVisibility(View.GONE);
                breakpattern_rl.setVisibility(View.GONE);
                hotspot_rl.setVisibility(View.GONE);
                magnifier_rl.setVisibility(View.GONE);
                wifipwd_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                blockblt_rl.setVisibility(View.GONE);
                sc_rl.setVisibility(View.GONE);
                desc_rl.setVisibility(View.GONE);
                factory_rl.setVisibility(View.GONE);
                rscreen_rl.setVisibility(View.GONE);
                leptop_rl.setVisibility(View.GONE);
                control_rl.setVisibility(View.GONE);
                castScreen_rl.setVisibility(View.GONE);
                OEM_rl.setVisibility(View.GONE);
                gamingPerformance_rl.setVisibility(View.GONE);
                internet_rl.setVisibility(View.VISIBLE);
            }
        }

        // Every list is bound here whichever section is visible. Each one gets its own new
        // LinearLayoutManager, because one layout manager instance can be attached to only one
        // RecyclerView at a time.
        rv_facts.setLayoutManager(new LinearLayoutManager(this));
        // The adapters take the activity as context plus a static AppHelper list. The facts
        // section reads AppHelper.code_list, not a list named after facts.
        fAdapter = new Facts_TricksAdapter(this, AppHelper.code_list);
        rv_facts.setAdapter(fAdapter);

        rv_recover.setLayoutManager(new LinearLayoutManager(this));
        // The recover section reads recover_list.
        recoverAdapter = new Recover_TricksAdapter(this, AppHelper.recover_list);
        rv_recover.setAdapter(recoverAdapter);

        rv_battery.setLayoutManager(new LinearLayoutManager(this));
        // The battery section reads battery_list.
        batteryAdapter = new BatteryTricksAdapter(this, AppHelper.battery_list);
        rv_battery.setAdapter(batteryAdapter);

        rv_unlock.setLayoutManager(new LinearLayoutManager(this));
        // The unlock section reads unlock_list.
        unlockpatternAdapter = new UnlockpatternAdapter(this, AppHelper.unlock_list);
        rv_unlock.setAdapter(unlockpatternAdapter);

        rv_breakpattern.setLayoutManager(new LinearLayoutManager(this));
        // The break-pattern section reads AppHelper.breckpattern_list, spelled as it stands.
        breakPatternAdapter = new BreakPattern_TricksAdapter(this, AppHelper.breckpattern_list);
        rv_breakpattern.setAdapter(breakPatternAdapter);

        rv_hotspot.setLayoutManager(new LinearLayoutManager(this));
        // The Wi-Fi hotspot section reads hotspot_list. Its adapter is separate from
        // Internet_hotspotAdapter further down.
        hotspotAdapter = new Hotspot_TricksAdapter(this, AppHelper.hotspot_list);
        rv_hotspot.setAdapter(hotspotAdapter);

        rv_magnifier.setLayoutManager(new LinearLayoutManager(this));
        // The magnifier section reads magnifier_list.
        magnifierAdapter = new Magnifier_TricksAdapter(this, AppHelper.magnifier_list);
        rv_magnifier.setAdapter(magnifierAdapter);

        rv_wifipwd.setLayoutManager(new LinearLayoutManager(this));
        // The Wi-Fi password section reads showpwd_list.
        spwdAdapter = new ShowpwdAdapter(this, AppHelper.showpwd_list);
        rv_wifipwd.setAdapter(spwdAdapter);

        rv_blockblt.setLayoutManager(new LinearLayoutManager(this));
        // The Bluetooth section reads blockblt_list through Blockbth_TricksAdapter.
        blockbthAdapter = new Blockbth_TricksAdapter(this, AppHelper.blockblt_list);
        rv_blockblt.setAdapter(blockbthAdapter);

        rv_sc.setLayoutManager(new LinearLayoutManager(this));
        // The screenshot section reads sc_list.
        scAdapter = new TakescreenshotAdapter(this, AppHelper.sc_list);
        rv_sc.setAdapter(scAdapter);

        rv_desc.setLayoutManager(new LinearLayoutManager(this));
        // The phone description section reads desc_list.
        descriptionAdapter = new DescriptionAdapter(this, AppHelper.desc_list);
        rv_desc.setAdapter(descriptionAdapter);


        rv_notification.setLayoutManager(new LinearLayoutManager(this));
        // The delete-notification section reads notif_list.
        notificationAdapter = new DeleteNotificationAdapter(this, AppHelper.notif_list);
        rv_notification.setAdapter(notificationAdapter);

        rv_factory.setLayoutManager(new LinearLayoutManager(this));
        // The factory reset section reads factory_list.
        hfAdapter = new hardfectoryAdapter(this, AppHelper.factory_list);
        rv_factory.setAdapter(hfAdapter);

        rv_rscreen.setLayoutManager(new LinearLayoutManager(this));
        // The record-screen section reads AppHelper.Record_screen.
        recordScreenAdapter = new RecordScreenAdapter(this, AppHelper.Record_screen);
        rv_rscreen.setAdapter(recordScreenAdapter);

        rv_leptop.setLayoutManager(new LinearLayoutManager(this));
        // rv_leptop, the laptop section, is bound to Control_TricksAdapter over leptop_list, not
        // to the adapter named for Android.
        controlAdapter = new Control_TricksAdapter(this, AppHelper.leptop_list);
        rv_leptop.setAdapter(controlAdapter);

        rv_control.setLayoutManager(new LinearLayoutManager(this));
        // rv_control, the Android section, is bound to ControlAndroidAdapter over android_list.
        controlAndroidAdapter = new ControlAndroidAdapter(this, AppHelper.android_list);
        rv_control.setAdapter(controlAndroidAdapter);

        rv_castScreen.setLayoutManager(new LinearLayoutManager(this));
        // The cast-screen section reads castScreen_list.
        castScreenAdapter = new ScreenCast_TricksAdapter(this, AppHelper.castScreen_list);
        rv_castScreen.setAdapter(castScreenAdapter);

        rv_OEM.setLayoutManager(new LinearLayoutManager(this));
        // The OEM section reads OemUnblocking_list.
        oemAdapter = new OEMAdapter(this, AppHelper.OemUnblocking_list);
        rv_OEM.setAdapter(oemAdapter);

        rv_gamingPerformance.setLayoutManager(new LinearLayoutManager(this));
        // The gaming section reads gamingPerformance_list.
        gamingAdapter = new Gaming_TricksAdapter(this, AppHelper.gamingPerformance_list);
        rv_gamingPerformance.setAdapter(gamingAdapter);

        rv_internet.setLayoutManager(new LinearLayoutManager(this));
        // The sharing-without-hotspot section reads internethotspot_list.
        internet_hotspotAdapter = new Internet_hotspotAdapter(this, AppHelper.internethotspot_list);
        rv_internet.setAdapter(internet_hotspotAdapter);
    }

    @Override
    protected void onResume() {
        // Ad work happens on every resume, not only on create. Returning from another screen or
        // app therefore reloads settings and starts new ad loads.
        super.onResume();

        // Each setting is read fresh from FastSave into the EUGeneralHelper statics. The
        // empty-string default is used when a key is absent. For example, a missing adtype leaves
        // ad_type equal to neither "1" nor "2", so no banner view or interstitial is created.
        EUGeneralHelper.ad_mob_banner_ad_id = FastSave.getInstance().getString(EUGeneralHelper.banner_code, "");
        EUGeneralHelper.ad_mob_interstitial_ad_id = FastSave.getInstance().getString(EUGeneralHelper.interstitial_code, "");
        EUGeneralHelper.ad_mob_native_ad_id = FastSave.getInstance().getString(EUGeneralHelper.native_code, "");
        EUGeneralHelper.ad_mob_reward_ad_id = FastSave.getInstance().getString(EUGeneralHelper.reward_code, "");
        EUGeneralHelper.ad_mob_open_ads_ad_id = FastSave.getInstance().getString(EUGeneralHelper.open_code, "");
        // ad_type chooses between the AdMob classes ("1") and the Ad Manager classes ("2") in
        // every ad method of this screen. It must be refreshed before AdMobConsent runs.
        EUGeneralHelper.ad_type = FastSave.getInstance().getString(EUGeneralHelper.adtype, "");
        EUGeneralHelper.pub_id = FastSave.getInstance().getString(EUGeneralHelper.pub_id_code, "");

        // This runs after the statics are refreshed, because AdsProcess and the loaders read
        // ad_type and the ad unit ids from them.
        AdMobConsent();
    }

    /**
     * Applies the checks in order. REMOVE_ADS set hides the ad area, and being offline hides it
     * too. An EEA user who has not yet set consent goes to DoConsentProcess. Every other case
     * loads ads. For example, EEA_USER true with ADS_CONSENT_SET false loads nothing in this call.
     */
    private void AdMobConsent() {
        // REMOVE_ADS defaults to false, so ads are considered unless the flag was stored as true.
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(this)) {
                if (FastSave.getInstance().getBoolean("EEA_USER", false)) {
                    // ADS_CONSENT_SET is checked only for EEA users. Non-EEA users skip straight
                    // to AdsProcess below.
                    if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        AdsProcess();
                    } else {
                        // Control passes to EUGeneralClass with this activity given twice. No
                        // banner or interstitial is requested in this call.
                        EUGeneralClass.DoConsentProcess(this, this);
                    }
                } else {
                    AdsProcess();
                }
            } else {
                // When offline, the ad area is hidden rather than left empty. A later online
                // resume re-enters AdsProcess.
                HideViews();
            }
        } else {
            HideViews();
        }
    }

    /**
     * Ads load only when the stored GOOGLE_PLAY_STORE_USERS_ONLY flag is true. Its default is
     * false, so a missing flag hides the ad area.
     */
    private void AdsProcess() {
        if (FastSave.getInstance().getBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false)) {
            // The banner loader is called for any ad_type, but it adds a view only for "1" or "2".
            LoadAdMobBannerAd();

            // Only one interstitial loader runs per resume, picked by ad_type. onBackPressed later
            // checks the field that matches that same ad_type.
            if (EUGeneralHelper.ad_type.equals("1")) {
                LoadAdMobInterstitialAd();
            } else if (EUGeneralHelper.ad_type.equals("2")) {
                LoadAdManagerInterstitialAd();
            }

        } else {
            HideViews();
        }
    }

    /**
     * This only hides the container and does not touch any banner view inside it.
     */
    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }

    private void LoadAdMobBannerAd() {
        // Each resume puts one new banner in place of the last, in an area that an offline
        // resume may have hidden.
        rel_ad_layout = findViewById(R.id.ad_layout);
        // The container is reset before a new banner is added, so repeated resumes do not stack
        // banners.
        EUGeneralClass.ResetAdLayout(rel_ad_layout);
        // The "npa" extra is prepared each time but attached only in the non-personalized branch
        // below.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");

        // SHOW_NON_PERSONALIZE_ADS decides whether the "npa" extras go on the request. ad_type
        // decides which request type is built, so it matches the view type created below.
        if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
            if (EUGeneralHelper.ad_type.equals("1")) {
                banner_adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            } else if (EUGeneralHelper.ad_type.equals("2")) {
                banner_manager_request =
                        new AdManagerAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            }
        } else {
            if (EUGeneralHelper.ad_type.equals("1")) {
                banner_adRequest = new AdRequest.Builder().build();
            } else if (EUGeneralHelper.ad_type.equals("2")) {
                banner_manager_request = new AdManagerAdRequest.Builder().build();
            }
        }

        // Only the branch matching ad_type creates a view. Any other value adds nothing and leaves
        // the ad area empty.
        if (EUGeneralHelper.ad_type.equals("1")) {
            adView = new AdView(this);
            // The width-adaptive size comes from getAdSize, which measures the current screen
            // width in dp at call time.
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            // Both view types take the same banner unit id from EUGeneralHelper. Only the view
            // class and request class differ by ad_type.
            adView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
            // loadAd runs before the view is attached. The request loads asynchronously and the
            // view is added to the layout right after.
            adView.loadAd(banner_adRequest);
            // The banner spans the container's width and takes its own height.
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
     * Returns an anchored adaptive banner size for the current orientation, given the screen width
     * in dp. On API 30 (R) and above the width comes straight from the configuration's
     * screenWidthDp. Below that it is pixel width divided by density.
     */
    private AdSize getAdSize() {
        AdSize adSize;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);

        } else {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // For example, 1080 pixels at density 2.625 gives 411.43, which the int cast truncates
            // to a width of 411 dp.
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (widthPixels / density);

            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        }
        return adSize;
    }

    /**
     * Starts an asynchronous load. ad_mob_interstitial stays as it was until a callback fires. A
     * back press before onAdLoaded finds it null and finishes without an ad. An exception thrown
     * while building or starting the load is printed and the screen goes on.
     */
    private void LoadAdMobInterstitialAd() {
        try {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            // The same SHOW_NON_PERSONALIZE_ADS rule as the banner decides whether "npa" extras
            // are attached.
            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                interstitial_adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            } else {
                interstitial_adRequest = new AdRequest.Builder().build();
            }

            // The interstitial unit id comes from the statics refreshed in onResume.
            InterstitialAd.load(this, EUGeneralHelper.ad_mob_interstitial_ad_id,
                    interstitial_adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // A successful load replaces any earlier ad held from a previous
                            // resume.
                            ad_mob_interstitial = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // On failure the field is nulled, so onBackPressed falls through to
                            // BackScreen instead of trying to show.
                            ad_mob_interstitial = null;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This mirrors LoadAdMobInterstitialAd for ad_type "2". It fills adManagerInterstitialAd
     * through AdManagerInterstitialAd.load and uses the same interstitial unit id.
     */
    private void LoadAdManagerInterstitialAd() {
        try {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                interstitial_manager_request =
                        new AdManagerAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            } else {
                // Without the non-personalized flag, a plain AdManagerAdRequest is built with no
                // extras.
                interstitial_manager_request = new AdManagerAdRequest.Builder().build();
            }

            AdManagerInterstitialAd.load(this, EUGeneralHelper.ad_mob_interstitial_ad_id,
                    interstitial_manager_request, new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                            // A loaded ad stays here until it is shown or fails to show.
                            adManagerInterstitialAd = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Nulling here makes onBackPressed skip the ad and finish directly.
                            adManagerInterstitialAd = null;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called. Every path ends in either an interstitial or
        // BackScreen, which finishes. For example, online, ad_type "2" and a loaded Ad Manager ad
        // goes to ShowAdMobInterstitialAd.
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            // When offline, the screen leaves without an ad even if one was loaded earlier.
            if (EUGeneralClass.isOnline(this)) {
                if (EUGeneralHelper.ad_type.equals("1")) {
                    if (ad_mob_interstitial != null) {
                        ShowAdMobInterstitialAd();
                    } else {
                        BackScreen();
                    }
                } else if (EUGeneralHelper.ad_type.equals("2")) {
                    if (adManagerInterstitialAd != null) {
                        // Both ad types go through the same ShowAdMobInterstitialAd method, which
                        // branches on ad_type again.
                        ShowAdMobInterstitialAd();
                    } else {
                        BackScreen();
                    }
                } else {
                    // An ad_type other than "1" or "2" finishes straight away.
                    BackScreen();
                }
            } else {
                BackScreen();
            }
        } else {
            BackScreen();
        }
    }

    /**
     * Checks again that the ad matching ad_type is loaded. It then shows the ad only while the app
     * process is at least STARTED, meaning visible. Otherwise the screen finishes without an ad.
     */
    private void ShowAdMobInterstitialAd() {
        if (EUGeneralHelper.ad_type.equals("1")) {
            if (ad_mob_interstitial != null) {
                // ProcessLifecycleOwner reports the state of the whole app, not of this activity.
                // A back press while the app is in the background therefore finishes instead of
                // showing.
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
     * Each callback is attached before show() so it receives that show's events. A dismissed ad
     * finishes the screen through BackScreen. A shown ad clears its reference so it cannot be
     * shown a second time. A failure to show also finishes the screen.
     */
    private void DisplayInterstitialAd() {
        // Callers reach this method only after the matching ad field has been checked non-null and
        // the process found started.
        if (EUGeneralHelper.ad_type.equals("1")) {
            if (ad_mob_interstitial != null) {
                // The callback is set before show() so that it also catches a failure to show.
                ad_mob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("TAG", "The ad was dismissed.");
                        // This closes the screen after an AdMob interstitial.
                        BackScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("TAG", "The ad failed to show.");
                        // Clearing first means a later back press sees null and takes the plain
                        // finish path.
                        ad_mob_interstitial = null;
                        BackScreen();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        ad_mob_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }

                });
            }
            // show() presents the ad over this activity. The activity stays open until the dismiss
            // or failure callback calls BackScreen.
            ad_mob_interstitial.show(this);
        } else if (EUGeneralHelper.ad_type.equals("2")) {
            if (adManagerInterstitialAd != null) {
                // This mirrors the AdMob callback for the Ad Manager ad. It has the same
                // finish-on-dismiss, clear-and-finish on failure and clear-on-shown behavior.
                adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("TAG", "The ad was dismissed.");
                        // This closes the screen after an Ad Manager interstitial.
                        BackScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.e("TAG", "The ad failed to show.");
                        adManagerInterstitialAd = null;
                        BackScreen();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        adManagerInterstitialAd = null;
                        Log.e("TAG", "The ad was shown.");
                    }

                });
            }
            // The Ad Manager ad is presented here and finishing waits on the callback above.
            adManagerInterstitialAd.show(this);
        }

        // The flag is set false right after show() is requested, for either ad type. The dismiss
        // and failure callbacks set it back to true through BackScreen.
        EUGeneralHelper.is_show_open_ad = false;
    }

    /**
     * This is the only place in this screen that calls finish(). The flag is restored first, so
     * every exit leaves is_show_open_ad true, whether or not an interstitial was shown.
     */
    private void BackScreen() {
        EUGeneralHelper.is_show_open_ad = true;
        finish();
    }

}
