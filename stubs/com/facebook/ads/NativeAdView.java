// Stand-in for the Audience Network SDK, which no registry here serves: there is no ad server, so loads
// report no fill later on the main looper; only a test calling AdSettings.setTestMode(true) makes them fill.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NativeAdView {
    public enum Type {
        HEIGHT_300(300);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    /** A plain empty view of the type's height. */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        // nativeAd is ignored, so no ad content is drawn, unlike the real render.
        View view = new View(context);
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(type.height * density)));
        return view;
    }
}
