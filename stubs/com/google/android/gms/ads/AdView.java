// Stand-in for Google Mobile Ads (the old API), which no registry here serves: there is no ad server,
// so nothing ever fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A plain empty view of its AdSize. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Ignores the request and never loads, while the real AdView fetches an ad.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
