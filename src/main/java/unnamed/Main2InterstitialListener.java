package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.telsarex.tipsmpl.Main2Activity;

/**
 * The second screen's interstitial: shown once it loads, with the loading dialog closed first. Once
 * it is dismissed or clicked, or when it fails to load, the app goes on: it finishes the screen.
 */
public class Main2InterstitialListener implements InterstitialAdListener {
    public Main2Activity activity;

    public Main2InterstitialListener(Main2Activity activity) {
        this.activity = activity;
    }

    /**
     * Going on from this screen means finishing it, which is what the back press waits for.
     */
    public void goOn() {
        activity.finish();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // There is no click flag here, so a click followed by a dismiss reaches goOn twice.
        goOn();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The dialog is closed before going on, so it does not outlive the failed load.
        activity.loadingDialog.dismiss();
        goOn();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The dialog is closed first so it is gone before the ad is shown.
        activity.loadingDialog.dismiss();
        activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // A click goes on at once instead of waiting for the dismiss.
        activity.loadingDialog.dismiss();
        goOn();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
