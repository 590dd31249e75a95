// Stand-in for the Audience Network SDK, which no registry here serves: there is no ad server, so loads
// report no fill later on the main looper; only a test calling AdSettings.setTestMode(true) makes them fill.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements AdSettings.Loadable {
    private AbstractAdListener listener;
    private boolean loaded;

    /**
     * placementId is ignored; the real ad loads that placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answerLater(this);
    }

    @Override
    public AdListener loaded(boolean filled) {
        loaded = filled;
        return listener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows nothing: reports the ad displayed and at once dismissed, as if the user closed it. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }
}
