package unnamed;

import android.util.Log;

import com.telsarex.tipsmpl.Main4Activity;

/** Logs a failed load of the fourth screen's Google native ad. */
public class NativeAdLoaderListener extends GmsAdListener {
    public Main4Activity activity;

    public NativeAdLoaderListener(Main4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Logged under className, the tag the fourth screen's tests count by.
        Log.e(activity.className, "Google native ad failed to load: error " + errorCode);
    }
}
