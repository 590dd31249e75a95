// Stand-in for the Audience Network SDK, which no registry here serves: there is no ad server, so loads
// report no fill later on the main looper; only a test calling AdSettings.setTestMode(true) makes them fill.
package com.facebook.ads;

public abstract class AbstractAdListener implements AdListener {
    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }
}
