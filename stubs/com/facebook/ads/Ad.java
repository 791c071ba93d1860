// Stand-in for the audience network ads SDK: no ad ever fills and no server is reached.
package com.facebook.ads;

/** An ad, as its listeners get it back. */
public interface Ad {
}
