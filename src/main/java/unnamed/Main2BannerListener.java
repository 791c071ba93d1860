/*
 * Audience network banner listener for Main2Activity. onError logs the SDK's error message under
 * the activity's tag, which is read when the error arrives. The other three callbacks are empty,
 * so a failed banner produces only that log line.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.telsarex.tipsmpl.Main2Activity;

/** Logs a failed load of the second screen's banner. */
public class Main2BannerListener implements AdListener {
    public Main2Activity activity;

    public Main2BannerListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(activity.tag, "Banner ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
