/*
 * Audience network native ad callbacks for Main3Activity, which write their results into the
 * activity's public fields. A load fills native_ad_container through
 * Main2FbNativeListener.showNativeAd and keeps the inflated view in nativeAdView. An error hands
 * over to Main3Activity.loadGoogleNativeAd.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.telsarex.tipsmpl.Main3Activity;
import com.telsarex.tipsmpl.R;

/** The third screen's audience network native ad: shown when it loads, Google's asked for when it fails. */
public class Main3FbNativeListener implements NativeAdListener {
    public Main3Activity activity;

    public Main3FbNativeListener(Main3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Main3Activity.loadGoogleNativeAd(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        // Shows activity.nativeAd, not the callback's ad argument, so that field must already hold
        // the ad being loaded.
        activity.nativeAdView = Main2FbNativeListener.showNativeAd(activity.nativeAd, activity.nativeAdLayout);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
