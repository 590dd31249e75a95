/*
 * Sets up ads for the whole app: at process start it initializes the Audience Network and AdMob
 * SDKs and begins loading three interstitials from each network into static fields. Static helpers
 * called from activities put Audience Network and AdMob banner or native views into given layouts,
 * using a second layout as the fallback slot. Other helpers open an "Ads Load" progress dialog and
 * start a 3-second timer that closes it and shows one of the preloaded interstitials. The
 * interstitial fields and the single progressDialog are shared static state, so LoadAd must have
 * run before any timer fires; Application.onCreate runs before any activity starts.
 */
package com.lanvirix.computerwindowlauncher;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MyApplication extends Application {
    /**
     * Three Audience Network interstitials, all on placement FB_Int, created and set loading by
     * LoadAd; FBTimerDialog, FBTimerDialog1 and FBTimerDialog2 each show their own one, so each
     * can be shown once without waiting for another to reload.
     */
    public static InterstitialAd interstitialAd;
    public static InterstitialAd interstitialAd1;
    public static InterstitialAd interstitialAd2;

    /**
     * Placement and unit ids read by the helpers below; the static block assigns them once, before
     * any method of the class can run.
     */
    public static String FB_Banner;
    public static String FB_Native;
    public static String FB_Int;
    public static String AdMob_AppId;
    public static String AdMob_Int;
    public static String AdMob_Banner;
    public static String AdMob_Reward;
    public static String AdMob_NativeAdvance;
    public static String StartApp;

    static {
        FB_Banner = "YOUR_FB_BANNER_PLACEMENT_ID";
        FB_Native = "YOUR_FB_NATIVE_PLACEMENT_ID";
        FB_Int = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
        AdMob_AppId = "YOUR_ADMOB_APP_ID";
        AdMob_Int = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
        AdMob_Banner = "YOUR_ADMOB_BANNER_UNIT_ID";
        AdMob_Reward = "YOUR_ADMOB_REWARDED_UNIT_ID";
        AdMob_NativeAdvance = "YOUR_ADMOB_NATIVE_ADVANCED_UNIT_ID";
        StartApp = "YOUR_STARTAPP_APP_ID";
    }

    /**
     * One dialog shared by every ad-dialog helper. FBADSDialog starts no second dialog while this
     * one shows; calling another helper before the first timer ends replaces this reference, so
     * the first timer then dismisses the newer dialog.
     */
    static ProgressDialog progressDialog;
    /**
     * AdMob counterparts of the three Audience Network interstitials, all on unit AdMob_Int;
     * ADMOBTimerDialog, ADMOBTimerDialog1 and ADMOBTimerDialog2 each show one.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd1;
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd2;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before LoadAd so the SDK is ready when the interstitials start loading.
        AudienceNetworkAds.initialize(getApplicationContext());
        LoadAd();
    }
    /**
     * Requests a native ad for placement FB_Native; both outcomes arrive later through the
     * listener, after this method has returned. On success the ad is rendered as a 300-high
     * template view and appended to adContainer; on failure adContainer is hidden and clWrapAd
     * takes its place.
     */
    public static void FbNative(Context context, RelativeLayout adContainer, final RelativeLayout clWrapAd) {

        final NativeAd nativeAd = new NativeAd(context, FB_Native);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Any load error, including no fill, swaps the native slot for the fallback
                // layout.
                NativeStart();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                View adView = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                adContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            // Hides the ad container and shows the fallback layout
            private void NativeStart() {
                adContainer.setVisibility(View.GONE);
                clWrapAd.setVisibility(View.VISIBLE);
            }

        });

// Request an ad
        nativeAd.loadAd();
    }

    /**
     * Adds a 50-high Audience Network banner to adContainer at once, before it has loaded; only on
     * an error is clWrapAd made visible, and the empty banner view stays in adContainer.
     */
    public static void FbBanner(final Context context, final RelativeLayout adContainer, final RelativeLayout clWrapAd) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, FB_Banner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();
        adView.setAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                super.onError(ad, error);
                clWrapAd.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Shows an "Ads Load" dialog, then after a fixed 3 seconds dismisses it and shows
     * interstitialAd. ThirdActivity calls this only after isAdLoaded() returns true. While its
     * dialog still shows, a further call does nothing, so the ad is shown once.
     */
    public static void FBADSDialog(final Activity activity) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Ads Load");
        progressDialog.show();
        FBTimerDialog();
    }



    /**
     * Waits 3000 ms (the 1000 ms ticks do nothing), then dismisses whatever dialog progressDialog
     * refers to at that moment if it still shows, and calls show on interstitialAd. That field
     * must already be set by LoadAd, or the call throws.
     */
    public static void FBTimerDialog() {
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                interstitialAd.show();
            }
        }.start();
    }

    /**
     * Same flow for interstitialAd1, but with no check for a dialog already showing: two calls
     * within 3 seconds open two dialogs and start two timers, and each timer calls show.
     */
    public static void FBADSDialog1(final Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Ads Load");
        progressDialog.show();
        FBTimerDialog1();
    }

    public static void FBTimerDialog1() {
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                interstitialAd1.show();
            }
        }.start();
    }

    /**
     * Same flow as FBADSDialog1, ending with interstitialAd2.
     */
    public static void FBADSDialog2(final Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Ads Load");
        progressDialog.show();
        FBTimerDialog2();
    }

    public static void FBTimerDialog2() {
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                interstitialAd2.show();
            }
        }.start();
    }


    /**
     * Builds an AdMob view of LARGE_BANNER size (320x100 dp) on unit AdMob_Banner, adds it to
     * clWrapAd and loads it with a default request. No listener is set, so a failed load leaves
     * the empty view in the layout.
     */
    public static void AdMobBanner(Context context, RelativeLayout clWrapAd) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.LARGE_BANNER);
        adView.setAdUnitId(AdMob_Banner);
        clWrapAd.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Same as AdMobBanner but with MEDIUM_RECTANGLE size (300x250 dp) and still unit AdMob_Banner;
     * ThirdActivity passes the layout that FbNative uses as its fallback.
     */
    public static void AdMobNative(Context context, RelativeLayout clWrapAd) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(AdMob_Banner);
        clWrapAd.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * AdMob form of FBADSDialog1: opens an "Ads Load" dialog and leaves ADMOBTimerDialog to close
     * it and show mInterstitialAd after 3 seconds. It accepts any Context, whereas ADSDialog1 and
     * ADSDialog2 take an Activity.
     */
    public static void ADSDialog(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Ads Load");
        progressDialog.show();
        ADMOBTimerDialog();
    }

    /**
     * Like FBTimerDialog, but shows mInterstitialAd after dismissing the current shared dialog.
     */
    public static void ADMOBTimerDialog() {
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                mInterstitialAd.show();
            }
        }.start();
    }

    /**
     * Same as ADSDialog, ending with mInterstitialAd1.
     */
    public static void ADSDialog1(Activity context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Ads Load");
        progressDialog.show();
        ADMOBTimerDialog1();
    }

    public static void ADMOBTimerDialog1() {
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                mInterstitialAd1.show();
            }
        }.start();
    }

    /**
     * Same as ADSDialog, ending with mInterstitialAd2.
     */
    public static void ADSDialog2(Activity context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Ads Load");
        progressDialog.show();
        ADMOBTimerDialog2();
    }

    public static void ADMOBTimerDialog2() {
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                mInterstitialAd2.show();
            }
        }.start();
    }


    /**
     * Called once from onCreate: initializes AdMob with AdMob_AppId, then creates the three AdMob
     * and three Audience Network interstitials and starts loading each, so the timer helpers later
     * find all six fields set. Each AdMob interstitial gets its own default AdRequest.
     */
    private void LoadAd() {
        MobileAds.initialize(this, AdMob_AppId);
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(AdMob_Int);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(AdMob_Int);
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        mInterstitialAd2 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd2.setAdUnitId(AdMob_Int);
        mInterstitialAd2.loadAd(new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(this, FB_Int);
        interstitialAd.loadAd();

        interstitialAd1 = new InterstitialAd(this, FB_Int);
        interstitialAd1.loadAd();

        interstitialAd2 = new InterstitialAd(this, FB_Int);
        interstitialAd2.loadAd();

        try {
            // Reads the app's signing certificates; for each one keyHash becomes the Base64 text
            // of its "SHA" (SHA-1) digest: 20 bytes give 28 Base64 characters, followed by the
            // newline that Base64.DEFAULT appends.
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String keyHash = new String(Base64.encode(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e1) {
            // Failures are only logged under a tag naming the cause; LoadAd returns normally and
            // the interstitials above are already loading.
            Log.e("name not found", e1.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("exception", e.toString());
        }

    }
}
