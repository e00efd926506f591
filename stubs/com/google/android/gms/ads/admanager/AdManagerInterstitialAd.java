// Stand-in for the Google Mobile Ads SDK (not served here): an Ad Manager interstitial, loaded and shown
// as InterstitialAd's stand-in does.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdManagerInterstitialAd extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdManagerAdRequest adRequest, AdManagerInterstitialAdLoadCallback loadCallback) {
        deliver(adUnitId, loadCallback, new AdManagerInterstitialAd());
    }
}
