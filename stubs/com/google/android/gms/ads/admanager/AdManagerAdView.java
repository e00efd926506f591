// Stand-in for the Google Mobile Ads SDK (not served here): the Ad Manager banner view, empty (see BaseAdView).
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.BaseAdView;

public class AdManagerAdView extends BaseAdView {
    public AdManagerAdView(Context context) {
        super(context);
    }
}
