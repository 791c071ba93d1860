// Stand-in for the audience network ads SDK: no ad ever fills and no server is reached.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /** The banner's height in dp. */
    public final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
