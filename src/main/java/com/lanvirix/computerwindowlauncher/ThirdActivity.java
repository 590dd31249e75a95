/*
 * Shows a screen with start, share and more buttons plus ads placed through MyApplication's
 * helpers: Audience Network native and banner ads, with AdMob views in their fallback layouts.
 * Start opens Launcher_HomeLauncherActivity, preceded by the preloaded Audience Network
 * interstitial when it is ready and otherwise followed by a StartApp ad. Share sends the app name
 * with its store link, and more opens a store developer page named by MainAds.MoreApps.
 */
package com.lanvirix.computerwindowlauncher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class ThirdActivity extends AppCompatActivity {
  ImageView moreImage;
  ImageView shareImage;
  ImageView startImage;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_third);
    // The Audience Network and AdMob calls share containers: sNativeAds and ads2 receive AdMob
    // views right away, and the Audience Network helpers only make those layouts visible when
    // their own ad fails.
    MyApplication.FbNative(ThirdActivity.this, findViewById(R.id.nativeAds), findViewById(R.id.sNativeAds));
    MyApplication.FbBanner(ThirdActivity.this, findViewById(R.id.btm1), findViewById(R.id.ads2));
    MyApplication.AdMobNative(ThirdActivity.this, findViewById(R.id.sNativeAds));
    MyApplication.AdMobBanner(ThirdActivity.this, findViewById(R.id.ads2));
    this.startImage = ThirdActivity.this.findViewById(R.id.start);
    this.shareImage = ThirdActivity.this.findViewById(R.id.share);
    this.moreImage = ThirdActivity.this.findViewById(R.id.more);

    this.startImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // When the interstitial is loaded, the dialog shows it 3 seconds later; the listener is
        // set right after starting the dialog, well before show, so closing the ad reloads it for
        // the next click and only then opens the launcher. Each click replaces the listener.
        if (MyApplication.interstitialAd.isAdLoaded()) {
          MyApplication.FBADSDialog(ThirdActivity.this);
          MyApplication.interstitialAd.setAdListener(new AbstractAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {

              super.onInterstitialDismissed(ad);
              MyApplication.interstitialAd.loadAd();
              ThirdActivity.this.startActivity(new Intent(ThirdActivity.this, Launcher_HomeLauncherActivity.class));
            }
          });
        } else {
          startActivity(new Intent(ThirdActivity.this, Launcher_HomeLauncherActivity.class));
          StartAppAd.showAd(ThirdActivity.this);
        }
      }


    });
    this.shareImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        String shareBody = ThirdActivity.this.getResources().getString(R.string.app_name);
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + " \n : https://play.google.com/store/apps/details?id=" + ThirdActivity.this.getPackageName());
        sharingIntent.setType("text/plain");
        ThirdActivity.this.startActivity(sharingIntent);
      }
    });
    this.moreImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + MainAds.MoreApps));
        ThirdActivity.this.startActivity(browseIntent);
      }
    });
  }
}
