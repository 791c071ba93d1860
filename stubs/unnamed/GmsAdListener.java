// Stand-in for the mobile ads SDK: no ad ever fills and no server is reached.
package unnamed;

/** The ad events that the app's own listeners take up. */
public abstract class GmsAdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
