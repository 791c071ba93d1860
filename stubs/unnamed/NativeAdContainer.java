// Stand-in for the mobile ads SDK: no ad ever fills and no server is reached.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that a loaded native ad is shown in. */
public class NativeAdContainer extends FrameLayout {
    public LoadedNativeAd nativeAd;

    public NativeAdContainer(Context context) {
        super(context);
    }

    public void setNativeAd(LoadedNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
