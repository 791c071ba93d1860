// Stand-in for the audience network ads SDK: no ad ever fills and no server is reached.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
