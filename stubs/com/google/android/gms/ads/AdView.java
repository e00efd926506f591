// Stand-in for the Google Mobile Ads SDK (not served here): the AdMob banner view, empty (see BaseAdView).
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
