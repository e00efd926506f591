package com.melderel.mobilessecret.codes.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RelativeLayout;

import com.appizona.yehiahd.fastsave.FastSave;
import com.google.android.gms.ads.BaseAdView;

public class EUGeneralClass {

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Readies a screen's ad area for a new banner: the banners in it are destroyed and taken out,
     * and the area shows again if an offline resume hid it.
     */
    public static void ResetAdLayout(RelativeLayout adLayout) {
        for (int i = 0; i < adLayout.getChildCount(); i++) {
            ((BaseAdView) adLayout.getChildAt(i)).destroy();
        }
        adLayout.removeAllViews();
        adLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Asks an EEA user whether ads may be personalised. Either answer stores ADS_CONSENT_SET, so the
     * question is not asked again; "No" also stores SHOW_NON_PERSONALIZE_ADS, which the ad requests
     * read.
     */
    public static void DoConsentProcess(Context context, Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Ads consent")
                .setMessage("Can we use your data to show you personalised ads? You can still use the app either way.")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        SaveConsent(false);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        SaveConsent(true);
                    }
                })
                .show();
    }

    private static void SaveConsent(boolean nonPersonalized) {
        FastSave.getInstance().saveBoolean("ADS_CONSENT_SET", true);
        FastSave.getInstance().saveBoolean("SHOW_NON_PERSONALIZE_ADS", nonPersonalized);
    }
}
