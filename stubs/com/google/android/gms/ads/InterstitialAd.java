// Stand-in for Google Mobile Ads (the old API), which no registry here serves: there is no ad server,
// so nothing ever fills.
package com.google.android.gms.ads;

import android.content.Context;

/** Never loaded, so show() does nothing. */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void show() {
    }
}
