/*
 * Robolectric tests of the ad consent question on the main screen for a user marked as in the EEA
 * who has not answered yet. Each answer must close the dialog and store ADS_CONSENT_SET, and it
 * sets SHOW_NON_PERSONALIZE_ADS to false for Yes and true for No. The tests read these results
 * back through FastSave and inspect the ad_layout container.
 */
package com.melderel.mobilessecret.codes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.RelativeLayout;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.AdView;
import com.melderel.mobilessecret.codes.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /**
     * Ads are enabled through TestSupport.allowAds with ad type "1", and EEA_USER is set, so the
     * main screen asks for consent.
     */
    @Before
    public void eeaUserWithoutConsent() {
        TestSupport.allowAds("1", "");
        FastSave.getInstance().saveBoolean("EEA_USER", true);
    }

    private static RelativeLayout openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.ad_layout);
    }

    /**
     * Clicks the given button, lets posted work run, and then checks that the dialog has closed
     * and the consent flag is stored.
     */
    private static AlertDialog answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        TestSupport.idle();
        assertFalse(dialog.isShowing());
        assertTrue(FastSave.getInstance().getBoolean("ADS_CONSENT_SET", false));
        return dialog;
    }

    /** "Yes" stores personalised consent; the next screen asks nothing and shows the banner. */
    @Test
    public void yesStoresPersonalisedConsentAndIsNotAskedAgain() {
        // The flag is preset to true so that reading false afterwards proves Yes wrote it.
        FastSave.getInstance().saveBoolean("SHOW_NON_PERSONALIZE_ADS", true);
        assertEquals(0, openMain().getChildCount());
        AlertDialog dialog = answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", true));

        RelativeLayout next = openMain();
        // The latest dialog is still the one already answered, which shows that the second screen
        // asked nothing.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(AdView.class, next.getChildAt(0).getClass());
    }

    /** "No" stores consent for non-personalised ads. */
    @Test
    public void noStoresNonPersonalisedConsent() {
        openMain();
        answer(DialogInterface.BUTTON_NEGATIVE);
        // The false default means that reading true can only come from the stored No answer.
        assertTrue(FastSave.getInstance().getBoolean("SHOW_NON_PERSONALIZE_ADS", false));
    }
}
