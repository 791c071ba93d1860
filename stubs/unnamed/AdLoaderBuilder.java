// Stand-in for the mobile ads SDK: no ad ever fills and no server is reached.
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

public class AdLoaderBuilder {
    /** The SDK's "no fill" error code. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final String adUnitId;
    private AdListenerWrapper adListener;

    public AdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No ad ever loads here, so the loaded-ad listener is never called. */
    public void addNativeAdListener(NativeListenerWrapper listener) throws RemoteException {
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public LoaderService build() throws RemoteException {
        return new LoaderService(adUnitId, adListener);
    }

    /** The built loader: each request is answered "no fill" on the main looper. */
    public static class LoaderService {
        private final String adUnitId;
        private final AdListenerWrapper adListener;

        LoaderService(String adUnitId, AdListenerWrapper adListener) {
            this.adUnitId = adUnitId;
            this.adListener = adListener;
        }

        public void loadAd(Bundle request) throws RemoteException {
            Log.i(AdsUtil.TAG, "native ad request for " + adUnitId + ": no fill");
            if (adListener == null) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    adListener.listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            });
        }
    }
}
