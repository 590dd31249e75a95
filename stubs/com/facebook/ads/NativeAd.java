// Stand-in for the Audience Network SDK, which no registry here serves: there is no ad server, so loads
// report no fill later on the main looper; only a test calling AdSettings.setTestMode(true) makes them fill.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements AdSettings.Loadable {
    private NativeAdListener listener;

    /**
     * Ignores placementId, which the real NativeAd loads ads for.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answerLater(this);
    }

    @Override
    public AdListener loaded(boolean filled) {
        return listener;
    }
}
