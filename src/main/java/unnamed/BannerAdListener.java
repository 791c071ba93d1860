/*
 * Audience network banner listener shared by the fourth and fifth screens. The activity's type
 * picks the constructor overload, and that overload decides where the log tag comes from:
 * Main4Activity.className or Main5Activity.TAG. The tag is copied once, at construction. Only
 * onError acts, logging the SDK's error message; the other callbacks do nothing.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.telsarex.tipsmpl.Main4Activity;
import com.telsarex.tipsmpl.Main5Activity;

/** Logs a failed load of the fourth or fifth screen's banner, under that screen's tag. */
public class BannerAdListener implements AdListener {
    public String tag;

    public BannerAdListener(Main4Activity activity) {
        this.tag = activity.className;
    }

    public BannerAdListener(Main5Activity activity) {
        this.tag = activity.TAG;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(tag, "Banner ad failed to load: " + adError.getErrorMessage());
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
