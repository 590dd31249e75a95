// Stand-in for the Audience Network SDK, which no registry here serves: there is no ad server, so loads
// report no fill later on the main looper; only a test calling AdSettings.setTestMode(true) makes them fill.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdSettings {
    static boolean testMode;

    /**
     * Here test mode only decides whether loads fill, read as each load starts; the real setting
     * requests test ads.
     */
    public static void setTestMode(boolean testMode) {
        AdSettings.testMode = testMode;
    }

    /** An ad that takes its load's answer and names the listener set by then. */
    interface Loadable extends Ad {
        AdListener loaded(boolean filled);
    }

    /** Answers a load later on the main looper, as the real SDK does: filled only in test mode. */
    static void answerLater(final Loadable ad) {
        final boolean filled = testMode;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = ad.loaded(filled);
                if (listener == null) {
                    return;
                }
                if (filled) {
                    listener.onAdLoaded(ad);
                } else {
                    listener.onError(ad, AdError.NO_FILL);
                }
            }
        });
    }
}
