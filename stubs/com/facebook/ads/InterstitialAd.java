// Stand-in for the audience network ads SDK: no ad ever fills and no server is reached.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        Log.i("AudienceNetwork", "interstitial request for " + placementId + ": no fill");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    /** Lets go of the listener: no answer reaches it once the ad is destroyed. */
    public void destroy() {
        listener = null;
    }

    /** Shows the loaded ad; none ever loads here, so there is nothing to show. */
    public boolean show() {
        Log.i("AudienceNetwork", "interstitial " + placementId + " not loaded: nothing to show");
        return false;
    }

    /** The load settings; it is its own builder, so withAdListener's result is the config too. */
    public static class InterstitialLoadAdConfig {
        InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
