package unnamed;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.telsarex.tipsmpl.Main2Activity;
import com.telsarex.tipsmpl.R;

import java.util.Arrays;

/** The second screen's audience network native ad: shown when it loads, Google's asked for when it fails. */
public class Main2FbNativeListener implements NativeAdListener {
    public Main2Activity activity;

    public Main2FbNativeListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Any audience network error hands over to Google's native ad on this screen.
        Main2Activity.loadGoogleNativeAd(activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The container is looked up only when an ad has loaded. The screen keeps both it and the
        // built view.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        activity.nativeAdView = showNativeAd(activity.nativeAd, activity.nativeAdLayout);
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

    /**
     * Inflates native_ad_layout into the ad's layout with the ad's title and call to action, and
     * registers both for the ad's clicks. Every screen's native ad listener shows its ad this way.
     */
    public static LinearLayout showNativeAd(NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        // The parent is passed only for layout parameters. attachToRoot is false because the view
        // is added by hand below.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(nativeAdLayout.getContext())
                .inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        // Clearing first means a second load replaces the earlier ad instead of stacking under it.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);
        TextView title = adView.findViewById(R.id.native_ad_title);
        Button callToAction = adView.findViewById(R.id.native_ad_call_to_action);
        // The title shows the advertiser's name.
        title.setText(nativeAd.getAdvertiserName());
        callToAction.setText(nativeAd.getAdCallToAction());
        // Only the title and the call to action take the ad's clicks. The rest of adView is not
        // registered.
        nativeAd.registerViewForInteraction(adView, Arrays.asList(title, callToAction));
        return adView;
    }
}
