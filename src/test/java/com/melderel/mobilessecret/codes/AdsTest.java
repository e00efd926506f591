/*
 * Drives the app's screens under Robolectric and checks where they place banners and what back
 * does when an interstitial is involved. Before a screen is built, ad settings are written to
 * FastSave and to EUGeneralHelper's static fields. Network loss is simulated by clearing the
 * shadow ConnectivityManager's active network. Static fields such as pos_val and pub_id keep their
 * values across the screens built within a test, so the tests set the ones they rely on first.
 * Dismissal, show failure and the resulting finish are only seen after TestSupport.idle(), not
 * inside the call that starts them.
 */
package com.melderel.mobilessecret.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.melderel.mobilessecret.codes.activity.EUGeneralHelper;
import com.melderel.mobilessecret.codes.activity.FavoriteActivity;
import com.melderel.mobilessecret.codes.activity.MainActivity;
import com.melderel.mobilessecret.codes.activity.SamsungActivity;
import com.melderel.mobilessecret.codes.activity.TipsActivity;
import com.melderel.mobilessecret.codes.activity.TipsDetailActivity;
import com.melderel.mobilessecret.codes.activity.TrickDetailActivity;
import com.melderel.mobilessecret.codes.activity.TricksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Each call builds a fresh MainActivity through the full setup steps, so it reads the ad flags
     * and network state as they are at that moment.
     */
    private static RelativeLayout adLayout() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.ad_layout);
    }

    /**
     * Both checks are needed: an area that is GONE but still holds a banner fails, and so does a
     * visible empty one.
     */
    private static void assertHidden(RelativeLayout layout) {
        assertEquals(View.GONE, layout.getVisibility());
        assertEquals(0, layout.getChildCount());
    }

    /** The banner area is gone when ads are removed, when offline, and for a user not from the Play Store. */
    @Test
    public void bannerAreaIsHiddenWhenAdsAreRemovedOfflineOrNotFromPlayStore() {
        TestSupport.allowAds("1", "unit");
        // REMOVE_ADS alone hides the area, even though ads were allowed just before.
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
        assertHidden(adLayout());

        FastSave.getInstance().saveBoolean("REMOVE_ADS", false);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so that the same network can be restored for the next case.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, EUGeneralClass.isOnline returns false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertHidden(adLayout());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // The network is back and REMOVE_ADS is false, so only this flag can explain a hidden
        // area.
        FastSave.getInstance().saveBoolean("GOOGLE_PLAY_STORE_USERS_ONLY", false);
        assertHidden(adLayout());
    }

    /** Ad type "1" puts one AdMob banner in the area, type "2" one Ad Manager banner. */
    @Test
    public void eachAdTypePutsItsOwnBanner() {
        TestSupport.allowAds("1", "");
        RelativeLayout admob = adLayout();
        assertEquals(View.VISIBLE, admob.getVisibility());
        assertEquals(1, admob.getChildCount());
        // Compares getClass exactly, so a subclass of AdView would fail this check.
        assertEquals(AdView.class, admob.getChildAt(0).getClass());

        // A second MainActivity is built after the type changes, so each layout reflects only its
        // own type.
        TestSupport.allowAds("2", "");
        RelativeLayout manager = adLayout();
        assertEquals(1, manager.getChildCount());
        assertEquals(AdManagerAdView.class, manager.getChildAt(0).getClass());
    }

    /** With a loaded interstitial, back shows it and the brand screen finishes only once it is dismissed. */
    @Test
    public void backShowsTheLoadedInterstitialAndFinishesAfterItsDismissal() {
        // Reset because it is static and a previous test may have left another value.
        EUGeneralHelper.pos_val = 0;
        // A non-empty second argument goes with an interstitial that loads, as in the last test;
        // an empty one goes with an interstitial that fails to load.
        TestSupport.allowAds("1", "some-unit");
        TestSupport.startProcessLifecycle();
        SamsungActivity brand = Robolectric.buildActivity(SamsungActivity.class).setup().get();
        TestSupport.idle();

        brand.onBackPressed();
        // Right after back, the ad has only been shown: the screen is not finishing and
        // is_show_open_ad is still false.
        assertFalse(brand.isFinishing());
        assertFalse(EUGeneralHelper.is_show_open_ad);
        TestSupport.idle();
        // After idle the dismissal has run, which both finishes the screen and sets
        // is_show_open_ad.
        assertTrue(brand.isFinishing());
        assertTrue(EUGeneralHelper.is_show_open_ad);
    }

    /** When the interstitial fails to load, the back arrow finishes the brand screen at once. */
    @Test
    public void backArrowFinishesAtOnceWithoutAnInterstitial() {
        EUGeneralHelper.pos_val = 0;
        TestSupport.allowAds("1", "");
        SamsungActivity brand = Robolectric.buildActivity(SamsungActivity.class).setup().get();
        TestSupport.idle();

        // No idle follows the click, so the screen must finish inside the click handler itself.
        brand.findViewById(R.id.iv_backsam).performClick();
        assertTrue(brand.isFinishing());
    }

    /**
     * Returns the controller before any lifecycle step, so each caller chooses which steps to run.
     * Every screen class gets the same name extra with pos_val 0.
     */
    private static ActivityController<? extends Activity> screen(Class<? extends Activity> screenClass) {
        EUGeneralHelper.pos_val = 0;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screenClass).putExtra("name", "Use Screen Pinning");
        return Robolectric.buildActivity(screenClass, intent);
    }

    /**
     * On every screen a resume after an offline one shows the banner area again, each resume keeps
     * exactly one banner, and the stored publisher id is still found under its key.
     */
    @Test
    public void everyScreenKeepsOneBannerAcrossResumes() {
        TestSupport.allowAds("1", "");
        // Written under the same key string that EUGeneralHelper.pub_id_code holds.
        FastSave.getInstance().saveString("pub_id_code", "pub-1");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        for (Class<? extends Activity> screenClass : List.of(MainActivity.class, SamsungActivity.class,
                FavoriteActivity.class, TipsActivity.class, TipsDetailActivity.class, TricksActivity.class,
                TrickDetailActivity.class)) {
            shadowOf(connectivity).setActiveNetworkInfo(null);
            // Cleared on each pass, so the check at the end of the loop proves that this screen's
            // resume read the id again.
            EUGeneralHelper.pub_id = "";
            ActivityController<? extends Activity> controller = screen(screenClass).setup();
            RelativeLayout layout = controller.get().findViewById(R.id.ad_layout);
            // Built while offline, the area must start hidden and empty.
            assertHidden(layout);

            shadowOf(connectivity).setActiveNetworkInfo(network);
            // Two online resumes: a screen that added a banner on every resume without removing
            // the old one would end with 2 children instead of 1.
            controller.pause().resume().pause().resume();
            // Used as the assertion message, so a failure names the screen.
            String name = screenClass.getSimpleName();
            assertEquals(name, View.VISIBLE, layout.getVisibility());
            assertEquals(name, 1, layout.getChildCount());
            assertEquals(name, "pub-1", EUGeneralHelper.pub_id);
        }
    }

    /** An interstitial that loaded but fails to show: back still finishes each screen that shows one. */
    @Test
    public void backFinishesWhenTheInterstitialFailsToShow() {
        TestSupport.allowAds("1", "some-unit");
        TestSupport.startProcessLifecycle();
        for (Class<? extends Activity> screenClass : List.of(SamsungActivity.class, FavoriteActivity.class,
                TipsDetailActivity.class, TrickDetailActivity.class)) {
            Activity screen = screen(screenClass).setup().get();
            // The screen's own load runs first; the field is replaced only afterwards.
            TestSupport.idle();
            // ReflectionHelpers writes the field by name, so renaming ad_mob_interstitial in any
            // of the four screens breaks this test.
            ReflectionHelpers.setField(screen, "ad_mob_interstitial", new FailsToShow());

            screen.onBackPressed();
            // The failure callback is posted, so the finish can only be seen after idle.
            TestSupport.idle();
            assertTrue(screenClass.getSimpleName(), screen.isFinishing());
            assertTrue(EUGeneralHelper.is_show_open_ad);
        }
    }

    /** A loaded interstitial whose show fails, as when the app has left the foreground. */
    private static final class FailsToShow extends InterstitialAd {
        /**
         * The screen must set it before calling show; otherwise the posted call throws
         * NullPointerException.
         */
        private FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // The failure is posted to the main looper instead of being called inline, so the
            // screen receives it after show has returned.
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onAdFailedToShowFullScreenContent(new AdError(3, "Ad not ready", "test")));
        }
    }
}
