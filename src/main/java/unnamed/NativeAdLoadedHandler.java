package unnamed;

import com.telsarex.tipsmpl.Main4Activity;
import com.telsarex.tipsmpl.R;

/** The fourth screen's Google native ad: shown in fl_adplaceholder when it loads, and kept with its view. */
public class NativeAdLoadedHandler implements OnNativeAdLoadedListener {
    public Main4Activity activity;

    public NativeAdLoadedHandler(Main4Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(LoadedNativeAd nativeAd) {
        // The ad is kept on the screen before it is shown. The test checks it is the same object
        // it passed in.
        activity.googleNativeAd = nativeAd;
        activity.frameContainer = activity.findViewById(R.id.fl_adplaceholder);
        activity.googleNativeAdView = Main2NativeLoadedListener.showNativeAd(nativeAd, activity.frameContainer);
    }
}
