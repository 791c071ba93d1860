// Stand-in for the mobile ads SDK's start and its checks and logging: no SDK starts.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdsUtil {
    static final String TAG = "Ads";

    /** Nothing is started: the listener is told on the main looper that start-up is complete. */
    public static void initializeAds(Context context, final InitListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "ads initialized");
                listener.onInitComplete(new InitStatus());
            }
        });
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void logWarning(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
