// Stand-in for the Audience Network SDK, which no registry here serves: there is no ad server, so loads
// report no fill later on the main looper; only a test calling AdSettings.setTestMode(true) makes them fill.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A plain empty banner view of the size's height. */
public class AdView extends View implements AdSettings.Loadable {
    private AbstractAdListener listener;

    /**
     * placementId is ignored here; the real AdView requests ads for it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(adSize.height * density)));
    }

    public void setAdListener(AbstractAdListener listener) {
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
