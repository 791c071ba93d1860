package unnamed;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.telsarex.tipsmpl.Main3Activity;
import com.telsarex.tipsmpl.Main4Activity;

/**
 * The third screen's interstitial: shown once it loads, with the loading dialog closed first. Once
 * it is clicked or dismissed (once for both), or when it fails to load, the app goes on: it opens
 * the guide (Main4Activity).
 */
public class Main3InterstitialListener implements InterstitialAdListener {
    public Main3Activity activity;
    /** Set when a click has opened the guide, so the dismiss after it does not open it again. */
    public boolean clicked;

    public Main3InterstitialListener(Main3Activity activity) {
        this.activity = activity;
    }

    /**
     * The guide starts without this screen being finished, so back from the guide returns here.
     */
    public void goOn() {
        activity.startActivity(new Intent(activity, Main4Activity.class));
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // A dismiss that follows a click opens nothing, since the click already opened the guide.
        if (!clicked) {
            goOn();
        }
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
        // Set before goOn and never reset. This listener serves one ad: if reused, a later dismiss
        // would open nothing.
        clicked = true;
        activity.loadingDialog.dismiss();
        goOn();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
