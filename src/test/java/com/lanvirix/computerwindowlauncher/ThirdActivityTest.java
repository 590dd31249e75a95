/*
 * Robolectric tests of ThirdActivity and MyApplication against the ad stubs. Audience Network
 * loads answer no-fill on the main looper unless AdSettings test mode was on when they began, and
 * Google ads never load. The tests check the six interstitials made at app start and the AdMob
 * fallbacks shown after no-fill. They also cover the Start button with and without a loaded
 * interstitial, including a double tap, the share and more intents, and the static dialog helper.
 */
package com.lanvirix.computerwindowlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ThirdActivityTest {
    /**
     * Idles after setup so the no-fill answers for loads begun in onCreate arrive and the
     * fallbacks are shown before the test looks.
     */
    private ThirdActivity start() {
        ThirdActivity activity = Robolectric.buildActivity(ThirdActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Intent nextStarted(ThirdActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Brackets a three-second dismissal: the dialog is still showing at 2900 ms and gone by 3100
     * ms.
     */
    private static void assertAdsLoadDialogFor3Seconds() {
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ads Load", shadowOf(dialog).getMessage().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(dialog.isShowing());
    }

    /**
     * Test mode is a static flag, so this reset keeps later tests in the same run on no-fill
     * loads.
     */
    @After
    public void noTestAds() {
        AdSettings.setTestMode(false);
    }

    @Test
    public void appStartCreatesSixInterstitials() {
        // Robolectric builds the application class named in the manifest, so its startup code has
        // run before the test.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(MyApplication.interstitialAd);
        assertNotNull(MyApplication.interstitialAd1);
        assertNotNull(MyApplication.interstitialAd2);
        assertNotNull(MyApplication.mInterstitialAd);
        assertNotNull(MyApplication.mInterstitialAd1);
        assertNotNull(MyApplication.mInterstitialAd2);
    }

    @Test
    public void unfilledAdsGiveWayToTheAdMobFallbacks() {
        ThirdActivity activity = start();
        // Hidden after its native ad reported no fill.
        assertEquals(View.GONE, activity.findViewById(R.id.nativeAds).getVisibility());
        for (int fallback : new int[]{R.id.sNativeAds, R.id.ads2}) {
            ViewGroup layout = activity.findViewById(fallback);
            assertEquals(View.VISIBLE, layout.getVisibility());
            // Each fallback holds an AdMob AdView as its first child; the stub never loads it, so
            // only its presence is checked.
            assertTrue(layout.getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void startWithoutLoadedAdOpensHomeAtOnce() {
        ThirdActivity activity = start();
        activity.findViewById(R.id.start).performClick();
        assertEquals(Launcher_HomeLauncherActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void startWithLoadedAdShowsItThenOpensHomeAndReloads() {
        // Set before loadAd: the stub reads test mode when the load starts, so this load fills
        // once start() idles the looper.
        AdSettings.setTestMode(true);
        MyApplication.interstitialAd.loadAd();
        ThirdActivity activity = start();
        assertTrue(MyApplication.interstitialAd.isAdLoaded());

        activity.findViewById(R.id.start).performClick();
        // Nothing has started yet: the tap shows the Ads Load dialog first and opens home only
        // when it closes.
        assertNull(nextStarted(activity));
        assertAdsLoadDialogFor3Seconds();
        assertEquals(Launcher_HomeLauncherActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The stub's show clears the loaded flag, so true after this idle means ThirdActivity
        // loaded the ad again and, still in test mode, the load filled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MyApplication.interstitialAd.isAdLoaded());
    }

    @Test
    public void secondStartTapWithinTheDialogLeavesNoDialogAndOpensHomeOnce() {
        AdSettings.setTestMode(true);
        MyApplication.interstitialAd.loadAd();
        ThirdActivity activity = start();

        activity.findViewById(R.id.start).performClick();
        activity.findViewById(R.id.start).performClick();
        // 3100 ms covers the three-second dialog begun by the first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
        // Exactly one home start: the first poll finds it and the second finds none.
        assertEquals(Launcher_HomeLauncherActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertNull(nextStarted(activity));
    }

    @Test
    public void shareAndMoreFireStoreIntents() {
        ThirdActivity activity = start();
        activity.findViewById(R.id.share).performClick();
        Intent share = nextStarted(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The share text is the app name, a line break and the store link to this package.
        assertEquals(activity.getString(R.string.app_name) + " \n : https://play.google.com/store/apps/details?id=com.lanvirix.computerwindowlauncher",
                share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.more).performClick();
        Intent more = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // The developer-page link ends with MainAds.MoreApps, so changing that id changes this
        // intent.
        assertEquals("https://play.google.com/store/apps/developer?id=" + MainAds.MoreApps, more.getDataString());
    }

    @Test
    public void dialogHelperShowsAdsLoadFor3Seconds() {
        // The helper works on any activity passed in; here it gets a freshly started
        // ThirdActivity.
        MyApplication.ADSDialog(start());
        assertAdsLoadDialogFor3Seconds();
    }
}
