/*
 * Audience network banner listener for Main3Activity. onError logs the SDK's error message under
 * the activity's tag, which is read when the error arrives. The other callbacks are empty, so a
 * failure yields nothing but that log line.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.telsarex.tipsmpl.Main3Activity;

/** Logs a failed load of the third screen's banner. */
public class Main3BannerListener implements AdListener {
    public Main3Activity activity;

    public Main3BannerListener(Main3Activity activity) {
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
