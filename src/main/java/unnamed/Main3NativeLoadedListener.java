package unnamed;

import com.telsarex.tipsmpl.Main3Activity;
import com.telsarex.tipsmpl.R;

/** The third screen's Google native ad, shown in fl_adplaceholder when it loads. */
public class Main3NativeLoadedListener implements OnNativeAdLoadedListener {
    public Main3Activity activity;

    public Main3NativeLoadedListener(Main3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(LoadedNativeAd nativeAd) {
        // Unlike the fourth and fifth screens, this screen keeps neither the ad nor its view, only
        // the frame.
        activity.frameContainer = activity.findViewById(R.id.fl_adplaceholder);
        Main2NativeLoadedListener.showNativeAd(nativeAd, activity.frameContainer);
    }
}
