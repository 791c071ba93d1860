package unnamed;

import android.widget.FrameLayout;

import com.telsarex.tipsmpl.Main2Activity;
import com.telsarex.tipsmpl.R;

/** The second screen's Google native ad, shown in fl_adplaceholder when it loads. */
public class Main2NativeLoadedListener implements OnNativeAdLoadedListener {
    public Main2Activity activity;

    public Main2NativeLoadedListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(LoadedNativeAd nativeAd) {
        // The frame is looked up at load time and kept on the screen.
        activity.frameContainer = activity.findViewById(R.id.fl_adplaceholder);
        showNativeAd(nativeAd, activity.frameContainer);
    }

    /** Puts a view holding the ad in place of what the frame held. Every screen shows its Google ad so. */
    public static NativeAdContainer showNativeAd(LoadedNativeAd nativeAd, FrameLayout frameContainer) {
        // Each load builds a new container from the frame's context. Nothing is reused from a
        // previous ad.
        NativeAdContainer adView = new NativeAdContainer(frameContainer.getContext());
        adView.setNativeAd(nativeAd);
        // The frame then holds only this ad, as child 0, which the tests check.
        frameContainer.removeAllViews();
        frameContainer.addView(adView);
        // Returned so the fourth and fifth screens can keep the view.
        return adView;
    }
}
