package com.melderel.mobilessecret.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.melderel.mobilessecret.codes.activity.EUGeneralHelper;
import com.melderel.mobilessecret.codes.activity.MainActivity;
import com.melderel.mobilessecret.codes.activity.SamsungActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private static RelativeLayout adLayout() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.ad_layout);
    }

    private static void assertHidden(RelativeLayout layout) {
        assertEquals(View.GONE, layout.getVisibility());
        assertEquals(0, layout.getChildCount());
    }

    /** The banner area is gone when ads are removed, when offline, and for a user not from the Play Store. */
    @Test
    public void bannerAreaIsHiddenWhenAdsAreRemovedOfflineOrNotFromPlayStore() {
        TestSupport.allowAds("1", "unit");
        FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
        assertHidden(adLayout());

        FastSave.getInstance().saveBoolean("REMOVE_ADS", false);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertHidden(adLayout());

        shadowOf(connectivity).setActiveNetworkInfo(network);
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
        assertEquals(AdView.class, admob.getChildAt(0).getClass());

        TestSupport.allowAds("2", "");
        RelativeLayout manager = adLayout();
        assertEquals(1, manager.getChildCount());
        assertEquals(AdManagerAdView.class, manager.getChildAt(0).getClass());
    }

    /** With a loaded interstitial, back shows it and the brand screen finishes only once it is dismissed. */
    @Test
    public void backShowsTheLoadedInterstitialAndFinishesAfterItsDismissal() {
        EUGeneralHelper.pos_val = 0;
        TestSupport.allowAds("1", "some-unit");
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        SamsungActivity brand = Robolectric.buildActivity(SamsungActivity.class).setup().get();
        TestSupport.idle();

        brand.onBackPressed();
        assertFalse(brand.isFinishing());
        assertFalse(EUGeneralHelper.is_show_open_ad);
        TestSupport.idle();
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

        brand.findViewById(R.id.iv_backsam).performClick();
        assertTrue(brand.isFinishing());
    }
}
