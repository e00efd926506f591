/*
 * Shows the tips of one category on a single screen and runs AdMob or Ad Manager ads around it.
 * onCreate inflates the layout and binds the views through Findviewbyid. It writes the "name"
 * extra into the title, uses the same string to make one section container visible, then attaches
 * an adapter over a static AppHelper list to each RecyclerView. onResume copies stored ad settings
 * into static EUGeneralHelper fields and runs AdMobConsent, which either hides the ad area or,
 * through AdsProcess, loads a banner and one interstitial whose kind follows ad_type. Back presses
 * show a loaded interstitial when settings and app state allow, and otherwise finish at once
 * through BackScreen, which also sets the static flag EUGeneralHelper.is_show_open_ad back to true
 * after DisplayInterstitialAd has set it false.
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
import com.melderel.mobilessecret.codes.Tips.CommAdapter;
import com.melderel.mobilessecret.codes.Tips.DatausageAdapter;
import com.melderel.mobilessecret.codes.Tips.DialtipsAdapter;
import com.melderel.mobilessecret.codes.Tips.DictionaryAdapter;
import com.melderel.mobilessecret.codes.Tips.FontsAdapter;
import com.melderel.mobilessecret.codes.Tips.GuestAccessAdapter;
import com.melderel.mobilessecret.codes.Tips.IndicatorAdapter;
import com.melderel.mobilessecret.codes.Tips.MagicAdapter;
import com.melderel.mobilessecret.codes.Tips.ManageAdapter;
import com.melderel.mobilessecret.codes.Tips.MiscellaneousAdapter;
import com.melderel.mobilessecret.codes.Tips.MobileGestureAdapter;
import com.melderel.mobilessecret.codes.Tips.NotificationmanageAdapter;
import com.melderel.mobilessecret.codes.Tips.OptimizedAdapter;
import com.melderel.mobilessecret.codes.Tips.OtgAdapter;
import com.melderel.mobilessecret.codes.Tips.OwnerAdapter;
import com.melderel.mobilessecret.codes.Tips.PhoneTechniquesAdapter;
import com.melderel.mobilessecret.codes.Tips.PhonebackAdapter;
import com.melderel.mobilessecret.codes.Tips.PictureAdapter;
import com.melderel.mobilessecret.codes.Tips.PinAdapter;
import com.melderel.mobilessecret.codes.Tips.PrivacyAdapter;
import com.melderel.mobilessecret.codes.Tips.QuickResponceAdapter;
import com.melderel.mobilessecret.codes.Tips.RemoteAccessAdapter;
import com.melderel.mobilessecret.codes.Tips.RemoteDeleteAdapter;
import com.melderel.mobilessecret.codes.Tips.SLanAdapter;
import com.melderel.mobilessecret.codes.Tips.SaveBatteryAdapter;
import com.melderel.mobilessecret.codes.Tips.ServerAdapter;
import com.melderel.mobilessecret.codes.Tips.SmartphoneAdapter;
import com.melderel.mobilessecret.codes.Tips.SpeedAndroidAdapter;
import com.melderel.mobilessecret.codes.Tips.StorageAdapter;
import com.melderel.mobilessecret.codes.Tips.ThingAdapter;
import com.melderel.mobilessecret.codes.Tips.TipsAdapter;
import com.melderel.mobilessecret.codes.Tips.TricksAdapter;
import com.melderel.mobilessecret.codes.Tips.VoicesAdapter;

/**
 * For each tip category the activity holds a RelativeLayout container, a RecyclerView inside it
 * and the adapter that feeds that list, plus two parallel sets of ad objects, one for AdMob and
 * one for Ad Manager. The views are looked up once per creation in Findviewbyid, while the ad
 * objects may be rebuilt on each resume, depending on the stored settings read there.
 */
public class TipsDetailActivity extends AppCompatActivity {

    /**
     * rv_tricks, tAdapter and tricks_rl form the first section. The fields that follow repeat this
     * container, list and adapter trio for the other categories, not always in the same order
     * within a trio, so pair them by their shared name stem rather than by position.
     */
    RecyclerView rv_tricks;
    TricksAdapter tAdapter;
    RelativeLayout tricks_rl;
    /**
     * Title view; onCreate writes the "name" extra into it before choosing which section to show,
     * so the heading and the visible section come from the same string.
     */
    TextView txt_;
    /**
     * Header back arrow; the click listener set in Findviewbyid sends it through onBackPressed, so
     * it gets the same interstitial-or-finish handling as the system back key.
     */
    ImageView img_back;
    RecyclerView rv_indicator;
    IndicatorAdapter indicatorAdapter;
    RelativeLayout indicator_rl;
    OwnerAdapter ownerAdapter;
    RelativeLayout owner_rl;
    RecyclerView rv_owner;
    ThingAdapter thingsAdapter;
    RelativeLayout things_rl;
    RecyclerView rv_things;
    RelativeLayout gesture_rl;
    RecyclerView rv_gesture;
    MobileGestureAdapter gestureAdapter;
    RecyclerView rv_command;
    CommAdapter commandAdapter;
    RelativeLayout command_rl;
    RelativeLayout meomory_rl;
    ManageAdapter manageAdapter;
    RecyclerView rv_meomory;
    RelativeLayout optimized_rl;
    RelativeLayout apptips_rl;
    OptimizedAdapter oAdapter;
    RecyclerView rv_optimized;
    TipsAdapter apptipsAdapter;
    RecyclerView rv_apptips;
    PrivacyAdapter privacyAdapter;
    RelativeLayout privacy_rl;
    RecyclerView rv_privacy;
    DatausageAdapter mobiledatausageAdapter;
    RelativeLayout usage_rl;
    RecyclerView rv_usage;
    SpeedAndroidAdapter sAdapter;
    OtgAdapter otgAdapter;
    RelativeLayout otg_rl;
    RecyclerView rv_otg;
    SmartphoneAdapter smAdapter;
    RecyclerView rv_smart;
    RecyclerView rv_speed;
    RelativeLayout smart_rl;
    RelativeLayout speed_rl;
    SaveBatteryAdapter saveAdapter;
    RecyclerView rv_battery;
    RelativeLayout battery_rl;
    DictionaryAdapter diAdapter;
    RecyclerView rv_dictionary;
    RelativeLayout dictionary_rl;
    RelativeLayout phoneback_rl;
    PhonebackAdapter phonebackAdapter;
    RecyclerView rv_phoneback;
    MagicAdapter magicalAdapter;
    RelativeLayout magical_rl;
    RecyclerView rv_magical;
    MiscellaneousAdapter miscellaneousAdapter;
    RelativeLayout mis_rl;
    RecyclerView rv_mis;
    RemoteAccessAdapter remoteAccessAdapter;
    RelativeLayout remote_rl;
    RecyclerView rv_remote;
    RemoteDeleteAdapter RDAdapter;
    RelativeLayout remotedelete_rl;
    RecyclerView rv_remotedelete;
    VoicesAdapter vAdapter;
    QuickResponceAdapter quickResponceAdapter;
    RelativeLayout respose_rl;
    RecyclerView rv_respose;
    PhoneTechniquesAdapter techniquesAdapter;
    RecyclerView rv_tech;
    RelativeLayout tech_rl;
    RelativeLayout voice_rl;
    RecyclerView rv_voice;
    DialtipsAdapter dialingtipsAdapter;
    RecyclerView rv_dialing;
    RelativeLayout dialing_rl;
    SLanAdapter sLanAdapter;
    RecyclerView rv_sl;
    RelativeLayout sl_rl;
    FontsAdapter fontAdapter;
    RecyclerView rv_font;
    RelativeLayout font_rl;


    /**
     * Ad Manager banner view, used only when ad_type is "2"; LoadAdMobBannerAd makes a new
     * instance on each call and adds it to the ad area, replacing any reference held from an
     * earlier resume.
     */
    AdManagerAdView adManagerAdView;
    /**
     * Ad Manager interstitial. A successful load sets it; a failed load, a shown ad or a failure
     * to show sets it back to null. A non-null value therefore marks an ad that is loaded and not
     * yet used, which is what onBackPressed tests.
     */
    AdManagerInterstitialAd adManagerInterstitialAd;
    /**
     * Requests for the Ad Manager banner and interstitial, built anew on each load, with or
     * without the non-personalized extra depending on SHOW_NON_PERSONALIZE_ADS.
     */
    AdManagerAdRequest banner_manager_request, interstitial_manager_request;

    /**
     * Ad area from R.id.ad_layout. Each method that uses it looks it up again first instead of
     * trusting an earlier assignment, because HideViews can run on a resume before any banner load
     * has set this field.
     */
    RelativeLayout rel_ad_layout;
    /**
     * AdMob banner view for ad_type "1", created anew on each banner load, like its Ad Manager
     * counterpart above.
     */
    AdView adView;
    /**
     * AdMob requests for the banner and the interstitial, the ad_type "1" counterparts of the Ad
     * Manager requests above.
     */
    AdRequest banner_adRequest, interstitial_adRequest;
    /**
     * AdMob interstitial for ad_type "1"; it follows the same null rules as
     * adManagerInterstitialAd, so onBackPressed treats a non-null value as an unused, ready ad.
     */
    InterstitialAd ad_mob_interstitial;

    StorageAdapter storageAdapter;
    RelativeLayout storage_rl;
    RecyclerView rv_storage;

    NotificationmanageAdapter noti;
    RelativeLayout noti_rl;
    RecyclerView rv_noti;

    ServerAdapter dataserverAdapter;
    RelativeLayout server_rl;
    RecyclerView rv_server;

    PictureAdapter pictureAdapter;
    RelativeLayout picture_rl;
    RecyclerView rv_picture;

    GuestAccessAdapter guestAccessAdapter;
    RelativeLayout guest_rl;
    RecyclerView rv_guest;

    PinAdapter pinAdapter;
    RelativeLayout screenpin_rl;
    RecyclerView rv_screenpin;


    /**
     * Press animation loaded in Findviewbyid and started on the back arrow when it is tapped.
     */
    Animation push_animation;

    /**
     * Builds the whole screen in one pass: inflate, bind views, choose the visible section from
     * the "name" extra, then fill the lists. The order matters because each step reads fields that
     * an earlier step assigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before Findviewbyid, since findViewById searches the content view set here;
        // the lookups would find nothing if they ran first.
        setContentView(R.layout.activity_tips_detail);

        // Binds the fields read below; the visibility calls in the chain would throw a
        // NullPointerException on any container left unbound.
        Findviewbyid();


        // Sets the shared flag true as the screen opens. DisplayInterstitialAd sets it false once
        // an interstitial is shown, and BackScreen sets it true again on the way out.
        EUGeneralHelper.is_show_open_ad = true;
        // With no extras at all the title keeps its layout text and no section visibility is
        // changed, yet the adapters after the chain are still attached.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // One string serves both as the shown title and as the key that picks the section, so
            // a caller that changes the title text also changes which section appears.
            String category_name = extras.getString("name");
            txt_.setText(category_name);
            // Exact, case-sensitive matches against the text the caller sends; the first equal
            // branch wins and later ones are not tested. Each branch makes one container VISIBLE
            // and sets the others it lists to GONE. If the name matches no branch, nothing is
            // changed and every section keeps the visibility the layout gives it. Adding a
            // category means a new branch here plus a GONE line for its container in each existing
            // branch.
            if (category_name.equals("Android Useful tricks")) {
                // "Android Useful tricks" shows tricks_rl, whose list is filled later by
                // TricksAdapter over AppHelper.tricks_list.
                tricks_rl.setVisibility(View.VISIBLE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);
            } else if (category_name.equals("Add Internet Speed Indicator")) {
                // "Add Internet Speed Indicator" shows indicator_rl; its list is filled by
                // IndicatorAdapter over AppHelper.Indicator_list in the setup after the chain.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.VISIBLE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);

            } else if (category_name.equals("Add Owner Information")) {
                // "Add Owner Information" shows owner_rl, the section whose RecyclerView receives
                // OwnerAdapter over AppHelper.owner_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.VISIBLE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);

            } else if (category_name.equals("First few things to do")) {
                // "First few things to do" shows things_rl; the list inside it gets ThingAdapter
                // over AppHelper.thing_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.VISIBLE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);

            } else if (category_name.equals("Gesture setting to improve performance")) {
                // "Gesture setting to improve performance" shows gesture_rl, filled by
                // MobileGestureAdapter over AppHelper.gesture_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.VISIBLE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);

            } else if (category_name.equals("Google new commands")) {
                // "Google new commands" shows command_rl, whose list is fed by CommAdapter over
                // AppHelper.command_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.VISIBLE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);

            } else if (category_name.equals("Manage Memory")) {
                // "Manage Memory" shows meomory_rl, filled by ManageAdapter over
                // AppHelper.meomory_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.VISIBLE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);

            } else if (category_name.equals("Optimizing device performace")) {
                // "Optimizing device performace" is matched letter for letter as spelled here, so
                // the caller must send exactly this text to get optimized_rl and its
                // OptimizedAdapter list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.VISIBLE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);

            } else if (category_name.equals("Other general app tips")) {
                // "Other general app tips" shows apptips_rl, whose list gets TipsAdapter over
                // AppHelper.apptips_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.VISIBLE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);

            } else if (category_name.equals("Privacy and Security")) {
                // "Privacy and Security" shows privacy_rl, filled by PrivacyAdapter over
                // AppHelper.privacy_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.VISIBLE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);

            } else if (category_name.equals("Reduce your mobile data usage on android")) {
                // "Reduce your mobile data usage on android" shows usage_rl, whose list receives
                // DatausageAdapter over AppHelper.usage_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.VISIBLE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);

            } else if (category_name.equals("Speed up android")) {
                // "Speed up android" shows speed_rl, whose list gets SpeedAndroidAdapter over
                // AppHelper.speed_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.VISIBLE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);


            } else if (category_name.equals("Use of OTG")) {
                // "Use of OTG" shows otg_rl, filled by OtgAdapter over AppHelper.otg_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.VISIBLE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);


            } else if (category_name.equals("Get longer battery on your smartphone")) {
                // "Get longer battery on your smartphone" shows smart_rl, not battery_rl; its list
                // is SmartphoneAdapter over AppHelper.smart_list. The other battery title is
                // handled by the next branch.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.VISIBLE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);


            } else if (category_name.equals("Save battery by turning off power draining apps")) {
                // "Save battery by turning off power draining apps" shows battery_rl, whose list
                // is SaveBatteryAdapter over AppHelper.savebattery_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.VISIBLE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);


            } else if (category_name.equals("Add hard to type words to your dictionary")) {
                // "Add hard to type words to your dictionary" shows dictionary_rl, filled by
                // DictionaryAdapter over AppHelper.dictionary_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.VISIBLE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);


            } else if (category_name.equals("Get your lost phone back")) {
                // "Get your lost phone back" shows phoneback_rl, whose list gets PhonebackAdapter
                // over AppHelper.phoneback_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.VISIBLE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);

            } else if (category_name.equals("Magical tips and tricks")) {
                // "Magical tips and tricks" shows magical_rl, filled by MagicAdapter over
                // AppHelper.magical_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.VISIBLE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);

            } else if (category_name.equals("Remote Access from android devices")) {
                // "Remote Access from android devices" shows remote_rl, whose list receives
                // RemoteAccessAdapter over AppHelper.remote_list. Being the first branch with this
                // text, it is the one that runs.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.VISIBLE);
                mis_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);

            } else if (category_name.equals("Miscellaneous")) {
                // "Miscellaneous" shows mis_rl and hides the rest, including remote_rl, which this
                // branch sets to GONE twice.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.VISIBLE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);


            } else if (category_name.equals("Remote Access from android devices")) {
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.VISIBLE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);


            } else if (category_name.equals("Remotely delete android phone data")) {
                // "Remotely delete android phone data" shows remotedelete_rl, filled by
                // RemoteDeleteAdapter over AppHelper.remotedelete_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.VISIBLE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);


            } else if (category_name.equals("Search with your voice")) {
                // "Search with your voice" shows voice_rl, whose list gets VoicesAdapter over
                // AppHelper.voice_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.VISIBLE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);


            } else if (category_name.equals("Set quick responses for missed calls")) {
                // "Set quick responses for missed calls" shows respose_rl, filled by
                // QuickResponceAdapter over AppHelper.response_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.VISIBLE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);


            } else if (category_name.equals("Some more android techniques")) {
                // "Some more android techniques" shows tech_rl, whose list gets
                // PhoneTechniquesAdapter over AppHelper.technique_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.VISIBLE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);


            } else if (category_name.equals("Add your second languages")) {
                // "Add your second languages" shows sl_rl, filled by SLanAdapter over
                // AppHelper.language_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.VISIBLE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);


            } else if (category_name.equals("Adjust Font and screen size")) {
                // "Adjust Font and screen size" shows font_rl, whose list receives FontsAdapter
                // over AppHelper.font_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.VISIBLE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);


            } else if (category_name.equals("Automatically Free up storage space")) {
                // "Automatically Free up storage space" shows storage_rl, filled by StorageAdapter
                // over AppHelper.storage_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.VISIBLE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);


            } else if (category_name.equals("Better notification management")) {
                // "Better notification management" shows noti_rl; its list is fed by the adapter
                // held in the field noti, built over AppHelper.noti_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.VISIBLE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);


            } else if (category_name.equals("How to use data server")) {
                // "How to use data server" shows server_rl, whose list gets ServerAdapter over
                // AppHelper.server_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.VISIBLE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);


            } else if (category_name.equals("Picture in picture mode")) {
                // "Picture in picture mode" shows picture_rl, filled by PictureAdapter over
                // AppHelper.picture_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.VISIBLE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.GONE);


            } else if (category_name.equals("Set Up Guest Access")) {
                // "Set Up Guest Access" shows guest_rl, whose list receives GuestAccessAdapter
                // over AppHelper.guestAccess_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.VISIBLE);
                screenpin_rl.setVisibility(View.GONE);


            } else if (category_name.equals("Use Screen Pinning")) {
                // "Use Screen Pinning" shows screenpin_rl, the last branch; its list gets
                // PinAdapter over AppHelper.screenPin_list.
                tricks_rl.setVisibility(View.GONE);
                indicator_rl.setVisibility(View.GONE);
                owner_rl.setVisibility(View.GONE);
                things_rl.setVisibility(View.GONE);
                gesture_rl.setVisibility(View.GONE);
                command_rl.setVisibility(View.GONE);
                meomory_rl.setVisibility(View.GONE);
                optimized_rl.setVisibility(View.GONE);
                apptips_rl.setVisibility(View.GONE);
                privacy_rl.setVisibility(View.GONE);
                usage_rl.setVisibility(View.GONE);
                speed_rl.setVisibility(View.GONE);
                otg_rl.setVisibility(View.GONE);
                smart_rl.setVisibility(View.GONE);
                battery_rl.setVisibility(View.GONE);
                dictionary_rl.setVisibility(View.GONE);
                phoneback_rl.setVisibility(View.GONE);
                magical_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                mis_rl.setVisibility(View.GONE);
                remote_rl.setVisibility(View.GONE);
                remotedelete_rl.setVisibility(View.GONE);
                voice_rl.setVisibility(View.GONE);
                respose_rl.setVisibility(View.GONE);
                tech_rl.setVisibility(View.GONE);
                sl_rl.setVisibility(View.GONE);
                font_rl.setVisibility(View.GONE);
                storage_rl.setVisibility(View.GONE);
                noti_rl.setVisibility(View.GONE);
                server_rl.setVisibility(View.GONE);
                picture_rl.setVisibility(View.GONE);
                guest_rl.setVisibility(View.GONE);
                screenpin_rl.setVisibility(View.VISIBLE);


            }
        }

        // The lists are wired here, after the visibility choice and outside the extras check,
        // whether their sections are shown or not. Each uses a LinearLayoutManager, vertical by
        // default, and an adapter built with this activity and a static AppHelper list. Only the
        // chosen section is seen, but the adapters stay referenced by fields for the life of the
        // activity.
        rv_tricks.setLayoutManager(new LinearLayoutManager(this));
        tAdapter = new TricksAdapter(this, AppHelper.tricks_list);
        rv_tricks.setAdapter(tAdapter);

        rv_indicator.setLayoutManager(new LinearLayoutManager(this));
        indicatorAdapter = new IndicatorAdapter(this, AppHelper.Indicator_list);
        rv_indicator.setAdapter(indicatorAdapter);

        rv_owner.setLayoutManager(new LinearLayoutManager(this));
        ownerAdapter = new OwnerAdapter(this, AppHelper.owner_list);
        rv_owner.setAdapter(ownerAdapter);

        rv_things.setLayoutManager(new LinearLayoutManager(this));
        thingsAdapter = new ThingAdapter(this, AppHelper.thing_list);
        rv_things.setAdapter(thingsAdapter);

        rv_gesture.setLayoutManager(new LinearLayoutManager(this));
        gestureAdapter = new MobileGestureAdapter(this, AppHelper.gesture_list);
        rv_gesture.setAdapter(gestureAdapter);

        rv_command.setLayoutManager(new LinearLayoutManager(this));
        commandAdapter = new CommAdapter(this, AppHelper.command_list);
        rv_command.setAdapter(commandAdapter);

        rv_meomory.setLayoutManager(new LinearLayoutManager(this));
        manageAdapter = new ManageAdapter(this, AppHelper.meomory_list);
        rv_meomory.setAdapter(manageAdapter);

        rv_optimized.setLayoutManager(new LinearLayoutManager(this));
        oAdapter = new OptimizedAdapter(this, AppHelper.optimized_list);
        rv_optimized.setAdapter(oAdapter);

        rv_apptips.setLayoutManager(new LinearLayoutManager(this));
        apptipsAdapter = new TipsAdapter(this, AppHelper.apptips_list);
        rv_apptips.setAdapter(apptipsAdapter);

        rv_privacy.setLayoutManager(new LinearLayoutManager(this));
        privacyAdapter = new PrivacyAdapter(this, AppHelper.privacy_list);
        rv_privacy.setAdapter(privacyAdapter);

        rv_usage.setLayoutManager(new LinearLayoutManager(this));
        mobiledatausageAdapter = new DatausageAdapter(this, AppHelper.usage_list);
        rv_usage.setAdapter(mobiledatausageAdapter);

        rv_speed.setLayoutManager(new LinearLayoutManager(this));
        sAdapter = new SpeedAndroidAdapter(this, AppHelper.speed_list);
        rv_speed.setAdapter(sAdapter);

        rv_otg.setLayoutManager(new LinearLayoutManager(this));
        otgAdapter = new OtgAdapter(this, AppHelper.otg_list);
        rv_otg.setAdapter(otgAdapter);

        // smart_list feeds the section shown for the "Get longer battery" title, while
        // savebattery_list below feeds the "Save battery" title.
        rv_smart.setLayoutManager(new LinearLayoutManager(this));
        smAdapter = new SmartphoneAdapter(this, AppHelper.smart_list);
        rv_smart.setAdapter(smAdapter);

        rv_battery.setLayoutManager(new LinearLayoutManager(this));
        saveAdapter = new SaveBatteryAdapter(this, AppHelper.savebattery_list);
        rv_battery.setAdapter(saveAdapter);

        rv_dictionary.setLayoutManager(new LinearLayoutManager(this));
        diAdapter = new DictionaryAdapter(this, AppHelper.dictionary_list);
        rv_dictionary.setAdapter(diAdapter);

        rv_phoneback.setLayoutManager(new LinearLayoutManager(this));
        phonebackAdapter = new PhonebackAdapter(this, AppHelper.phoneback_list);
        rv_phoneback.setAdapter(phonebackAdapter);

        rv_magical.setLayoutManager(new LinearLayoutManager(this));
        magicalAdapter = new MagicAdapter(this, AppHelper.magical_list);
        rv_magical.setAdapter(magicalAdapter);

        rv_mis.setLayoutManager(new LinearLayoutManager(this));
        miscellaneousAdapter = new MiscellaneousAdapter(this, AppHelper.miscellaneous_list);
        rv_mis.setAdapter(magicalAdapter);

        rv_mis.setLayoutManager(new LinearLayoutManager(this));
        miscellaneousAdapter = new MiscellaneousAdapter(this, AppHelper.miscellaneous_list);
        rv_mis.setAdapter(miscellaneousAdapter);

        rv_remote.setLayoutManager(new LinearLayoutManager(this));
        remoteAccessAdapter = new RemoteAccessAdapter(this, AppHelper.remote_list);
        rv_remote.setAdapter(remoteAccessAdapter);

        rv_remotedelete.setLayoutManager(new LinearLayoutManager(this));
        RDAdapter = new RemoteDeleteAdapter(this, AppHelper.remotedelete_list);
        rv_remotedelete.setAdapter(RDAdapter);

        rv_voice.setLayoutManager(new LinearLayoutManager(this));
        vAdapter = new VoicesAdapter(this, AppHelper.voice_list);
        rv_voice.setAdapter(vAdapter);

        // response_list backs the section held in respose_rl, the one the quick-responses title
        // shows.
        rv_respose.setLayoutManager(new LinearLayoutManager(this));
        quickResponceAdapter = new QuickResponceAdapter(this, AppHelper.response_list);
        rv_respose.setAdapter(quickResponceAdapter);

        rv_tech.setLayoutManager(new LinearLayoutManager(this));
        techniquesAdapter = new PhoneTechniquesAdapter(this, AppHelper.technique_list);
        rv_tech.setAdapter(techniquesAdapter);

        rv_dialing.setLayoutManager(new LinearLayoutManager(this));
        dialingtipsAdapter = new DialtipsAdapter(this, AppHelper.dialing_list);
        rv_dialing.setAdapter(dialingtipsAdapter);

        // language_list backs sl_rl, the section shown for the second-languages title.
        rv_sl.setLayoutManager(new LinearLayoutManager(this));
        sLanAdapter = new SLanAdapter(this, AppHelper.language_list);
        rv_sl.setAdapter(sLanAdapter);

        rv_font.setLayoutManager(new LinearLayoutManager(this));
        fontAdapter = new FontsAdapter(this, AppHelper.font_list);
        rv_font.setAdapter(fontAdapter);

        rv_storage.setLayoutManager(new LinearLayoutManager(this));
        storageAdapter = new StorageAdapter(this, AppHelper.storage_list);
        rv_storage.setAdapter(storageAdapter);

        // The field named noti holds this adapter; the notification section's container and list
        // are noti_rl and rv_noti.
        rv_noti.setLayoutManager(new LinearLayoutManager(this));
        noti = new NotificationmanageAdapter(this, AppHelper.noti_list);
        rv_noti.setAdapter(noti);

        rv_server.setLayoutManager(new LinearLayoutManager(this));
        dataserverAdapter = new ServerAdapter(this, AppHelper.server_list);
        rv_server.setAdapter(dataserverAdapter);

        rv_picture.setLayoutManager(new LinearLayoutManager(this));
        pictureAdapter = new PictureAdapter(this, AppHelper.picture_list);
        rv_picture.setAdapter(pictureAdapter);

        rv_guest.setLayoutManager(new LinearLayoutManager(this));
        guestAccessAdapter = new GuestAccessAdapter(this, AppHelper.guestAccess_list);
        rv_guest.setAdapter(guestAccessAdapter);

        rv_screenpin.setLayoutManager(new LinearLayoutManager(this));
        pinAdapter = new PinAdapter(this, AppHelper.screenPin_list);
        rv_screenpin.setAdapter(pinAdapter);
    }


    /**
     * Called once, from onCreate right after setContentView. It loads the press animation, binds
     * the title, back arrow and each section's container and list, and installs the back listener
     * last, after img_back has been bound.
     */
    public void Findviewbyid() {
        // Assigned before the listener below can ever fire, since the listener reads this field at
        // click time.
        push_animation = AnimationUtils.loadAnimation(this, R.anim.button_push);

        txt_ = findViewById(R.id.txt_);

        // Each container is bound next to its list. The order of lookups is free, but every field
        // that onCreate's chain or adapter setup touches must be bound somewhere in this method,
        // or those calls throw.
        tricks_rl = findViewById(R.id.tricks_rl);

        rv_tricks = findViewById(R.id.rv_tricks);

        owner_rl = findViewById(R.id.owner_rl);

        rv_owner = findViewById(R.id.rv_owner);

        things_rl = findViewById(R.id.things_rl);

        rv_things = findViewById(R.id.rv_things);

        gesture_rl = findViewById(R.id.gesture_rl);

        rv_gesture = findViewById(R.id.rv_gesture);

        rv_command = findViewById(R.id.rv_command);

        command_rl = findViewById(R.id.command_rl);

        meomory_rl = findViewById(R.id.meomory_rl);

        rv_meomory = findViewById(R.id.rv_meomory);

        optimized_rl = findViewById(R.id.optimized_rl);

        rv_optimized = findViewById(R.id.rv_optimized);

        apptips_rl = findViewById(R.id.apptips_rl);

        rv_apptips = findViewById(R.id.rv_apptips);

        privacy_rl = findViewById(R.id.privacy_rl);

        rv_privacy = findViewById(R.id.rv_privacy);

        usage_rl = findViewById(R.id.usage_rl);

        rv_usage = findViewById(R.id.rv_usage);

        rv_speed = findViewById(R.id.rv_speed);

        speed_rl = findViewById(R.id.speed_rl);

        smart_rl = findViewById(R.id.smart_rl);

        rv_smart = findViewById(R.id.rv_smart);

        battery_rl = findViewById(R.id.battery_rl);

        rv_battery = findViewById(R.id.rv_battery);

        dictionary_rl = findViewById(R.id.dictionary_rl);

        rv_dictionary = findViewById(R.id.rv_dictionary);

        phoneback_rl = findViewById(R.id.phoneback_rl);

        rv_phoneback = findViewById(R.id.rv_phoneback);

        magical_rl = findViewById(R.id.magical_rl);

        rv_magical = findViewById(R.id.rv_magical);

        magical_rl = findViewById(R.id.magical_rl);

        rv_magical = findViewById(R.id.rv_magical);

        remote_rl = findViewById(R.id.remote_rl);

        rv_remote = findViewById(R.id.rv_remote);

        mis_rl = findViewById(R.id.mis_rl);

        rv_mis = findViewById(R.id.rv_mis);

        remotedelete_rl = findViewById(R.id.remotedelete_rl);

        rv_remotedelete = findViewById(R.id.rv_remotedelete);

        voice_rl = findViewById(R.id.voice_rl);

        rv_voice = findViewById(R.id.rv_voice);

        respose_rl = findViewById(R.id.respose_rl);

        rv_respose = findViewById(R.id.rv_respose);

        tech_rl = findViewById(R.id.tech_rl);

        rv_tech = findViewById(R.id.rv_tech);

        dialing_rl = findViewById(R.id.dialing_rl);

        rv_dialing = findViewById(R.id.rv_dialing);

        sl_rl = findViewById(R.id.sl_rl);

        rv_sl = findViewById(R.id.rv_sl);

        font_rl = findViewById(R.id.font_rl);

        storage_rl = findViewById(R.id.storage_rl);

        rv_storage = findViewById(R.id.rv_storage);

        noti_rl = findViewById(R.id.noti_rl);

        rv_noti = findViewById(R.id.rv_noti);

        server_rl = findViewById(R.id.server_rl);

        rv_server = findViewById(R.id.rv_server);

        picture_rl = findViewById(R.id.picture_rl);

        rv_picture = findViewById(R.id.rv_picture);

        // The indicator and OTG pairs come late in this method, which still runs to the end before
        // onCreate reads them, so their position here is harmless.
        indicator_rl = findViewById(R.id.indicator_rl);

        rv_indicator = findViewById(R.id.rv_indicator);

        otg_rl = findViewById(R.id.otg_rl);

        rv_otg = findViewById(R.id.rv_otg);

        rv_font = findViewById(R.id.rv_font);

        font_rl = findViewById(R.id.font_rl);

        // Must be bound before setOnClickListener below, which would throw on a null field.
        img_back = findViewById(R.id.img_back);

        guest_rl = findViewById(R.id.guest_rl);

        rv_guest = findViewById(R.id.rv_guest);

        screenpin_rl = findViewById(R.id.screenpin_rl);

        rv_screenpin = findViewById(R.id.rv_screenpin);

        // The listener is an anonymous class and keeps a reference to this activity for as long as
        // the arrow view holds it.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Animates the tapped arrow, then calls onBackPressed, so a tap gets the same
                // interstitial-or-finish handling as the system back key.
                v.startAnimation(push_animation);
                onBackPressed();
            }
        });


    }

    /**
     * Ad settings are reread on each resume, so values stored while another screen was in front
     * take effect on return, and a fresh banner and interstitial may be loaded here each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Copies the stored ad unit ids into shared static fields; FastSave returns the given
        // default when a key was never saved. The banner and interstitial loads below read these
        // fields.
        EUGeneralHelper.ad_mob_banner_ad_id = FastSave.getInstance().getString(EUGeneralHelper.banner_code, "");
        EUGeneralHelper.ad_mob_interstitial_ad_id = FastSave.getInstance().getString(EUGeneralHelper.interstitial_code, "");
        EUGeneralHelper.ad_mob_native_ad_id = FastSave.getInstance().getString(EUGeneralHelper.native_code, "");
        EUGeneralHelper.ad_mob_reward_ad_id = FastSave.getInstance().getString(EUGeneralHelper.reward_code, "");
        EUGeneralHelper.ad_mob_open_ads_ad_id = FastSave.getInstance().getString(EUGeneralHelper.open_code, "");
        // ad_type picks the ad stack used below: "1" selects the AdMob classes, "2" the Ad Manager
        // classes, and any other value loads neither kind.
        EUGeneralHelper.ad_type = FastSave.getInstance().getString(EUGeneralHelper.adtype, "");
        EUGeneralHelper.pub_id = FastSave.getInstance().getString(EUGeneralHelper.pub_id_code, "");
        // Runs after the fields are filled, since the load methods read the ids and ad_type
        // assigned just above.
        AdMobConsent();
    }

    /**
     * Decides per resume whether ads load. Example: REMOVE_ADS false, online, EEA_USER true and
     * ADS_CONSENT_SET false goes to EUGeneralClass.DoConsentProcess and loads nothing now; with
     * ADS_CONSENT_SET true, or with EEA_USER false, it goes to AdsProcess. Being offline or having
     * REMOVE_ADS true hides the ad area instead.
     */
    private void AdMobConsent() {
        // REMOVE_ADS defaults to false, so ads stay on until something stores true under that key.
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            // Offline hides the ad area rather than trying a load; a later resume with a
            // connection goes down the load path again.
            if (EUGeneralClass.isOnline(this)) {
                if (FastSave.getInstance().getBoolean("EEA_USER", false)) {
                    if (FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false)) {
                        AdsProcess();
                    } else {
                        // Passes this activity as both arguments; on this path no banner or
                        // interstitial is requested during this resume, and the interstitial
                        // fields keep whatever values they held.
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
     * Gate before any ad load. The flag defaults to false, so until something stores true the ad
     * area is hidden. With the flag true the banner is requested first, then one interstitial
     * whose class follows ad_type; for a value such as "3" the banner call only resets the ad area
     * and no interstitial is loaded.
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

    /**
     * Looks the ad area up itself because this can be the first use of rel_ad_layout, for example
     * on an offline first resume.
     */
    private void HideViews() {
        rel_ad_layout = findViewById(R.id.ad_layout);
        rel_ad_layout.setVisibility(View.GONE);
    }

    /**
     * Builds a request and a banner view for the current ad_type and adds the view to the ad area.
     * The same ad_type test picks both the request in the first block and the view in the second,
     * so a "1" request goes to an AdView and a "2" request to an AdManagerAdView.
     */
    private void LoadAdMobBannerAd() {
        // Each resume puts one new banner in place of the last, in an area that an offline
        // resume may have hidden.
        rel_ad_layout = findViewById(R.id.ad_layout);
        EUGeneralClass.ResetAdLayout(rel_ad_layout);
        Bundle extras = new Bundle();
        // "npa" set to "1" is the AdMob network extra asking for non-personalized ads; the bundle
        // is built every time but attached only when SHOW_NON_PERSONALIZE_ADS is true.
        extras.putString("npa", "1");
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
                banner_adRequest = new AdRequest.Builder().build();
            } else if (EUGeneralHelper.ad_type.equals("2")) {
                banner_manager_request = new AdManagerAdRequest.Builder().build();
            }
        }
        if (EUGeneralHelper.ad_type.equals("1")) {
            adView = new AdView(this);
            // Adaptive anchored size from getAdSize, so the banner width follows the current
            // screen width.
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            // The same stored banner unit id serves both stacks; only the view class differs
            // between ad_type "1" and "2".
            adView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
            // loadAd starts the request asynchronously; the view is added just below, before any
            // ad arrives, and fills in when the load succeeds.
            adView.loadAd(banner_adRequest);
            // Full width with wrapped height, so the adaptive banner's own height decides how tall
            // the ad area grows.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adView, params);
        } else if (EUGeneralHelper.ad_type.equals("2")) {
            adManagerAdView = new AdManagerAdView(this);
            AdSize adSize = getAdSize();
            adManagerAdView.setAdSize(adSize);
            adManagerAdView.setAdUnitId(EUGeneralHelper.ad_mob_banner_ad_id);
            adManagerAdView.loadAd(banner_manager_request);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_ad_layout = findViewById(R.id.ad_layout);
            rel_ad_layout.addView(adManagerAdView, params);
        }
    }

    /**
     * Returns an anchored adaptive banner size for the screen width in dp. On Android 11 (API
     * level R) and up the width comes from the configuration's screenWidthDp; older versions
     * derive it from display metrics.
     */
    private AdSize getAdSize() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, getResources().getConfiguration().screenWidthDp);
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Converts pixels to dp and truncates. Example: widthPixels 1080 and density 2.75 give
            // 392.7, cast to 392 dp.
            int adWidth = (int) (widthPixels / density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        }
    }

    /**
     * Requests an AdMob interstitial for later use by onBackPressed. The result arrives through
     * the callback, so right after this call the field may still hold a null or an earlier ad
     * until loading finishes.
     */
    private void LoadAdMobInterstitialAd() {
        try {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                interstitial_adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                interstitial_adRequest = new AdRequest.Builder().build();
            }
            // Uses the interstitial unit id copied in onResume; the request carries the
            // non-personalized extra only when SHOW_NON_PERSONALIZE_ADS is true.
            InterstitialAd.load(this, EUGeneralHelper.ad_mob_interstitial_ad_id, interstitial_adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // Storing the ad here is what lets a later back press show it instead
                            // of finishing at once.
                            ad_mob_interstitial = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Clearing on failure makes onBackPressed take the direct finish path
                            // rather than trying to show an ad.
                            ad_mob_interstitial = null;
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while building or starting the load are printed and swallowed; the
            // field then keeps whatever value it had before.
            e.printStackTrace();
        }
    }

    /**
     * Ad Manager twin of LoadAdMobInterstitialAd for ad_type "2": the same request rules and null
     * handling, writing adManagerInterstitialAd instead.
     */
    private void LoadAdManagerInterstitialAd() {
        try {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            if (FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false)) {
                interstitial_manager_request = new AdManagerAdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                interstitial_manager_request = new AdManagerAdRequest.Builder().build();
            }
            // Uses the same stored interstitial unit id as the AdMob path; only the loader and
            // callback classes differ.
            AdManagerInterstitialAd.load(this, EUGeneralHelper.ad_mob_interstitial_ad_id, interstitial_manager_request,
                    new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                            // A loaded ad makes the next back press go through
                            // ShowAdMobInterstitialAd for ad_type "2".
                            adManagerInterstitialAd = interstitialAd;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Null on failure sends the next back press straight to BackScreen.
                            adManagerInterstitialAd = null;
                        }
                    });
        } catch (Exception e) {
            // As in the AdMob loader, failures are printed and the field is left unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Back handling for both the system key and the header arrow. An interstitial is tried only
     * when ads are not removed, the device is online and the field for the current ad_type holds a
     * loaded ad; every other combination finishes at once through BackScreen.
     */
    @Override
    public void onBackPressed() {
        if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
            if (EUGeneralClass.isOnline(this)) {
                // Example: ad_type "1" with ad_mob_interstitial null finishes directly; with a
                // loaded ad it goes to ShowAdMobInterstitialAd, which then checks the app
                // lifecycle.
                if (EUGeneralHelper.ad_type.equals("1")) {
                    if (ad_mob_interstitial != null) {
                        ShowAdMobInterstitialAd();
                    } else {
                        BackScreen();
                    }
                } else if (EUGeneralHelper.ad_type.equals("2")) {
                    if (adManagerInterstitialAd != null) {
                        // The show method tests ad_type again itself, so this one entry point
                        // serves the Ad Manager ad as well as the AdMob one.
                        ShowAdMobInterstitialAd();
                    } else {
                        BackScreen();
                    }
                } else {
                    // Any ad_type other than "1" or "2" never shows an interstitial and finishes
                    // directly.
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
     * Second gate before showing: the ad for the current ad_type must still be loaded and the app
     * process must be in the foreground. If either check fails the activity finishes without an
     * ad, so a back press never leaves the user on this screen with nothing happening.
     */
    private void ShowAdMobInterstitialAd() {
        if (EUGeneralHelper.ad_type.equals("1")) {
            if (ad_mob_interstitial != null) {
                // ProcessLifecycleOwner reports the lifecycle of the whole app process; STARTED or
                // later means an activity of the app is visible, so the ad is not shown while the
                // app is in the background.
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
     * Shows the loaded interstitial for the current ad_type and sets its callbacks. Dismissal, or a
     * failure to show, finishes the activity, so the screen stays open under the ad and closes
     * once the user leaves the ad.
     */
    private void DisplayInterstitialAd() {
        if (EUGeneralHelper.ad_type.equals("1")) {
            if (ad_mob_interstitial != null) {
                // The callback is set before show so that the dismissal and show-failure events
                // reach it and close the screen.
                ad_mob_interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("TAG", "The ad was dismissed.");
                        // Finishing only on dismissal keeps this activity under the ad while it is
                        // up, then closes it once the user leaves the ad.
                        BackScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("TAG", "The ad failed to show.");
                        // Clearing the field before finishing keeps a failed ad from being offered
                        // again if the activity is still alive.
                        ad_mob_interstitial = null;
                        BackScreen();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // An interstitial object is single-use once shown, so the field is cleared
                        // and a later back press finishes directly unless a new ad has loaded.
                        ad_mob_interstitial = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            ad_mob_interstitial.show(this);
        } else if (EUGeneralHelper.ad_type.equals("2")) {
            if (adManagerInterstitialAd != null) {
                // Same callback wiring as the AdMob branch, applied to the Ad Manager ad object.
                adManagerInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("TAG", "The ad was dismissed.");
                        // As for AdMob, the activity closes only after the user dismisses the ad.
                        BackScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("TAG", "The ad failed to show.");
                        // Cleared before finishing, matching the AdMob failure path.
                        adManagerInterstitialAd = null;
                        BackScreen();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Marks the shown Ad Manager ad as used so it is not shown twice.
                        adManagerInterstitialAd = null;
                        Log.e("TAG", "The ad was shown.");
                    }
                });
            }
            adManagerInterstitialAd.show(this);
        }
        // is_show_open_ad stays false while the interstitial is up. In this class only BackScreen
        // sets it back to true, which happens after the ad is dismissed or fails to show.
        EUGeneralHelper.is_show_open_ad = false;
    }

    /**
     * The single exit used by every back path in this class: restores the shared flag, then
     * finishes the activity.
     */
    private void BackScreen() {
        // Set before finish so the flag is already true by the time the previous screen comes back
        // to the front.
        EUGeneralHelper.is_show_open_ad = true;
        // finish closes this activity and returns to whatever screen started it; it is called
        // directly here rather than through the superclass onBackPressed.
        finish();
    }
}
