package unnamed;

import com.telsarex.tipsmpl.Main5Activity;
import com.telsarex.tipsmpl.R;

/** The fifth screen's Google native ad: shown in fl_adplaceholder when it loads, and kept with its view. */
public class NativeAdLoadedListener implements OnNativeAdLoadedListener {
    public Main5Activity activity;

    public NativeAdLoadedListener(Main5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(LoadedNativeAd nativeAd) {
        // The ad is kept on the screen before it is shown, as on the fourth screen.
        activity.googleNativeAd = nativeAd;
        activity.frameContainer = activity.findViewById(R.id.fl_adplaceholder);
        activity.googleNativeAdView = Main2NativeLoadedListener.showNativeAd(nativeAd, activity.frameContainer);
    }
}
