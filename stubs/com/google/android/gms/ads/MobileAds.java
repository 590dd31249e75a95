// Stand-in for Google Mobile Ads (the old API), which no registry here serves: there is no ad server,
// so nothing ever fills.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here; the real call initializes the Mobile Ads SDK.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
