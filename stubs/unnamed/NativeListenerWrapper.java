// Stand-in for the mobile ads SDK: no ad ever fills and no server is reached.
package unnamed;

public class NativeListenerWrapper {
    public final OnNativeAdLoadedListener listener;

    public NativeListenerWrapper(OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
