package unnamed;

import android.util.Log;

import com.telsarex.tipsmpl.Main3Activity;

/** Logs a failed load of the third screen's Google native ad. */
public class Main3GoogleAdListener extends GmsAdListener {
    public Main3Activity activity;

    public Main3GoogleAdListener(Main3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Only logged. There is no further fallback for this screen's native ad.
        Log.e(activity.tag, "Google native ad failed to load: error " + errorCode);
    }
}
