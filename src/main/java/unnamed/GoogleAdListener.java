package unnamed;

import android.util.Log;

import com.telsarex.tipsmpl.Main5Activity;

/** Logs a failed load of the fifth screen's Google native ad. */
public class GoogleAdListener extends GmsAdListener {
    public Main5Activity activity;

    public GoogleAdListener(Main5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // There is no fallback after this one. Tests count these lines under the fifth screen's
        // TAG.
        Log.e(activity.TAG, "Google native ad failed to load: error " + errorCode);
    }
}
