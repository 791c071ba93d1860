// Stand-in for the mobile ads SDK: no ad ever fills and no server is reached.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** A full-screen ad: each load is answered "no fill" on the main looper. */
public class InterstitialAdController {
    private String adUnitId;
    private GmsAdListener adListener;

    public InterstitialAdController(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(GmsAdListener adListener) {
        this.adListener = adListener;
    }

    /** The listener is read when the answer comes, so it may be set after this call. */
    public void loadAd(AdRequestData request) {
        Log.i(AdsUtil.TAG, "interstitial request for " + adUnitId + ": no fill");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdLoaderBuilder.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** Shows the loaded ad; none ever loads here, so there is nothing to show. */
    public void show() {
        Log.i(AdsUtil.TAG, "interstitial " + adUnitId + " not loaded: nothing to show");
    }
}
