// Stand-in for Google Mobile Ads (the old API), which no registry here serves: there is no ad server,
// so nothing ever fills.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
