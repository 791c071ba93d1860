package unnamed;

import android.content.Intent;

import com.telsarex.tipsmpl.Main4Activity;
import com.telsarex.tipsmpl.Main5Activity;

/**
 * The fourth screen's Google interstitial, loaded when the audience network's one fails: shown
 * once it loads, with the loading dialog closed first. Once it is closed, or when it fails to
 * load too, the article opens (Main5Activity).
 */
public class FallbackInterstitialListener extends GmsAdListener {
    public Main4Activity activity;

    public FallbackInterstitialListener(Main4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // The dialog is closed in both outcomes, so it never stays up once Google has answered.
        activity.loadingDialog.dismiss();
        activity.fallbackInterstitialAd.show();
    }

    @Override
    public void onAdClosed() {
        // The loaded path only shows the ad, so the article opens here, once the ad is closed.
        activity.startActivity(new Intent(activity, Main5Activity.class));
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.loadingDialog.dismiss();
        activity.startActivity(new Intent(activity, Main5Activity.class));
    }
}
