package unnamed;

import android.util.Log;

import com.telsarex.tipsmpl.Main2Activity;

/** Logs a failed load of the second screen's Google native ad. */
public class Main2GoogleAdListener extends GmsAdListener {
    public Main2Activity activity;

    public Main2GoogleAdListener(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Only logged. There is no further fallback for this screen's native ad.
        Log.e(activity.tag, "Google native ad failed to load: error " + errorCode);
    }
}
